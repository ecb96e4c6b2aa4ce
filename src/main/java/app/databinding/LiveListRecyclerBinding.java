/*
 * Binds a LiveListRecyclerViewAdapter onto a RecyclerView. setVariable stores the adapter and sets
 * dirty bit 2, and invalidateAll sets bit 4. executeBindings hands the adapter to
 * BindingAdapters.setRecyclerView whenever either bit is pending, with every other argument left
 * null.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;

public final class LiveListRecyclerBinding extends AbstractLiveListBinding {
    /**
     * Bit 2 means the adapter changed and bit 4 means a full rebind was requested. Zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    public LiveListRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        if (20 == variableId) {
            this.adapter = (LiveListRecyclerViewAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(20);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared under the same lock that setVariable uses. A change that
        // arrives during the pass sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveListRecyclerViewAdapter adapter = this.adapter;
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, adapter, null, null, null, null,
                    null, null, null);
        }
    }
}
