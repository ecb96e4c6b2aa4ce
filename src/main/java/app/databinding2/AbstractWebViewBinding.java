package app.databinding2;

import android.view.View;

import com.github.fennoza.android.fragment.WebViewFragment;

// Base class for WebViewBinding
public abstract class AbstractWebViewBinding extends androidx.databinding.ViewDataBinding {

  public AbstractWebViewBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  /**
   * Set by WebViewBinding.L for variable id 30; executeBindings() handles it being null.
   */
  public WebViewFragment fragment;
}
