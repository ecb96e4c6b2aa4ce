/*
 * Minimal concrete binding whose only job is to track dirty state. It accepts variable id 30 and
 * no other, and executeBindings() only clears dirtyFlags without writing to any view, so a rebind
 * leaves the layout as it was. invalidateAll() marks it pending and schedules that pass.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.check.CheckDetailsFragment;

public final class CheckDetailsBinding extends LayoutBinding
{
    /**
     * Stays 0 until invalidateAll() sets it to 2.
     */
    public long dirtyFlags;
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 30 expects a CheckDetailsFragment, and any other type throws ClassCastException.
        // Returning false for other ids tells the caller that the variable was not handled.
        if (30 == n) {
            final CheckDetailsFragment checkDetailsFragment = (CheckDetailsFragment)o;
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
    
    public CheckDetailsBinding(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
