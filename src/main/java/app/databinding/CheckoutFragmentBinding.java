/*
 * Abstract binding base holding a CheckoutFragment and Resources; its constructor only forwards
 * the root view, field count and component to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.legittag.CheckoutFragment;

public abstract class CheckoutFragmentBinding extends ViewDataBinding {
    public CheckoutFragment fragment;
    public Resources resources;

    public CheckoutFragmentBinding(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }
}
