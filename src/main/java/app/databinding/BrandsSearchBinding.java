/*
 * Binding for a brands search layout that takes one variable and binds no views. setVariable
 * accepts only variable id 30, executeBindings just clears the dirty flags, and the binding counts
 * as pending until that happens.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.request.BrandsSearchFragment;

public final class BrandsSearchBinding extends BaseBinding {

    public long mDirtyFlags;

    public BrandsSearchBinding(
            View root,
            int localFieldCount,
            Object bindingComponent
    ) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final boolean setVariable(
            final int variableId,
            final Object variable
    ) {
        // Id 30 is cast to BrandsSearchFragment, so a value of another type throws
        // ClassCastException, and the value is not stored anywhere.
        if (30 == variableId) {
            final BrandsSearchFragment fragment = (BrandsSearchFragment) variable;
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, and hasPendingBindings stays true until executeBindings
            // resets the flags to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final int fieldId,
            final Object object
    ) {
        return false;
    }
}
