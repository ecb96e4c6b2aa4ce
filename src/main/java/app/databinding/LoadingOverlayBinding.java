/*
 * Binds a MainActivity's loading state to the visibility of the bottomFrame overlay. setVariable
 * stores the activity and marks a dirty bit, and executeBindings snapshots and clears the bits. It
 * then reads the activity's loading flag and mask threshold LiveData, registers both for
 * observation and passes their current values to BindingAdapters.setViewVisible. When either
 * observed LiveData changes, onFieldChange sets its bit so the next executeBindings pass refreshes
 * the overlay. The dirty-flag field is the state these paths share, and every read and write of it
 * happens inside synchronized (this).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.fennoza.android.activity.BaseActivity;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.activity.MainActivity;

public final class LoadingOverlayBinding extends ActivityMainBinding {

    // Dirty bits: 1 = mask threshold, 2 = loading, 4 = activity variable, 8 = invalidate all
    public long mainFrameBuildDirtyFlags;

    public LoadingOverlayBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            FrameLayout bottomFrame,
            FrameLayout contentFrame
    ) {
        super(dataBindingComponent, root, bottomFrame, contentFrame);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 1 is accepted; any other id returns false so the caller knows this
        // binding has no such variable. Bit 4 is set before requestRebind so the scheduled pass
        // finds work to do.
        if (1 == variableId) {
            activity = (MainActivity) value;
            synchronized (this) {
                this.mainFrameBuildDirtyFlags |= 4;
            }
            super.notifyPropertyChanged(variableId);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        Long maskThresholdValue;
        Boolean loadingValue;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while bindings run
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mainFrameBuildDirtyFlags;
            this.mainFrameBuildDirtyFlags = 0L;
        }
        BaseActivity activity = this.activity;
        // Mask 15 covers all four bits, so any pending change rereads both LiveData values and
        // reapplies visibility; for example, 8 from invalidateAll gives 8 & 15 = 8. No bit is
        // handled separately.
        long bindingFlags = dirtyFlags & 15;
        if (bindingFlags != 0) {
            LiveData loadingMaskThreshold;
            LiveData loading;
            // With no activity both LiveData references are null, and those nulls are still passed
            // to the registration calls below.
            if (activity != null) {
                loadingMaskThreshold = activity.getLoadingMaskThreshold();
                loading = activity.getLoading();
            } else {
                loadingMaskThreshold = null;
                loading = null;
            }
            this.updateLiveDataRegistration(0, loadingMaskThreshold);
            this.updateLiveDataRegistration(1, loading);
            // getValue may be null before the LiveData is first set; the cast then yields null,
            // and setViewVisible receives null for that argument.
            maskThresholdValue = loadingMaskThreshold != null ? (Long) loadingMaskThreshold.getValue() : null;
            loadingValue = loading != null ? (Boolean) loading.getValue() : null;
        } else {
            maskThresholdValue = null;
            loadingValue = null;
        }
        if (bindingFlags != 0) {
            BindingAdapters.setViewVisible(bottomFrame, null, loadingValue, null, maskThresholdValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any bit is set, for example after setVariable or invalidateAll
            // and before executeBindings has run.
            return this.mainFrameBuildDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits, which loses nothing because bit 8 alone
            // passes the 15 mask and rebinds everything.
            mainFrameBuildDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            int fieldId,
            Object obj
    ) {
        // Ids 1 and 0 match the ids passed to updateLiveDataRegistration in executeBindings. Only fieldId 0 marks a bit and
        // returns true; anything else returns false.
        switch (localFieldId) {
            case 1:
                androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mainFrameBuildDirtyFlags |= 2;
                        return true;
                    }
                }
                break;
            case 0:
                MutableLiveData loadingMaskThreshold = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mainFrameBuildDirtyFlags |= 1;
                        return true;
                    }
                }
                break;
        }
        return false;
    }
}
