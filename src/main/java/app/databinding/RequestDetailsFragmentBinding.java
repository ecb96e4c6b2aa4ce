/*
 * Holds an abstract data-binding base with three variables (Context, RequestDetailsFragment,
 * Resources) and seven final views: three RecyclerViews, three ImageViews and a NestedScrollView,
 * all supplied by the caller.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.request.RequestDetailsFragment;

public abstract class RequestDetailsFragmentBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public Context mcontext;

  public RequestDetailsFragment mrequestDetailsFragment;

  public Resources mresources;

  // views
  public final RecyclerView attachmentsList;

  public final RecyclerView itemsList;

  public final ImageView favoriteButton;

  public final ImageView moreButton;

  public final RecyclerView messagesList;

  public final NestedScrollView nestedScrollView;

  public final ImageView shareButton;

  /**
   * Parameter order differs from field order. The share, favorite and more buttons come first,
   * then the items, messages and attachments lists, then the scroll view, so callers must pass the
   * views in exactly this order.
   */
  public RequestDetailsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      ImageView shareButton,
      ImageView favoriteButton,
      ImageView moreButton,
      RecyclerView itemsList,
      RecyclerView messagesList,
      RecyclerView attachmentsList,
      NestedScrollView scrollView) {
    super(root, 24, bindingComponent);
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.moreButton = moreButton;
    this.itemsList = itemsList;
    this.messagesList = messagesList;
    this.attachmentsList = attachmentsList;
    // The scrollView parameter is stored under the name nestedScrollView.
    this.nestedScrollView = scrollView;
  }

}
