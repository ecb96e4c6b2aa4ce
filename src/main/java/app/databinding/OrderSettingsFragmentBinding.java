/*
 * Abstract data-binding base that exposes the order-settings fragment as its only layout variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.profile.OrderSettingsFragment;

public abstract class OrderSettingsFragmentBinding extends ViewDataBinding {
   public OrderSettingsFragment fragment;

   public OrderSettingsFragmentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
   }
}
