package app.databinding;

import android.view.View;

/**
 * Adds nothing; arguments go to r_2 unchanged.
 */
public abstract class LayoutBinding extends androidx.databinding.r_2
{
    public LayoutBinding(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
