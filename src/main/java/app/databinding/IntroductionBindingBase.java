/*
 * Abstract binding base that only holds the introduction fragment in a public field and forwards
 * construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.home.IntroductionFragment;

public abstract class IntroductionBindingBase extends androidx.databinding.ViewDataBinding {

  public IntroductionFragment introduction;

  public IntroductionBindingBase(View view, int localFieldCount, Object bindingComponent) {
    super(view, localFieldCount, bindingComponent);
  }
}
