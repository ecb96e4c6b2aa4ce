/*
 * Abstract binding base that only holds the profile-about fragment in a public field, with
 * construction forwarded unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.marketplace.ProfileAboutFragment;

public abstract class ProfileAboutBindingBase extends androidx.databinding.ViewDataBinding {

  public ProfileAboutFragment profileAbout;

  public ProfileAboutBindingBase(View view, int localFieldCount, Object bindingComponent) {
    super(view, localFieldCount, bindingComponent);
  }
}
