/*
 * Binds a request-flow search layout that has no bound views: setVariable() takes variable id 30
 * when the value casts to ModelsSearchFragment, and nothing is observed. The dirty flag only marks
 * a pass pending after invalidateAll() until executeBindings() clears it.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.request.ModelsSearchFragment;

public final class ModelsSearchBinding extends LayoutBindingBase  {

    public long mDirtyFlags;

    public ModelsSearchBinding(@androidx.annotation.NonNull View view, int lightCount, Object bindingComponent) {
        super(view, lightCount, bindingComponent);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Starts true and is cleared for any other id, which tells the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (30 == variableId) {
            // The layout binds no views to the fragment; only its type is checked.
            ModelsSearchFragment fragment = (ModelsSearchFragment) value;
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings() report pending until the next executeBindings() clears it.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, because no observable is ever registered.
        return false;
    }
}
