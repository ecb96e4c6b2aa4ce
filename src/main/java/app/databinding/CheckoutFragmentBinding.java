package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.r_2;

import com.jaldedex.client.fragment.legittag.CheckoutFragment;

/**
 * Binding that holds a CheckoutFragment and resources; the constructor forwards its arguments
 * unchanged.
 */
public abstract class CheckoutFragmentBinding extends r_2 {
    public CheckoutFragment fragment;
    public Resources resources;

    public CheckoutFragmentBinding(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }
}
