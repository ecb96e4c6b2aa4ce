/*
 * Binds one marketplace review to a list-item layout: the reviewer avatar and name, rating,
 * comment, a relative date with a source label, up to four photos, and a listing card with title,
 * image and price. Setters store an input, set a bit in dirtyFlags, notify the property change and
 * request a rebind. executeBindings then takes and clears the mask, recomputes only the values
 * whose inputs changed, and pushes them to the views. dirtyFlags is shared by every setter and
 * executeBindings, and each access to it runs under the binding's own lock. Every mask test in
 * executeBindings includes the full-rebind bit 0x10, so invalidateAll refreshes all views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.enums.MarketplaceReviewType;
import com.jaldedex.common.retrofit.model.IdentifiableProfile;
import com.jaldedex.common.retrofit.model.MarketplaceListingReviewSnippet;
import com.jaldedex.common.retrofit.model.MarketplaceReview;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class ReviewItemBinding extends MarketplaceReviewItemBinding {

    public final LinearLayout reviewContainer;
    public final Space spacer;
    public final ShapeableImageView reviewerAvatar;
    public final ImageView photoOne;
    public final ImageView photoTwo;
    public final ImageView photoThree;
    public final ImageView photoFour;
    public final TextView dateText;
    public final TextView userNameText;
    public final TextView ratingText;
    public final TextView commentText;
    public final FrameLayout listingContainer;
    public final ImageView listingImage;
    public final TextView listingTitleText;
    public final FrameLayout listingCard;
    public final TextView priceText;

    // 0x1 review, 0x2 expanded, 0x4 resources, 0x8 clickListener, 0x10 full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an array of 17 views indexed by their
     * position in the layout, which the private constructor unpacks into the typed fields.
     */
    public ReviewItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 17, null, null));
    }

    private ReviewItemBinding(View root, Object[] views) {
        super(root, 0, null);
        ((LinearLayout) views[0]).setTag(null);
        reviewContainer = (LinearLayout) views[14];
        reviewContainer.setTag(null);
        spacer = (Space) views[16];
        spacer.setTag(null);
        reviewerAvatar = (ShapeableImageView) views[1];
        reviewerAvatar.setTag(null);
        photoOne = (ImageView) views[10];
        photoOne.setTag(null);
        photoTwo = (ImageView) views[11];
        photoTwo.setTag(null);
        photoThree = (ImageView) views[12];
        photoThree.setTag(null);
        photoFour = (ImageView) views[13];
        photoFour.setTag(null);
        dateText = (TextView) views[15];
        dateText.setTag(null);
        userNameText = (TextView) views[2];
        userNameText.setTag(null);
        ratingText = (TextView) views[3];
        ratingText.setTag(null);
        commentText = (TextView) views[4];
        commentText.setTag(null);
        listingContainer = (FrameLayout) views[5];
        listingContainer.setTag(null);
        listingImage = (ImageView) views[6];
        listingImage.setTag(null);
        listingTitleText = (TextView) views[7];
        listingTitleText.setTag(null);
        listingCard = (FrameLayout) views[9];
        listingCard.setTag(null);
        priceText = (TextView) views[8];
        priceText.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the view
        // alone.
        setRootTag(root);
        // Schedules a full bind, so the first executeBindings fills every view even though no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means a bind is still owed; the mask is cleared only inside executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone makes every block in
            // executeBindings run.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so changes made inside a bound review object never
        // trigger a rebind on their own; only the setters below do.
        return false;
    }

    /**
     * Routes a variable id to its input: 55 goes to setReview, 91 to expanded, 79 to setResources
     * and 37 to clickListener. Any other id returns false, so the caller learns the variable does
     * not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (55 == variableId) {
            setReview((MarketplaceReview) value);
        }
        else if (91 == variableId) {
            // Unlike review and resources, expanded and clickListener are written directly here,
            // but they follow the same steps: store, set their bit, notify, then request a rebind.
            this.expanded = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(91);
            requestRebind();
        }
        else if (79 == variableId) {
            setResources((Resources) value);
        }
        else if (37 == variableId) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setReview(MarketplaceReview Review) {
        // The review drives nearly every view, so bit 0x1 is part of the 0x15 and 0x11 masks
        // tested in executeBindings.
        this.review = Review;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setResources(Resources Resources) {
        // Resources feed the price formatting and the avatar URL, which is why bit 0x4 appears
        // only in the 0x15 mask.
        this.resources = Resources;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a setter called during binding sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The inputs are read into locals once, so the whole pass works from one consistent set of
        // values.
        MarketplaceReview review = this.review;
        Boolean expanded = this.expanded;
        Resources resources = this.resources;
        View.OnClickListener clickListener = this.clickListener;

        String listingPriceText;
        String reviewerName;
        String listingTitle;
        String listingImageUrl;
        boolean photoOneVisible;
        boolean photoFourVisible;
        boolean photoThreeVisible;
        boolean photoTwoVisible;
        Drawable reviewerAvatarPlaceholder;
        String reviewerImageUrl;
        String urlOne;
        String urlTwo;
        boolean reviewIsFromBuyer;
        String reviewRatingText;
        String reviewSourceText;
        String urlFour;
        String comment;
        String urlThree;
        // Mask 0x15 covers a changed review, changed resources or a full rebind, which are the
        // inputs the avatar and the price depend on.
        if ((dirtyFlags & 0x15L) != 0L) {
            IdentifiableProfile reviewUser;
            MarketplaceListingReviewSnippet reviewListing;
            if (review != null) {
                // read review.user
                reviewUser = review.getUser();
                // read review.listing
                reviewListing = review.getListing();
            } else {
                reviewUser = null;
                reviewListing = null;
            }
            if (reviewUser != null) {
                // The avatar placeholder is built from the root view's context, and the image URL
                // is resolved through the current resources, so a resources change alone refreshes
                // the avatar.
                reviewerAvatarPlaceholder = reviewUser.profileImagePlaceholder(mRoot.getContext());
                reviewerImageUrl = reviewUser.profileImageUrl(resources);
            } else {
                reviewerAvatarPlaceholder = null;
                reviewerImageUrl = null;
            }
            StripeCurrency listingCurrency;
            BigDecimal listingPrice;
            if (reviewListing != null) {
                // read review.listing.currency
                listingCurrency = reviewListing.getCurrency();
                // read review.listing.price
                listingPrice = reviewListing.getPrice();
            } else {
                listingCurrency = null;
                listingPrice = null;
            }
            // The price text is built only when the listing has a currency; without one, or with
            // no listing, the price view is set to null.
            listingPriceText = listingCurrency != null ? listingCurrency.format(resources, listingPrice) : null;

            // Mask 0x11 (review or full rebind) gates the values that depend on the review alone;
            // a resources-only change skips them and leaves those views untouched.
            long reviewDirty = dirtyFlags & 0x11L;
            if (reviewDirty != 0L) {
                // read review.user.name
                reviewerName = reviewUser != null ? reviewUser.getName() : null;
                if (reviewListing != null) {
                    // read review.listing.title
                    listingTitle = reviewListing.getTitle();
                    // read review.listing.coverImageUrl
                    listingImageUrl = reviewListing.get_coverImageUrl();
                } else {
                    listingImageUrl = null;
                    listingTitle = null;
                }
            } else {
                reviewerName = null;
                listingImageUrl = null;
                listingTitle = null;
            }
            if (reviewDirty != 0L) {
                Date reviewCreatedAt;
                float reviewRating;
                List<String> reviewImageUrls;
                MarketplaceReviewType reviewType;
                if (review != null) {
                    reviewCreatedAt = review.getCreatedAt();
                    comment = review.getComment();
                    reviewType = review.getType();
                    reviewRating = review.getRating();
                    reviewImageUrls = review.getImageUrls();
                } else {
                    // With no review, the rating defaults to 0.0 and all other review values to
                    // null, so the views are cleared rather than left with stale text.
                    reviewRating = 0.0F;
                    reviewImageUrls = null;
                    reviewType = null;
                    reviewCreatedAt = null;
                    comment = null;
                }
                // A missing creation date becomes 0 ms, which is the epoch start used as the
                // reference point for the relative date below.
                long reviewDate = reviewCreatedAt != null ? reviewCreatedAt.getTime() : 0L;
                reviewIsFromBuyer = reviewType == MarketplaceReviewType.FROM_BUYER;
                // The rating is passed as a Float argument to a format string from the rating
                // view's resources.
                reviewRatingText = ratingText.getResources().getString(2132083972, Float.valueOf(reviewRating));
                if (reviewDirty != 0L) {
                    dirtyFlags |= reviewIsFromBuyer ? 0x440L : 0x220L;
                }
                int imageCount;
                // imageCount stays 0 when the review has no URL list, which hides all four photos
                // below.
                if (reviewImageUrls != null) {
                    imageCount = reviewImageUrls.size();
                    urlTwo = (String) ViewDataBinding.n(1, reviewImageUrls);
                    urlOne = (String) ViewDataBinding.n(0, reviewImageUrls);
                    urlFour = (String) ViewDataBinding.n(3, reviewImageUrls);
                    urlThree = (String) ViewDataBinding.n(2, reviewImageUrls);
                } else {
                    urlThree = null;
                    imageCount = 0;
                    urlTwo = null;
                    urlFour = null;
                    urlOne = null;
                }
                // The date is rendered relative to the current time with a minimum resolution of
                // 1000 ms and all units abbreviated, so the text is only as fresh as the last
                // bind.
                CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(reviewDate,
                        System.currentTimeMillis(), 1000L, DateUtils.FORMAT_ABBREV_ALL);
                Resources dateResources;
                int sourceLabelId;
                // The label resource depends only on whether the review type is FROM_BUYER; every
                // other type, including null, takes the second label.
                if (reviewIsFromBuyer) {
                    dateResources = dateText.getResources();
                    sourceLabelId = 2132083002;
                } else {
                    dateResources = dateText.getResources();
                    sourceLabelId = 2132084146;
                }
                String sourceLabel = dateResources.getString(sourceLabelId);
                // Photo n is visible when imageCount is at least n. For example, with three URLs
                // photoOne to photoThree are visible and photoFour is hidden.
                photoTwoVisible = imageCount > 1;
                photoOneVisible = imageCount > 0;
                photoFourVisible = imageCount > 3;
                photoThreeVisible = imageCount > 2;
                // The final text joins the relative date, a middle dot, and a second format string
                // that wraps the source label.
                reviewSourceText = relativeDate + " \u00b7 " + dateText.getResources().getString(2132084093, sourceLabel);
            } else {
                comment = null;
                reviewRatingText = null;
                reviewIsFromBuyer = false;
                urlOne = null;
                urlTwo = null;
                urlThree = null;
                urlFour = null;
                reviewSourceText = null;
                photoFourVisible = false;
                photoOneVisible = false;
                photoThreeVisible = false;
                photoTwoVisible = false;
            }
        } else {
            comment = null;
            reviewRatingText = null;
            reviewIsFromBuyer = false;
            reviewerName = null;
            listingPriceText = null;
            urlOne = null;
            urlTwo = null;
            listingImageUrl = null;
            urlThree = null;
            listingTitle = null;
            urlFour = null;
            reviewSourceText = null;
            photoFourVisible = false;
            photoOneVisible = false;
            photoThreeVisible = false;
            photoTwoVisible = false;
            reviewerAvatarPlaceholder = null;
            reviewerImageUrl = null;
        }
        // spacerVisible is the inverse of expanded, and safeUnbox turns a null expanded into
        // false, so the spacer shows when expanded is unset.
        boolean spacerVisible = (dirtyFlags & 0x12L) != 0L ? !ViewDataBinding.safeUnbox(expanded) : false;
        if ((dirtyFlags & 0x11L) != 0L) {
            dirtyFlags |= 0x80L;
        }
        long clickListenerDirty = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x100L) != 0L) {
            MarketplaceReviewType reviewType = MarketplaceReviewType.FROM_BUYER;
        }
        long reviewDirty = dirtyFlags & 0x11L;
        // the listing card only shows for reviews from buyers with at least one photo
        boolean listingCardVisible = reviewDirty != 0L && reviewIsFromBuyer ? photoOneVisible : false;
        if ((dirtyFlags & 0x15L) != 0L) {
            // Runs under the same 0x15 mask that computed these values, so the avatar and price
            // refresh together whenever the review or resources change.
            BindingAdapters.setImageViewPicasso2(reviewerAvatar, null, Boolean.TRUE, null, null, null, Boolean.TRUE,
                    null, reviewerAvatarPlaceholder, null, null, null, null, null, null, null, reviewerImageUrl, null);
            TextViewBindingAdapter.setText(priceText, listingPriceText);
        }
        // Mask 0x18 is a listener change or a full rebind; one listener is shared by all four
        // photos and the listing image.
        if (clickListenerDirty != 0L) {
            photoOne.setOnClickListener(clickListener);
            photoTwo.setOnClickListener(clickListener);
            photoThree.setOnClickListener(clickListener);
            photoFour.setOnClickListener(clickListener);
            listingImage.setOnClickListener(clickListener);
        }
        if (reviewDirty != 0L) {
            // Storing the URL as the view tag lets code that holds only the view, such as the
            // shared click listener, read which image it shows.
            photoOne.setTag(urlOne);
            BindingAdapters.setImageViewPicasso2(photoOne, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
                    null, null, null, null, null, null, null, null, urlOne, null);
            BindingAdapters.setViewVisibleAnim(photoOne, null, photoOneVisible, null, null);
            photoTwo.setTag(urlTwo);
            BindingAdapters.setImageViewPicasso2(photoTwo, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
                    null, null, null, null, null, null, null, null, urlTwo, null);
            BindingAdapters.setViewVisibleAnim(photoTwo, null, photoTwoVisible, null, null);
            photoThree.setTag(urlThree);
            BindingAdapters.setImageViewPicasso2(photoThree, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
                    null, null, null, null, null, null, null, null, urlThree, null);
            BindingAdapters.setViewVisibleAnim(photoThree, null, photoThreeVisible, null, null);
            photoFour.setTag(urlFour);
            BindingAdapters.setImageViewPicasso2(photoFour, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
                    null, null, null, null, null, null, null, null, urlFour, null);
            BindingAdapters.setViewVisibleAnim(photoFour, null, photoFourVisible, null, null);
            TextViewBindingAdapter.setText(dateText, reviewSourceText);
            TextViewBindingAdapter.setText(userNameText, reviewerName);
            TextViewBindingAdapter.setText(ratingText, reviewRatingText);
            TextViewBindingAdapter.setText(commentText, comment);
            // The listing container is hidden on every review bind, whatever the review contains,
            // while the separate listing card follows listingCardVisible.
            BindingAdapters.setViewVisibleAnim(listingContainer, null, Boolean.FALSE, null, null);
            listingImage.setTag(listingImageUrl);
            BindingAdapters.setImageViewPicasso2(listingImage, null, Boolean.TRUE, null, null, null, Boolean.TRUE,
                    null, null, null, null, null, null, null, null, null, listingImageUrl, null);
            TextViewBindingAdapter.setText(listingTitleText, listingTitle);
            BindingAdapters.setViewVisibleAnim(listingCard, null, listingCardVisible, null, null);
        }
        // The paddings depend on no variable, so they are applied only on a full rebind. Each of
        // the three containers gets the sum of the same two dimension resources.
        if ((dirtyFlags & 0x10L) != 0L) {
            float reviewContainerPadding = reviewContainer.getResources().getDimension(2131165461);
            ViewBindingAdapter.setPadding(reviewContainer,
                    reviewContainer.getResources().getDimension(2131165290) + reviewContainerPadding);
            float listingContainerPadding = listingContainer.getResources().getDimension(2131165461);
            ViewBindingAdapter.setPadding(listingContainer,
                    listingContainer.getResources().getDimension(2131165290) + listingContainerPadding);
            float listingCardPadding = listingCard.getResources().getDimension(2131165461);
            ViewBindingAdapter.setPadding(listingCard,
                    listingCard.getResources().getDimension(2131165290) + listingCardPadding);
        }
        // Mask 0x12 is an expanded change or a full rebind; the review container follows expanded,
        // and the spacer takes the opposite value computed above.
        if ((dirtyFlags & 0x12L) != 0L) {
            BindingAdapters.setViewVisibleAnim(reviewContainer, null, expanded, null, null);
            BindingAdapters.setViewVisibleAnim(spacer, null, spacerVisible, null, null);
        }
    }
}
