/*
 * Holds one public WebViewFragment variable, with a constructor that forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.WebViewFragment;

public abstract class WebViewFragmentBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public WebViewFragment webFragment;

  public WebViewFragmentBinding(View root, int sourceId, Object lifecycleOwner) {
    super(root, sourceId, lifecycleOwner);
  }

}
