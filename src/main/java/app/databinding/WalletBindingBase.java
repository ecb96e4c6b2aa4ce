/*
 * Abstract binding base whose public fields hold the wallet fragment, a token plan and Resources
 * for a concrete subclass; construction forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.client.fragment.home.WalletFragment;
import com.jaldedex.common.retrofit.model.TokenPlan;

public abstract class WalletBindingBase extends androidx.databinding.ViewDataBinding {

  public WalletFragment wallet;
  public TokenPlan tokenPlan;
  public Resources resources;

  public WalletBindingBase(View view, int localFieldCount, Object bindingComponent) {
    super(view, localFieldCount, bindingComponent);
  }
}
