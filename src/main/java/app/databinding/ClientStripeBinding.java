/*
 * Abstract data-binding base holding the ClientStripeFragment and Resources a layout binds to.
 * Construction goes unchanged to ViewDataBinding with the caller's local field count.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.ClientStripeFragment;

public abstract class ClientStripeBinding extends ViewDataBinding {
    public ClientStripeFragment fragment;
    public Resources resources;

    public ClientStripeBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
