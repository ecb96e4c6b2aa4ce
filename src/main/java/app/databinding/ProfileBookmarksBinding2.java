/*
 * Declares the abstract data-binding base for a bookmarks layout, forwarding root view and
 * observed-field count and exposing four nullable variables: resources, the fragment, a bookmark
 * snippet and a context.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaldedex.client.fragment.marketplace.ProfileBookmarksFragment;
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet;

public abstract class ProfileBookmarksBinding2 extends androidx.databinding.ViewDataBinding {

  public ProfileBookmarksBinding2(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  @Nullable
  public Resources resources;

  @Nullable
  public ProfileBookmarksFragment fragment;

  @Nullable
  public MarketplaceListingBookmarkSnippet bookmarkSnippet;

  @Nullable
  public Context context;
}
