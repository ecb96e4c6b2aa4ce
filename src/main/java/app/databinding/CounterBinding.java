/*
 * Abstract data-binding base that exposes an int count and Resources, with constructor arguments
 * going straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

public abstract class CounterBinding extends androidx.databinding.ViewDataBinding
{
    public int count;
    public Resources resources;
    
    public CounterBinding(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
