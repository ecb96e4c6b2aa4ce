/*
 * Binds one bookmarked marketplace listing to a card row. The constructor looks up eighteen views
 * once, and executeBindings() copies values from the inherited snippet, resources, fragment and
 * context fields into them. Each setter in setVariable() stores its value, sets a dirty bit and
 * schedules a rebind. executeBindings() then takes and clears those bits under the object's lock
 * and refreshes only the view groups whose masks intersect them: listing views follow the snippet,
 * price and brand also follow resources, the avatar also follows context, and the click wiring
 * follows the fragment.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.marketplace.ProfileBookmarksFragment;
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet;
import com.jaldedex.common.retrofit.model.MarketplaceProfile;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.Date;

/**
 * Holds a public final reference for each bound child view; the root card is only untagged and not
 * kept.
 */
public final class MarketplaceBookmarkItemBinding extends ProfileBookmarksBinding2 {
  /**
   * Every bit starts set, and the constructor's invalidateAll() call replaces them with the full-rebind bit.
   */
  public long dirtyFlags = -1L;

  public final TextView bookmarkCount;

  public final ImageView bookmarkIcon;

  public final LinearLayout bookmarkButton;

  public final FrameLayout coverImageContainer;

  public final TextView brandName;

  public final ImageView brandIcon;

  public final TextView cancelledLabel;

  public final TextView expiredLabel;

  public final TextView inReviewLabel;

  public final ImageView listingImage;

  public final TextView priceText;

  public final ShapeableImageView sellerAvatar;

  public final TextView sellerName;

  public final TextView reservedLabel;

  public final TextView statusText;

  public final TextView soldLabel;

  public final TextView timeAgo;

  public MarketplaceBookmarkItemBinding(View view) {
    super(view, 0, null);
    // mapBindings fills an 18-slot array indexed by the layout's binding positions: slot 0 is the
    // root card and slots 1 to 17 are cast below, so moving a view in the layout means changing
    // its index and cast together or the cast fails.
    Object[] objArr = ViewDataBinding.mapBindings(view, 18, null, null);
    MaterialCardView materialCardView = (MaterialCardView) objArr[0];
    // Each mapped view has its tag cleared after lookup, which frees the tag for runtime use such
    // as the snippet stored on the bookmark button.
    materialCardView.setTag((Object) null);
    ImageView imageView = (ImageView) objArr[1];
    this.listingImage = imageView;
    imageView.setTag((Object) null);
    ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[10];
    this.sellerAvatar = shapeableImageView;
    shapeableImageView.setTag((Object) null);
    TextView textView = (TextView) objArr[11];
    this.sellerName = textView;
    textView.setTag((Object) null);
    TextView textView2 = (TextView) objArr[12];
    this.timeAgo = textView2;
    textView2.setTag((Object) null);
    FrameLayout frameLayout = (FrameLayout) objArr[13];
    this.coverImageContainer = frameLayout;
    frameLayout.setTag((Object) null);
    ImageView imageView2 = (ImageView) objArr[14];
    this.brandIcon = imageView2;
    imageView2.setTag((Object) null);
    LinearLayout linearLayout = (LinearLayout) objArr[15];
    this.bookmarkButton = linearLayout;
    linearLayout.setTag((Object) null);
    ImageView imageView3 = (ImageView) objArr[16];
    this.bookmarkIcon = imageView3;
    imageView3.setTag((Object) null);
    TextView textView3 = (TextView) objArr[17];
    this.bookmarkCount = textView3;
    textView3.setTag((Object) null);
    TextView textView4 = (TextView) objArr[2];
    this.inReviewLabel = textView4;
    textView4.setTag((Object) null);
    TextView textView5 = (TextView) objArr[3];
    this.reservedLabel = textView5;
    textView5.setTag((Object) null);
    TextView textView6 = (TextView) objArr[4];
    this.expiredLabel = textView6;
    textView6.setTag((Object) null);
    TextView textView7 = (TextView) objArr[5];
    this.cancelledLabel = textView7;
    textView7.setTag((Object) null);
    TextView textView8 = (TextView) objArr[6];
    this.soldLabel = textView8;
    textView8.setTag((Object) null);
    TextView textView9 = (TextView) objArr[7];
    this.brandName = textView9;
    textView9.setTag((Object) null);
    TextView textView10 = (TextView) objArr[8];
    this.statusText = textView10;
    textView10.setTag((Object) null);
    TextView textView11 = (TextView) objArr[9];
    this.priceText = textView11;
    textView11.setTag((Object) null);
    // Registers this binding on the root view so it can be found from that view later.
    setRootTag(view);
    // Ensures the first pass fills every view even if no variable is ever set.
    invalidateAll();
  }

  // Dirty bits: 0x1 snippet, 0x4 resources, 0x8 fragment, 0x10 context, 0x40 full rebind.
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the bits in one locked step means a setter running during the pass adds
    // its bit to a fresh word and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The inherited variables are read once into locals so the whole pass works from one
    // consistent set.
    MarketplaceListingBookmarkSnippet bookmarkSnippet = this.bookmarkSnippet;
    Resources resources = this.resources;
    ProfileBookmarksFragment fragment = this.fragment;
    Context context = this.context;
    boolean soldVisible = false;
    boolean expired;
    String bookmarkCountText;
    boolean titleIsNull;
    Drawable bookmarkDrawable;
    boolean cancelled;
    boolean statusKeyIsZero;
    MarketplaceListingStatus status;
    String formattedPrice;
    boolean reserved;
    Drawable sellerPlaceholder;
    String sellerImageUrl;
    String brandIconUrl;
    String coverImageUrl;
    String title;
    int statusKey;
    CharSequence createdAtText;
    String sellerNameText;
    String brandTitle;
    boolean sold;
    boolean inReview;
    // Without any of these bits, every derived value stays null or false and the view groups that
    // would use them are skipped.
    if ((dirtyFlags & 0x55L) != 0L) {
      long snippetChanged = dirtyFlags & 0x41L;
      if (snippetChanged != 0L) {
        Date createdAt;
        int count;
        Boolean bookmarked;
        // A null snippet is treated as an empty listing: count 0 becomes "0", there is no cover
        // URL, the bookmarked flag is null and the title is null.
        if (bookmarkSnippet != null) {
          createdAt = bookmarkSnippet.getCreatedAt();
          expired = bookmarkSnippet.getExpired();
          coverImageUrl = bookmarkSnippet.get_coverImageUrl();
          count = bookmarkSnippet.getBookmarkCount();
          bookmarked = bookmarkSnippet.getBookmarked();
          title = bookmarkSnippet.getTitle();
        } else {
          expired = false;
          count = 0;
          createdAt = null;
          coverImageUrl = null;
          bookmarked = null;
          title = null;
        }
        // A missing creation date becomes 0 ms, so the relative time is measured from the epoch
        // instead of failing.
        long createdAtMillis = createdAt != null ? createdAt.getTime() : 0L;
        bookmarkCountText = String.valueOf(count);
        // safeUnbox turns a null Boolean into false, so an unknown state shows the not-bookmarked
        // icon.
        boolean isBookmarked = ViewDataBinding.safeUnbox(bookmarked);
        titleIsNull = title == null;
        if (snippetChanged != 0L) {
          // Bits above 0x40 are derived during this pass and exist only in the local copy; the
          // field was already cleared.
          dirtyFlags |= isBookmarked ? 1024L : 512L;
        }
        if ((dirtyFlags & 0x41L) != 0L) {
          dirtyFlags |= titleIsNull ? 4096L : 2048L;
        }
        createdAtText = DateUtils.getRelativeTimeSpanString(createdAtMillis, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, 524288);
        // One of two drawables is picked by the bookmarked flag and loaded through the icon's own
        // context.
        bookmarkDrawable = AppCompatResources.getDrawable(bookmarkIcon.getContext(), isBookmarked ? 2131231197 : 2131231196);
      } else {
        expired = false;
        titleIsNull = false;
        createdAtText = null;
        bookmarkDrawable = null;
        bookmarkCountText = null;
        coverImageUrl = null;
        title = null;
      }
      // Price, brand and status text depend on resources as well as the snippet, so this block
      // also runs when only resources change.
      long priceChanged = dirtyFlags & 0x45L;
      if (priceChanged != 0L) {
        StripeCurrency currency;
        Brand brand;
        BigDecimal price;
        if (bookmarkSnippet != null) {
          currency = bookmarkSnippet.getCurrency();
          brand = bookmarkSnippet.getBrand();
          status = bookmarkSnippet.getStatus();
          price = bookmarkSnippet.getPrice();
        } else {
          currency = null;
          brand = null;
          status = null;
          price = null;
        }
        // Brand text and icon URL are resolved through resources; a null brand leaves both null,
        // which clears the brand name and icon URL.
        if (brand != null) {
          brandTitle = brand.title(resources);
          brandIconUrl = brand.iconImageUrl(resources);
        } else {
          brandIconUrl = null;
          brandTitle = null;
        }
        if (status != null) {
          statusKey = status.getKey();
        } else {
          statusKey = 0;
        }
        // Without a currency the price text is null even when a price exists; with one, the price
        // is passed as is, possibly null.
        if (currency != null) {
          formattedPrice = currency.format(resources, price);
        } else {
          formattedPrice = null;
        }
        // Example: a null status gives key 0 and bit 0x100, and the labels later get an empty
        // string; a non-zero key sets bit 0x80 and is looked up as a string resource.
        statusKeyIsZero = statusKey == 0;
        if (priceChanged != 0L) {
          if (statusKeyIsZero) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        // Status flags are derived only when the snippet or a full rebind is pending, the same
        // mask under which label visibilities are applied; after a resources-only change they stay
        // false but are not applied.
        long statusChanged = dirtyFlags & 0x41L;
        if (statusChanged != 0L) {
          reserved = status == MarketplaceListingStatus.RESERVED;
          cancelled = status == MarketplaceListingStatus.CANCELLED;
          inReview = status == MarketplaceListingStatus.IN_REVIEW;
          sold = status == MarketplaceListingStatus.SOLD;
          if (statusChanged != 0L) {
            // Bit 0x2000 marks a status other than SOLD, which gates the SOLD_OUTSIDE check
            // further down.
            if (sold) {
              dirtyFlags |= 0x4000L;
            } else {
              dirtyFlags |= 0x2000L;
            }
          }
        } else {
          sold = false;
          inReview = false;
          cancelled = false;
          reserved = false;
        }
      } else {
        sold = false;
        inReview = false;
        reserved = false;
        statusKeyIsZero = false;
        statusKey = 0;
        cancelled = false;
        formattedPrice = null;
        brandIconUrl = null;
        status = null;
        brandTitle = null;
      }
      // The seller is read in any pass of this block because its placeholder depends on context
      // and its image URL on resources.
      MarketplaceProfile seller;
      if (bookmarkSnippet != null) {
        seller = bookmarkSnippet.getSeller();
      } else {
        seller = null;
      }
      if (seller != null) {
        sellerPlaceholder = seller.profileImagePlaceholder(context);
        sellerImageUrl = seller.profileImageUrl(resources);
      } else {
        sellerPlaceholder = null;
        sellerImageUrl = null;
      }
      // The seller name is taken only when the snippet or a full rebind is pending, the same mask
      // under which it is applied.
      if ((dirtyFlags & 0x41L) != 0L && seller != null) {
        sellerNameText = seller.getName();
      } else {
        sellerNameText = null;
      }
    } else {
      statusKey = 0;
      sold = false;
      inReview = false;
      reserved = false;
      expired = false;
      statusKeyIsZero = false;
      titleIsNull = false;
      cancelled = false;
      brandTitle = null;
      sellerNameText = null;
      createdAtText = null;
      bookmarkDrawable = null;
      bookmarkCountText = null;
      formattedPrice = null;
      title = null;
      status = null;
      sellerPlaceholder = null;
      sellerImageUrl = null;
      brandIconUrl = null;
      coverImageUrl = null;
    }
    // Click wiring depends only on a fragment change or a full rebind.
    long clickDirty = dirtyFlags & 0x48L;
    View.OnClickListener handleBookmarkOnClick;
    boolean clickable;
    if (clickDirty != 0L) {
      if (fragment != null) {
        handleBookmarkOnClick = fragment.getHandleBookmarkOnClick();
      } else {
        handleBookmarkOnClick = null;
      }
      // The button is clickable only when the fragment supplies a listener, so with no fragment or
      // no listener it is neither clickable nor focusable.
      clickable = handleBookmarkOnClick != null;
    } else {
      clickable = false;
      handleBookmarkOnClick = null;
    }
    boolean soldOutside;
    // Example: SOLD_OUTSIDE is not SOLD, so bit 0x2000 was set, this check is true and the sold
    // label shows as it does for SOLD.
    if ((dirtyFlags & 0x2000L) != 0L && status == MarketplaceListingStatus.SOLD_OUTSIDE) {
      soldOutside = true;
    } else {
      soldOutside = false;
    }
    String string;
    // A non-zero key is used as a string resource id; without resources the text stays null.
    if ((dirtyFlags & 0x80L) != 0L && resources != null) {
      string = resources.getString(statusKey);
    } else {
      string = null;
    }
    long listingDirty = dirtyFlags & 0x41L;
    // A null title is shown as an empty string; outside a snippet pass titleText is null but is
    // never applied.
    String titleText = listingDirty != 0L ? titleIsNull ? "" : title : null;
    long statusDirty = dirtyFlags & 0x45L;
    // When the key is 0 the looked-up text is replaced by an empty string; outside a price pass
    // the text is dropped.
    if (statusDirty != 0L) {
      if (statusKeyIsZero) {
        string = "";
      }
    } else {
      string = null;
    }
    if (listingDirty != 0L) {
      soldVisible = sold ? true : soldOutside;
    }
    // Listing group: runs on a snippet change or a full rebind.
    if (listingDirty != 0L) {
      if (ViewDataBinding.SDK_INT >= 4) {
        listingImage.setContentDescription(title);
      }
      // Loads the cover URL into the listing image with a fixed placeholder drawable; a null URL
      // goes to the adapter unchanged.
      BindingAdapters.setImageViewPicasso2(listingImage, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
          AppCompatResources.getDrawable(listingImage.getContext(), 2131231510), null, null, Boolean.TRUE, null, null, null, null, coverImageUrl, null);
      TextViewBindingAdapter.setText(sellerName, sellerNameText);
      TextViewBindingAdapter.setText(timeAgo, createdAtText);
      // The cover container's visibility is driven by the cover URL itself rather than by a
      // boolean.
      BindingAdapters.setViewVisibleAnim(coverImageContainer, null, coverImageUrl, null, null);
      // The shared click listener receives this button as its view, and the tag tells it which
      // snippet the row shows.
      bookmarkButton.setTag(bookmarkSnippet);
      bookmarkIcon.setImageDrawable(bookmarkDrawable);
      TextViewBindingAdapter.setText(bookmarkCount, bookmarkCountText);
      BindingAdapters.setViewVisibleAnim(inReviewLabel, null, inReview, null, null);
      BindingAdapters.setViewVisibleAnim(reservedLabel, null, reserved, null, null);
      BindingAdapters.setViewVisibleAnim(expiredLabel, null, expired, null, null);
      BindingAdapters.setViewVisibleAnim(cancelledLabel, null, cancelled, null, null);
      BindingAdapters.setViewVisibleAnim(soldLabel, null, soldVisible, null, null);
      // statusText receives the listing title, not the status.
      TextViewBindingAdapter.setText(statusText, titleText);
    }
    // The avatar is reloaded whenever the snippet, resources or context change, since its URL and
    // placeholder each come from one of them.
    if ((dirtyFlags & 0x55L) != 0L) {
      BindingAdapters.setImageViewPicasso2(sellerAvatar, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null, sellerPlaceholder, null,
          null, null, null, null, null, null, sellerImageUrl, null);
    }
    if (statusDirty != 0L) {
      if (ViewDataBinding.SDK_INT >= 4) {
        brandIcon.setContentDescription(brandTitle);
      }
      BindingAdapters.setImageViewPicasso2(brandIcon, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
          AppCompatResources.getDrawable(brandIcon.getContext(), 2131231512), null, null, null, null, null, null, null, brandIconUrl, null);
      // The reserved and sold labels share the same status text; their visibility was set in the
      // listing group.
      TextViewBindingAdapter.setText(reservedLabel, string);
      TextViewBindingAdapter.setText(soldLabel, string);
      TextViewBindingAdapter.setText(brandName, brandTitle);
      TextViewBindingAdapter.setText(priceText, formattedPrice);
    }
    if (clickDirty != 0L) {
      // Focusable and clickable follow whether a listener exists, so a row without one does not
      // take focus.
      bookmarkButton.setFocusable(clickable);
      bookmarkButton.setOnClickListener(handleBookmarkOnClick);
      bookmarkButton.setClickable(clickable);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the full-rebind bit, means a pass is due.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 64 is the full-rebind bit 0x40. Every mask in executeBindings() includes it, so the next pass refreshes
      // all views.
      this.dirtyFlags = 64;
    }
    // Schedules executeBindings() instead of running it immediately.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, int i2, Object obj) {
    // No observable fields are registered, because the constructor passes 0 to the superclass, so
    // this never triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    // Each recognised id stores its value, sets its own dirty bit under the lock, notifies and
    // schedules a rebind; a value of the wrong type fails the cast. For example, id 55 sets bit
    // 0x1, which lies in the 0x41, 0x45 and 0x55 masks.
    if (55 == i) {
      this.bookmarkSnippet = (MarketplaceListingBookmarkSnippet) obj;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(55);
      requestRebind();
      return true;
    }
    // Returning true reports the id as accepted even though nothing is stored.
    if (53 == i) {
      // Position is not used by this layout.
      Integer position = (Integer) obj;
      return true;
    }
    // Resources set bit 0x4, which refreshes price, brand, status text and the avatar but not the
    // listing group.
    if (79 == i) {
      this.resources = (Resources) obj;
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }
      notifyPropertyChanged(79);
      requestRebind();
      return true;
    }
    // The fragment sets bit 0x8, which touches only the click wiring.
    if (30 == i) {
      this.fragment = (ProfileBookmarksFragment) obj;
      synchronized (this) {
        this.dirtyFlags |= 8L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    // Context sets bit 0x10, which lies only in the 0x55 mask and so refreshes the seller avatar.
    if (18 == i) {
      this.context = (Context) obj;
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(18);
      requestRebind();
      return true;
    }
    if (56 == i) {
      // The list is not used by this layout.
      AbstractCollection bookmarkList = (AbstractCollection) obj;
      return true;
    }
    // Unknown ids return false, leaving the binding unchanged.
    return false;
  }
}
