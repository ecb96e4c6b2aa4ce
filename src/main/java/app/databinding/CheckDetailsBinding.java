package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.check.CheckDetailsFragment;

public final class CheckDetailsBinding extends LayoutBinding
{
    /**
     * Stays 0 until r() sets it to 2.
     */
    public long dirtyFlags;
    
    @Override
    public final boolean L(final int n, final Object o) {
        // Id 30 reports as handled. Every other id returns false.
        if (30 == n) {
            final CheckDetailsFragment checkDetailsFragment = (CheckDetailsFragment)o;
            return true;
        }
        return false;
    }
    
    @Override
    public final void d() {
        // Clears the flags with no other work.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean p() {
        synchronized (this) {
            // Any non-zero flag value means a change is pending.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void r() {
        synchronized (this) {
            // 2 is the only bit ever set here.
            this.dirtyFlags = 2L;
        }
        this.E();
    }
    
    @Override
    public final boolean v(final int n, final int n2, final Object o) {
        return false;
    }
    
    public CheckDetailsBinding(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
