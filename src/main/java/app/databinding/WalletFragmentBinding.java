/*
 * Abstract binding base holding a wallet fragment, a token plan and Resources. All three are plain
 * fields that start null, and the constructor just forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.home.WalletFragment;
import com.jaldedex.common.retrofit.model.TokenPlan;

public abstract class WalletFragmentBinding extends ViewDataBinding {
 public WalletFragmentBinding(View view, int n, Object object) {
  super(view, n, object);
 }
 public WalletFragment fragment;
 public TokenPlan tokenPlan;
 public Resources resources;
}
