/*
 * Binding for a layout whose only mapped view is a MaterialCardView and which has no variables to
 * apply. The constructor clears the card's tag and requests a rebind, setVariable returns true for
 * any id, and executeBindings only clears the dirty flags so hasPendingBindings turns false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardBinding extends HeaderBinding {

    public long mDirtyFlags = -1L;

    public MaterialCardBinding(View[] root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    // the layout's views are mapped before the superclass is set up
    private MaterialCardBinding(View[] root, Object[] items) {
        // The first mapped view is cast to a card, and any other view type there throws
        // ClassCastException.
        super(root[0], 0, null);
        ((MaterialCardView) items[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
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
