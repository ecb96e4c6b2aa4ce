/*
 * Holds an abstract data-binding base with a single public MarketplaceMessagesFragment variable;
 * its constructor only forwards the root view, source id and lifecycle owner to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragment;

public abstract class MarketplaceMessagesFragmentBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public MarketplaceMessagesFragment messagesFragment;

  public MarketplaceMessagesFragmentBinding(View root, int sourceId, Object lifecycleOwner) {
    super(root, sourceId, lifecycleOwner);
  }

}
