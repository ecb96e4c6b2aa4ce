/*
 * Declares the abstract data-binding base for the phone verification screen, forwarding root view
 * and observed-field count and holding the nullable fragment variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jaldedex.client.fragment.landing.PhoneVerifyFragment;

public abstract class PhoneVerifyBinding extends androidx.databinding.ViewDataBinding {

  public PhoneVerifyBinding(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  @Nullable
  public PhoneVerifyFragment fragment;
}
