/*
 * Pushes a LiveListRecyclerViewAdapter into a RecyclerView. setVariable with id 19 stores the
 * adapter and sets bit 0x2, and invalidateAll() sets bit 0x4. executeBindings clears the bits and
 * calls setRecyclerView when either is set. Resources sent under id 79 are accepted and ignored.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;

public final class RecyclerBindingImpl extends LiveListBinding {

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until invalidateAll() runs or
     * an adapter is set.
     */
    public long mDirtyFlags;

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(component, view, recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces a pending 0x2, but 0x4 is inside the 0x6 mask, so the adapter
            // is still rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            // accepted but not used by this layout
            Resources resources = (Resources) variable;
            return true;
        }
        if (19 == variableId) {
            // Bit 0x2 marks the adapter. 0x4 comes only from invalidateAll().
            this.mAdapter = (LiveListRecyclerViewAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(19);
            requestRebind();
            return true;
        }
        // Unknown ids return false, signalling that the variable was not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together means an adapter set during this pass schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveListRecyclerViewAdapter adapter = mAdapter;
        // Any set bit rebinds whatever adapter is stored, including a null one.
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, adapter, null, null,
                    null, null, null, null, null);
        }
    }
}
