/*
 * Abstract data-binding base that exposes the notification-editing fragment as its only layout
 * variable and forwards constructor arguments unchanged.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.marketplace.EditNotificationsFragment;

import androidx.databinding.ViewDataBinding;

public abstract class EditNotificationsFragmentBinding extends ViewDataBinding {
   public EditNotificationsFragment fragment;

   public EditNotificationsFragmentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
   }
}
