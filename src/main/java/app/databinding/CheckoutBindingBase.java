/*
 * Abstract binding base that gives a concrete subclass two public fields, the checkout fragment
 * and Resources, and forwards construction to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.client.fragment.request.CheckoutFragment;

public abstract class CheckoutBindingBase extends androidx.databinding.ViewDataBinding {

  public CheckoutFragment checkout;
  public Resources resources;

  public CheckoutBindingBase(View view, int localFieldCount, Object bindingComponent) {
    super(view, localFieldCount, bindingComponent);
  }
}
