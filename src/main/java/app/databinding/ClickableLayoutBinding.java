/*
 * Binds a click listener variable onto a single LinearLayout root. setVariable stores the listener
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the object lock, then installs the listener when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ClickableLayoutBinding extends ClickableLayoutBindingBase {

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ClickableLayoutBinding(View[] root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    // the layout's views are mapped before the superclass is set up
    private ClickableLayoutBinding(View[] root, Object[] items) {
        super(root[0], 0, null);
        this.rootLayout = (LinearLayout) items[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 68 is accepted and cast to a click listener; any other id returns false
        // and changes nothing.
        if (68 == variableId) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(68);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers the listener bit and the full-rebind bit, so the first pass after
        // construction installs the current listener, which is null if none was set.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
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
            // Assigns rather than ORs, so the constructor's initial -1 becomes just the
            // full-rebind bit.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
