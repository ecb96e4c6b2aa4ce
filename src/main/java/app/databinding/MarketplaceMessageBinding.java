package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.MarketplaceMessage;

import java.util.List;

/**
 * mPosition and mMyUserId are boxed Integers, so they can be null. mItems is a raw List.
 */
public abstract class MarketplaceMessageBinding extends ViewDataBinding {

  public Context mContext;

  public MarketplaceMessage mMessage;

  public List mItems;

  public Integer mPosition;

  public Resources mResources;

  public Integer mMyUserId;

  public MarketplaceMessageBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
