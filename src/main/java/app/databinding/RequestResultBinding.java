/*
 * Abstract ViewDataBinding holding a RequestResult and a click listener in public fields, both
 * null until assigned. Arguments pass to the superclass unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.RequestResult;

public abstract class RequestResultBinding extends ViewDataBinding {

  public RequestResult mRequestResult;

  public View.OnClickListener mClickListener;

  public RequestResultBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
