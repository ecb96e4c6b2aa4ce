/*
 * Binds an activity's drawer layout: the activity variable supplies loading and
 * loading-mask-threshold LiveData, which drive the loading mask, and a toolbar layout included in
 * the app bar is bound by a nested binding. setVariable and the two LiveData observers set bits in
 * dirtyFlags, and executeBindings reads and clears them, re-registers the observers and updates
 * only the views whose bits were set, then runs the toolbar binding. Lifecycle owner, invalidation
 * and pending-state checks are forwarded to the toolbar binding so the two stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.fennoza.android.R;
import com.github.fennoza.android.activity.BaseActivity;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class DrawerLayoutBinding extends ActivityLayoutBinding {

    /**
     * Six view slots: 0 content frame, 1 app bar, 2 bottom navigation, 3 loading mask, 4 the
     * included toolbar, 5 the drawer layout view found by its id.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 1 threshold changed, 2 loading changed, 4 activity set, 8 full rebind from
     * invalidateAll.
     */
    public long dirtyFlags;

    public final AbstractToolbarBinding toolbarBinding;

    static {
        String[] includedLayouts = {"layout_toolbar"};
        // The toolbar layout is included inside the view in slot 1, and its binding is stored in
        // slot 4.
        INCLUDES.addIncludes(1, new int[]{4}, new int[]{R.layout.layout_toolbar}, includedLayouts);
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.drawer_layout, 5);
    }

    public DrawerLayoutBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the toolbar's own LiveData observers use the same owner.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 (the activity) is accepted; any other id returns false.
        if (1 != variableId) {
            return false;
        }
        this.activity = (BaseActivity) variable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        Long loadingMaskThresholdValue;
        Boolean loadingValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseActivity baseActivity = this.activity;
        // Bits 0-3: threshold, loading, activity and the initial full rebind.
        long activityDirty = dirty & 0xf;
        if (activityDirty != 0) {
            LiveData loadingMaskThreshold;
            LiveData loading;
            if (baseActivity != null) {
                loadingMaskThreshold = baseActivity.getLoadingMaskThreshold();
                loading = baseActivity.getLoading();
            } else {
                loading = null;
                loadingMaskThreshold = null;
            }
            updateLiveDataRegistration(0, loadingMaskThreshold);
            updateLiveDataRegistration(1, loading);
            loadingMaskThresholdValue = loadingMaskThreshold != null ? (Long) loadingMaskThreshold.getValue() : null;
            if (loading != null) {
                loadingValue = (Boolean) loading.getValue();
            } else {
                loadingValue = null;
            }
        } else {
            loadingValue = null;
            loadingMaskThresholdValue = null;
        }
        // Only a full rebind reaches this, so the bottom navigation is set up once per
        // invalidateAll and not on loading changes.
        if ((dirty & 8) != 0) {
            BindingAdapters.setBottomNavigationView(this.bottomNavigation, null, null, null, null);
        }
        if (activityDirty != 0) {
            // Example: loading turns true, its observer sets bit 2, and this pass re-reads both
            // values and hands them to the mask.
            BindingAdapters.setViewVisible(this.loadingMask, null, loadingValue, null, loadingMaskThresholdValue);
        }
        // The toolbar binding's executePendingBindings() runs on every pass, even when no bit here was set.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts, so a caller executing pending bindings
        // will reach it.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not or-ed: bit 8 alone makes executeBindings recompute everything, since
            // the 0xf check includes it.
            this.dirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the threshold and field 1 the loading LiveData, matching the slots
                // registered in executeBindings; fieldId 0 means the whole value changed.
                return onChangeLoadingMaskThreshold((MutableLiveData) object, fieldId);
            case 1:
                MediatorLiveData loading = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLoadingMaskThreshold(MutableLiveData loadingMaskThreshold, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private DrawerLayoutBinding(View view, Object[] bindings) {
        super(null, view, (AppBarLayout) bindings[1], (BottomNavigationView) bindings[2], (FrameLayout) bindings[0], (FrameLayout) bindings[3]);
        // invalidateAll() at the end replaces this with 8.
        this.dirtyFlags = -1;
        this.appBar.setTag(null);
        this.bottomNavigation.setTag(null);
        this.contentFrame.setTag(null);
        this.loadingMask.setTag(null);
        AbstractToolbarBinding toolbar = (AbstractToolbarBinding) bindings[4];
        this.toolbarBinding = toolbar;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }
}
