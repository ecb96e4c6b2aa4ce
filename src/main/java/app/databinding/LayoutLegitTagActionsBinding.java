/*
 * Tracks one dirty bit for a layout with nothing to bind. invalidateAll raises the bit and asks
 * for a rebind, and executeBindings lowers it without touching any view, so hasPendingBindings is
 * true only between the two calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_legit_tag_actions. The layout declares no variables and no code of the app sets one: it only
 * clears the root's binding tag.
 */
public final class LayoutLegitTagActionsBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public LayoutLegitTagActionsBinding(View root) {
        // Maps the root with room for one view; slot 0 holds the root itself.
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private LayoutLegitTagActionsBinding(View root, Object[] views) {
        // Passes zero observed fields, because no live data or observable is watched.
        super(root, 0, null);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, so any attempt to set a variable gets false back.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
