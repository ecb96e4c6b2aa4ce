/*
 * Abstract binding base with a checkout fragment field and a Resources field, both null at first;
 * the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.topup.CheckoutFragment;

public abstract class CheckoutFragmentBinding3 extends ViewDataBinding {
 public CheckoutFragmentBinding3(View view, int n, Object object) {
  super(view, n, object);
 }
 public CheckoutFragment fragment;
 public Resources resources;
}
