/*
 * Binds a marketplace listing card: the listing's image, title, price, brand, seller, bookmark
 * state, age and status labels, plus a selection overlay and the card's click handler. Each
 * setVariable stores its input and ORs one bit into dirtyFlags. executeBindings snapshots and
 * clears the bits under the lock, derives display values only for the inputs that changed, and
 * writes only the view groups whose masks match. While deriving values it also ORs branch bits
 * above 0x80 into its local copy, and the later status-text and sold-outside steps read some of
 * them to pick a branch. invalidateAll sets 0x80, which lies in every input mask, so the first
 * pass fills every view.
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

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.MarketplaceProfile;
import com.jaldedex.common.retrofit.model.TitledIcon;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class MarketplaceListingItemBinding extends MarketplaceListingBinding4 {
    /**
     * Input bits are 0x1 selected, 0x2 listing, 0x8 resources, 0x10 click handler, 0x20 context
     * and 0x80 full refresh. Bits from 0x100 up are set only in the local copy inside
     * executeBindings.
     */
    public long dirtyFlags;

    public final ImageView thumbnailView;
    public final LinearLayout statusContainer;
    public final ShapeableImageView sellerAvatar;
    public final TextView sellerName;
    public final TextView timeText;
    public final LinearLayout soldOverlay;
    public final TextView timeAgoText;
    public final FrameLayout bookmarkContainer;
    public final ImageView brandIcon;
    public final LinearLayout cardContainer;
    public final ImageView bookmarkIcon;
    public final TextView inReviewLabel;
    public final TextView bookmarkCountText;
    public final TextView reservedLabel;
    public final TextView expiredLabel;
    public final TextView cancelledLabel;
    public final TextView soldLabel;
    public final TextView brandText;
    public final TextView titleText;
    public final TextView priceText;

    public MarketplaceListingItemBinding(View view) {
        // The tree maps into 21 slots with the root card at index 0. Indices 1 to 20 are the child
        // views assigned below, and they do not follow declaration order.
        this(view, ViewDataBinding.mapBindings(view, 21, null , null));
    }

    private MarketplaceListingItemBinding(View view, Object[] objects) {
        super( view,  0, null);

        dirtyFlags = -1L;

        ((MaterialCardView) objects[0]).setTag(null);

        thumbnailView = (ImageView) objects[1];
        thumbnailView.setTag(null);

        statusContainer = (LinearLayout) objects[10];
        statusContainer.setTag(null);

        sellerAvatar = (ShapeableImageView) objects[11];
        sellerAvatar.setTag(null);

        sellerName = (TextView) objects[12];
        sellerName.setTag(null);

        timeText = (TextView) objects[13];
        timeText.setTag(null);

        soldOverlay = (LinearLayout) objects[14];
        soldOverlay.setTag(null);

        timeAgoText = (TextView) objects[15];
        timeAgoText.setTag(null);

        bookmarkContainer = (FrameLayout) objects[16];
        bookmarkContainer.setTag(null);

        brandIcon = (ImageView) objects[17];
        brandIcon.setTag(null);

        cardContainer = (LinearLayout) objects[18];
        cardContainer.setTag(null);

        bookmarkIcon = (ImageView) objects[19];
        bookmarkIcon.setTag(null);

        inReviewLabel = (TextView) objects[2];
        inReviewLabel.setTag(null);

        bookmarkCountText = (TextView) objects[20];
        bookmarkCountText.setTag(null);

        reservedLabel = (TextView) objects[3];
        reservedLabel.setTag(null);

        expiredLabel = (TextView) objects[4];
        expiredLabel.setTag(null);

        cancelledLabel = (TextView) objects[5];
        cancelledLabel.setTag(null);

        soldLabel = (TextView) objects[6];
        soldLabel.setTag(null);

        brandText = (TextView) objects[7];
        brandText.setTag(null);

        titleText = (TextView) objects[8];
        titleText.setTag(null);

        priceText = (TextView) objects[9];
        priceText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // For each id that has a backing field, the value is stored, its bit is flagged, property
        // observers are notified and a rebind is scheduled. An unknown id returns false.
        if (43 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(43);
            requestRebind();
            return true;
        }
        if (55 == variableId) {
            this.listing = (MarketplaceListing) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Object layoutPosition = (Integer) variable;
            return true;
        }
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (35 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        if (18 == variableId) {
            this.context = (Context) variable;
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        if (56 == variableId) {
            Object immutableSet = (AbstractCollection) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.selected;
        MarketplaceListing listing = this.listing;
        Resources resources = this.resources;
        View.OnClickListener clickHandler = this.clickHandler;
        Context context = this.context;

        boolean selectedNot = false;
        // The 0x81 mask means only a selection change or a full refresh recomputes the inverse.
        if ((dirtyFlags & 0x81L) != 0) {
            selectedNot = !selected;
        }

        boolean listingGetExpired = false;
        boolean listingTitleNull = false;
        CharSequence relativeTimeSpan = null;
        Drawable bookmarkDrawable = null;
        MarketplaceListingStatus listingGetStatus = null;
        String formattedPrice = null;
        boolean statusKeyZero = false;
        boolean statusReserved = false;
        boolean statusCancelled = false;
        boolean statusInReview = false;
        String listingSellerName = null;
        Drawable listingSellerProfileImagePlaceholderContext = null;
        String listingBrandIconImageUrlResources = null;
        String bookmarkCountString = null;
        String coverImageUrl = null;
        String listingTitle = null;
        String listingSellerProfileImageUrlResources = null;
        boolean statusSold = false;
        String listingBrandTitleResources = null;
        int statusKey = 0;
        // 0xaa groups listing, resources, context and full refresh, which are all the inputs that
        // any listing-derived value depends on. Inner masks narrow this: 0x82 for values read
        // straight from the listing, 0x8a for values that also need resources.
        if ((dirtyFlags & 0xaaL) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                Date listingGetCreatedAt = null;
                Integer listingGetBookmarkCount = null;
                Boolean listingGetBookmarked = null;
                if (listing != null) {
                    listingGetCreatedAt = listing.getCreatedAt();
                    listingGetExpired = listing.getExpired();
                    coverImageUrl = listing.get_coverImageUrl();
                    listingGetBookmarkCount = listing.getBookmarkCount();
                    listingGetBookmarked = listing.getBookmarked();
                    listingTitle = listing.getTitle();
                }
                // A missing creation date becomes 0L, so the relative span is measured from the
                // epoch instead of failing. safeUnbox turns a null bookmark count into 0 and a
                // null bookmarked flag into false.
                long createdAtTime = listingGetCreatedAt != null ? listingGetCreatedAt.getTime() : 0L;
                int bookmarkCount = ViewDataBinding.safeUnbox(listingGetBookmarkCount);
                boolean bookmarked = ViewDataBinding.safeUnbox(listingGetBookmarked);
                listingTitleNull = listingTitle == null;
                // the bits above 0x80 record which branch each value took
                if ((dirtyFlags & 0x82L) != 0) {
                    dirtyFlags |= bookmarked ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x82L) != 0) {
                    dirtyFlags |= listingTitleNull ? 0x2000L : 0x1000L;
                }
                // The 1000L argument is the minimum resolution in milliseconds. The same span is
                // later written to both timeText and timeAgoText.
                relativeTimeSpan = DateUtils.getRelativeTimeSpanString(createdAtTime, System.currentTimeMillis(), 1000L, 524288);
                bookmarkCountString = String.valueOf(bookmarkCount);
                // The bookmarked flag chooses between two drawable resources for the bookmark
                // icon, and a null flag counts as not bookmarked.
                bookmarkDrawable = AppCompatResources.getDrawable(bookmarkIcon.getContext(), bookmarked ? 2131231197 : 2131231196);
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                StripeCurrency listingCurrency = null;
                BigDecimal listingPrice = null;
                TitledIcon listingBrand = null;
                if (listing != null) {
                    listingCurrency = listing.getCurrency();
                    listingBrand = listing.getBrand();
                    listingGetStatus = listing.getStatus();
                    listingPrice = listing.getPrice();
                }
                // With no brand, both brand strings stay null, which clears the brand text and
                // passes a null icon URL to the image loader.
                if (listingBrand != null) {
                    listingBrandTitleResources = listingBrand.title(resources);
                    listingBrandIconImageUrlResources = listingBrand.iconImageUrl(resources);
                }
                // A null status leaves statusKey at 0, so it is handled the same way as a status
                // whose key is 0: both end with an empty status text.
                if (listingGetStatus != null) {
                    statusKey = listingGetStatus.getKey();
                }
                // Without a currency, the price text is cleared even when a price is present.
                // Formatting needs resources, which is why this sits under 0x8a.
                formattedPrice = listingCurrency != null ? listingCurrency.format(resources, listingPrice) : null;
                statusKeyZero = statusKey == 0;
                if ((dirtyFlags & 0x8aL) != 0) {
                    // 0x100 (non-zero key) is what later allows resources.getString(statusKey),
                    // and 0x200 marks the zero-key case.
                    dirtyFlags |= statusKeyZero ? 0x200L : 0x100L;
                }
                // These are == checks on enum constants, so a null status makes all four false,
                // and every status label's visibility argument is then false.
                if ((dirtyFlags & 0x82L) != 0) {
                    statusReserved = listingGetStatus == MarketplaceListingStatus.RESERVED;
                    statusCancelled = listingGetStatus == MarketplaceListingStatus.CANCELLED;
                    statusInReview = listingGetStatus == MarketplaceListingStatus.IN_REVIEW;
                    statusSold = listingGetStatus == MarketplaceListingStatus.SOLD;
                    if ((dirtyFlags & 0x82L) != 0) {
                        // 0x4000 (status is not SOLD) gates the SOLD_OUTSIDE check further down,
                        // and 0x8000 is set for SOLD.
                        dirtyFlags |= statusSold ? 0x8000L : 0x4000L;
                    }
                }
            }
            // The seller is read whenever listing, resources or context changed, because its
            // placeholder depends on context and its image URL depends on resources.
            MarketplaceProfile listingSeller = null;
            if (listing != null) {
                listingSeller = listing.getSeller();
            }
            if (listingSeller != null) {
                listingSellerProfileImagePlaceholderContext = listingSeller.profileImagePlaceholder(context);
                listingSellerProfileImageUrlResources = listingSeller.profileImageUrl(resources);
            }
            // The seller name depends only on the listing, hence the narrower 0x82 check.
            if ((dirtyFlags & 0x82L) != 0 && listingSeller != null) {
                listingSellerName = listingSeller.getName();
            }
        }
        boolean clickHandlerNot = false;
        if ((dirtyFlags & 0x90L) != 0) {
            // A non-null handler makes the card focusable and clickable. A null handler turns both
            // off and also clears the listener.
            clickHandlerNot = clickHandler != null;
        }
        // This is evaluated only when the status is not SOLD, so statusSoldOrSoldOutside ends up
        // true for either SOLD or SOLD_OUTSIDE.
        boolean statusSoldOutside = (dirtyFlags & 0x4000L) != 0 && listingGetStatus == MarketplaceListingStatus.SOLD_OUTSIDE;
        String statusText = null;
        // A non-zero status key is used as a string resource id. With null resources the text
        // stays null.
        if ((dirtyFlags & 0x100L) != 0 && resources != null) {
            statusText = resources.getString(statusKey);
        }
        // A null title becomes an empty string for the title view, while the thumbnail's content
        // description still receives the raw value, which may be null.
        String displayTitle = (dirtyFlags & 0x82L) != 0 ? (listingTitleNull ? "" : listingTitle) : null;
        // Under 0x8a a zero key overrides the text with "". Example: for a status with key K that
        // is not 0, bit 0x100 is set and the text is getString(K); for a null status the key is 0,
        // bit 0x200 is set and the text is "". Outside 0x8a the text is reset to null, and it is
        // only written under 0x8a anyway.
        if ((dirtyFlags & 0x8aL) != 0) {
            if (statusKeyZero) {
                statusText = "";
            }
        } else {
            statusText = null;
        }
        boolean statusSoldOrSoldOutside = (dirtyFlags & 0x82L) != 0 && (statusSold || statusSoldOutside);
        // Every value written here was read from the listing alone, so these views change on
        // listing updates and full refreshes.
        if ((dirtyFlags & 0x82L) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.thumbnailView.setContentDescription(listingTitle);
            }
            BindingAdapters.setImageViewPicasso2(thumbnailView, null , true , null , null , null , true , null , AppCompatResources.getDrawable(thumbnailView.getContext(), 2131231510), true , null , true , true , null , null , null , coverImageUrl, null );
            TextViewBindingAdapter.setText(sellerName, listingSellerName);
            TextViewBindingAdapter.setText(timeText, relativeTimeSpan);
            TextViewBindingAdapter.setText(timeAgoText, relativeTimeSpan);
            BindingAdapters.setViewVisibleAnim(bookmarkContainer, null , coverImageUrl, null , null );
            // The bound listing is stored as the card's view tag, so it can be read back from the
            // card with getTag().
            this.cardContainer.setTag(listing);
            this.bookmarkIcon.setImageDrawable(bookmarkDrawable);
            BindingAdapters.setViewVisibleAnim(inReviewLabel, null , statusInReview, null , null );
            TextViewBindingAdapter.setText(bookmarkCountText, bookmarkCountString);
            BindingAdapters.setViewVisibleAnim(reservedLabel, null , statusReserved, null , null );
            BindingAdapters.setViewVisibleAnim(expiredLabel, null , listingGetExpired, null , null );
            BindingAdapters.setViewVisibleAnim(cancelledLabel, null , statusCancelled, null , null );
            BindingAdapters.setViewVisibleAnim(soldLabel, null , statusSoldOrSoldOutside, null , null );
            TextViewBindingAdapter.setText(titleText, displayTitle);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The status container and the sold overlay always receive opposite visibility
            // arguments, switched by the selection flag.
            BindingAdapters.setViewVisibleAnim(statusContainer, null , selectedNot, null , null );
            BindingAdapters.setViewVisibleAnim(soldOverlay, null , selected, null , null );
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            // The avatar rebinds on changes to listing, resources or context, matching the inputs
            // its placeholder and URL were derived from.
            BindingAdapters.setImageViewPicasso2(sellerAvatar, null , true , null , null , null , true , null , listingSellerProfileImagePlaceholderContext, null , null , null , null , null , null , null , listingSellerProfileImageUrlResources, null );
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.brandIcon.setContentDescription(listingBrandTitleResources);
            }
            BindingAdapters.setImageViewPicasso2(brandIcon, null , true , null , null , null , true , null , AppCompatResources.getDrawable(brandIcon.getContext(), 2131231512), null , null , null , null , null , null , null , listingBrandIconImageUrlResources, null );
            // The same status text goes to both reservedLabel and soldLabel. Their visibility
            // flags, set in the listing block above, decide which one shows.
            TextViewBindingAdapter.setText(reservedLabel, statusText);
            TextViewBindingAdapter.setText(soldLabel, statusText);
            TextViewBindingAdapter.setText(brandText, listingBrandTitleResources);
            TextViewBindingAdapter.setText(priceText, formattedPrice);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Focusable and clickable are set on either side of the listener, and both follow
            // whether a handler exists.
            this.cardContainer.setFocusable(clickHandlerNot);
            this.cardContainer.setOnClickListener(clickHandler);
            this.cardContainer.setClickable(clickHandlerNot);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every input mask, so one full pass rebinds every view group.
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

}
