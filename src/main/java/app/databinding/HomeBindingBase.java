/*
 * Abstract binding base holding the home fragment in a public field; subclasses must implement
 * setHome, and construction forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.home.HomeFragment;

public abstract class HomeBindingBase extends androidx.databinding.ViewDataBinding {

  public HomeFragment home;

  public HomeBindingBase(View view, int localFieldCount, Object bindingComponent) {
    super(view, localFieldCount, bindingComponent);
  }

  public abstract void setHome(HomeFragment home);
}
