/*
 * Base binding declaring one settable ForgotPasswordFragment variable field; its constructor
 * forwards root, field count and component to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.landing.ForgotPasswordFragment;

public abstract class AbstractForgotPasswordBinding extends ViewDataBinding {
   public ForgotPasswordFragment forgotPasswordFragment;

   public AbstractForgotPasswordBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
