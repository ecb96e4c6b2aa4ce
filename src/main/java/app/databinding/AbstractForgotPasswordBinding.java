package app.databinding;

import android.view.View;

import androidx.databinding.r_2;

import com.jaldedex.client.fragment.landing.ForgotPasswordFragment;

/**
 * Holds the forgot-password fragment variable; constructor arguments pass to the superclass
 * unchanged.
 */
public abstract class AbstractForgotPasswordBinding extends r_2 {
   public ForgotPasswordFragment forgotPasswordFragment;

   public AbstractForgotPasswordBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
