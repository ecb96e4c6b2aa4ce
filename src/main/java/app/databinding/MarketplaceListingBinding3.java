/*
 * Binds a MarketplaceListing to a card: cover image, title, a price formatted by its currency, and
 * labels for the reserved, expired, cancelled and sold states. setVariable routes each id to a
 * typed setter that stores the value, marks a dirty bit (listing 0x1, resources 0x2, click
 * listener 0x4; 0x8 is a full rebind), notifies and requests a rebind. executeBindings adds 0x10
 * or 0x20 for a non-zero or zero status key, and 0x80 or 0x40 for SOLD or not, and later steps
 * test those bits.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus;
import com.jaldedex.common.retrofit.model.MarketplaceListing;

import java.math.BigDecimal;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MarketplaceListingBinding3 extends MarketplaceListingBinding2 {

  // 0x1: listing, 0x2: resources, 0x4: click listener, 0x8: full rebind; higher bits are set while binding
  public long dirtyFlags = -1L;

  public final LinearLayout listingCard;

  public final ImageView listingImage;

  public final TextView statusLabel;

  public final TextView expiredLabel;

  public final TextView cancelledLabel;

  public final TextView soldLabel;

  public final TextView titleText;

  public final TextView priceText;

  public MarketplaceListingBinding3(View[] root) {
    // The first view of the array is the root, while mapping covers all of the given roots into
    // eight slots. An empty array throws ArrayIndexOutOfBoundsException.
    super(root[0], 0, null);
    final Object[] bindings = mapBindings(root, 8, null, null);
    this.listingCard = (LinearLayout) bindings[0];
    this.listingCard.setTag(null);
    this.listingImage = (ImageView) bindings[1];
    this.listingImage.setTag(null);
    this.statusLabel = (TextView) bindings[2];
    this.statusLabel.setTag(null);
    this.expiredLabel = (TextView) bindings[3];
    this.expiredLabel.setTag(null);
    this.cancelledLabel = (TextView) bindings[4];
    this.cancelledLabel.setTag(null);
    this.soldLabel = (TextView) bindings[5];
    this.soldLabel.setTag(null);
    this.titleText = (TextView) bindings[6];
    this.titleText.setTag(null);
    this.priceText = (TextView) bindings[7];
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (55 == variableId) {
      // Delegating keeps one path for bits and notifications, whether a value comes by id or by
      // setter.
      setListing((MarketplaceListing) variable);
    }
    else if (79 == variableId) {
      setResources((Resources) variable);
    }
    else if (68 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setListing(MarketplaceListing Listing) {
    this.listing = Listing;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  @Override
  public final void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(68);
    requestRebind();
  }

  @Override
  public final void setResources(Resources Resources) {
    this.resources = Resources;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MarketplaceListing listing = this.listing;
    Resources resources = this.resources;
    View.OnClickListener clickListener = this.clickListener;
    boolean listingStatusRESERVED = false;
    boolean listingStatusSOLD = false;
    boolean listingStatusCANCELLED = false;
    boolean listingStatusSOLD_OUTSIDE = false;
    boolean soldVisible = false;
    boolean listingExpired = false;
    String listingTitle = null;
    String listingCoverImageUrl = null;
    MarketplaceListingStatus listingStatus = null;
    int statusKey = 0;
    boolean statusKeyZero = false;
    String statusString = null;
    String listingPrice = null;

    // Mask 0xb is a listing change, a resources change or a full rebind. Price and status text
    // need the resources as well as the listing.
    if ((dirtyFlags & 0xbL) != 0) {
      // Title, expired flag and cover URL depend only on the listing, so a resources-only change
      // skips them.
      if ((dirtyFlags & 0x9L) != 0 && listing != null) {
        listingTitle = listing.getTitle();
        listingExpired = listing.getExpired();
        listingCoverImageUrl = listing.get_coverImageUrl();
      }
      BigDecimal listingPriceValue = null;
      StripeCurrency listingCurrency = null;
      if (listing != null) {
        listingCurrency = listing.getCurrency();
        listingStatus = listing.getStatus();
        listingPriceValue = listing.getPrice();
      }
      if ((dirtyFlags & 0x9L) != 0) {
        listingStatusRESERVED = listingStatus == MarketplaceListingStatus.RESERVED;
        listingStatusSOLD = listingStatus == MarketplaceListingStatus.SOLD;
        listingStatusCANCELLED = listingStatus == MarketplaceListingStatus.CANCELLED;
        // The SOLD_OUTSIDE check below only runs when 0x40 (not SOLD) has been set here.
        if (listingStatusSOLD) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if (listingStatus != null) {
        statusKey = listingStatus.getKey();
      }
      // A null currency gives a null price. Otherwise the currency formats the price with the
      // resources, and the price itself may be null.
      listingPrice = listingCurrency != null ? listingCurrency.format(resources, listingPriceValue) : null;
      // A null status leaves the key at 0, so it takes the same zero path as a key of 0.
      statusKeyZero = statusKey == 0;
      if (statusKeyZero) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
    }
    // the status key doubles as the string resource of the status label
    if ((dirtyFlags & 0x10L) != 0 && resources != null) {
      // Only reached for a non-zero key. With null resources the text stays null.
      statusString = resources.getString(statusKey);
    }
    listingStatusSOLD_OUTSIDE = (dirtyFlags & 0x40L) != 0 && listingStatus == MarketplaceListingStatus.SOLD_OUTSIDE;
    // A key of 0 overrides the text with an empty string. When only the click listener changed,
    // the text is nulled, but it is not applied because the setText calls need mask 0xb.
    if ((dirtyFlags & 0xbL) != 0) {
      if (statusKeyZero) {
        statusString = "";
      }
    }
    else {
      statusString = null;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // For example, status SOLD sets 0x80 and shows the sold label, and status SOLD_OUTSIDE sets
      // 0x40 and passes the check above, so it shows the label too. Any other status hides it.
      soldVisible = listingStatusSOLD ? true : listingStatusSOLD_OUTSIDE;
    }

    // The click listener goes on the whole card and is reapplied only on its own change or a full
    // rebind.
    if ((dirtyFlags & 0xcL) != 0) {
      this.listingCard.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.setImageViewPicasso2(this.listingImage, null, true, null, null, null, true, null, null, null, null, null, null, null, null, null, listingCoverImageUrl, null);
      // The status label is visible only for RESERVED, while the sold label covers SOLD and
      // SOLD_OUTSIDE.
      BindingAdapters.setViewVisibleAnim(this.statusLabel, null, listingStatusRESERVED, null, null);
      BindingAdapters.setViewVisibleAnim(this.expiredLabel, null, listingExpired, null, null);
      BindingAdapters.setViewVisibleAnim(this.cancelledLabel, null, listingStatusCANCELLED, null, null);
      BindingAdapters.setViewVisibleAnim(this.soldLabel, null, soldVisible, null, null);
      TextViewBindingAdapter.setText(this.titleText, listingTitle);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // Both the status and sold labels show the same status-key text. Only their visibility
      // differs.
      TextViewBindingAdapter.setText(this.statusLabel, statusString);
      TextViewBindingAdapter.setText(this.soldLabel, statusString);
      TextViewBindingAdapter.setText(this.priceText, listingPrice);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
