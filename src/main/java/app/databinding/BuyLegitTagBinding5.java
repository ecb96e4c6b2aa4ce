/*
 * Abstract ViewDataBinding holding one public BuyLegitTagFragment reference, null until assigned,
 * and passing construction arguments straight to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;

public abstract class BuyLegitTagBinding5 extends ViewDataBinding {

  public BuyLegitTagFragment mBuyLegitTagFragment;

  public BuyLegitTagBinding5(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
