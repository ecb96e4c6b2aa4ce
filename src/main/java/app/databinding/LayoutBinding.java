package app.databinding;

import android.view.View;

/**
 * Adds nothing; arguments go to ViewDataBinding unchanged.
 */
public abstract class LayoutBinding extends androidx.databinding.ViewDataBinding
{
    public LayoutBinding(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
