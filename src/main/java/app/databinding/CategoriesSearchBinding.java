/*
 * Binding with no views of its own: setVariable returns true for variable id 30 and false for any
 * other id. Its flags only record that a pass is due, since invalidateAll() sets 0x2 and requests
 * a rebind while executeBindings() just clears them.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.request.CategoriesSearchFragment;

public final class CategoriesSearchBinding extends AbstractBinding {

    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() stays false until invalidateAll() runs.
     */
    public long dirtyFlags;

    public CategoriesSearchBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (30 == variableId) {
            CategoriesSearchFragment fragment = (CategoriesSearchFragment) value;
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
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, after which
            // hasPendingBindings() returns false again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
