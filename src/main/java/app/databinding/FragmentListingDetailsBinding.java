/*
 * Binds a marketplace listing details screen to its fragment and view models through dirty bits
 * and deferred rebinds. The constructor maps the inflated view tree into fields, links two
 * included bindings and schedules a full bind. setVariable, invalidateAll and onFieldChange only
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and reads LiveData values from the fragment, the marketplace view model, the chat view model and
 * the host's loading state. From them it derives text, visibility and enabled states, and it
 * writes only to the views whose bits are set; bits up to 0x400 mark changed inputs, and higher
 * bits are added during the pass to record which branch of a derived value it must evaluate later.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.util.DatesKt;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.jaldedex.client.fragment.marketplace.ListingDetailsFragment;
import com.jaldedex.client.viewmodel.ChatViewModel;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition;
import com.jaldedex.common.retrofit.enums.MarketplaceListingStatus;
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus;
import com.jaldedex.common.retrofit.model.Chat;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.MarketplaceListingImage;
import com.jaldedex.common.retrofit.model.MarketplaceProfile;
import com.jaldedex.common.retrofit.model.MarketplaceReview;
import com.jaldedex.common.retrofit.model.TitledIcon;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Acts as its own ClickHandler, so the two ClickCallback fields route back-arrow and overflow
 * clicks into _internalCallbackOnClick with a numeric source id instead of holding separate
 * listener classes.
 */
public final class FragmentListingDetailsBinding extends ListingDetailsBinding implements ClickHandler {

    /**
     * Sized for 56 binding slots, the same count passed to mapBindings; the two included layouts
     * fill slots 52 and 53 of that array.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(56);
    /**
     * Maps two view ids that carry no binding expression to slots 54 and 55, so mapBindings still
     * finds those views even though nothing is bound on them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x400. Bits
     * 0x1 to 0x80 mark the observed values in slots 0 to 7, 0x100 the resources variable, 0x200
     * the fragment variable and 0x400 a full invalidation.
     */
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView statusText;
    public final FrameLayout expiredContainer;
    public final TextView availableLabel;
    public final TextView cancelledLabel;
    public final TextView soldLabel;
    public final TextView soldOutsideLabel;
    public final TextView createdAtText;
    public final TextView expiresText;
    public final TextView bookmarkCountText;
    public final TextView categoryText;
    public final TextView brandText;
    public final View skuDivider;
    public final LinearLayout skuContainer;
    public final TextView skuText;
    public final LinearLayout conditionContainer;
    public final TextView conditionText;
    public final MaterialButton viewCertButton;
    public final LinearLayout descriptionContainer;
    public final TextView descriptionText;
    public final View descriptionDivider;
    public final FrameLayout backContainer;
    public final MaterialTextView locationText;
    public final TextView sellerHeader;
    public final ShapeableImageView sellerAvatar;
    public final LinearLayout sellerContainer;
    public final TextView sellerName;
    public final TextView sellerUsername;
    /**
     * Included rating layout, mapped into slot 52; its progress is pushed from here and it is
     * flushed at the end of each executeBindings pass.
     */
    public final RatingBinding ratingBinding;
    public final TextView reviewCountText;
    public final MaterialButton followButton;
    public final MaterialButton unfollowButton;
    public final FrameLayout moreContainer;
    public final TextView sellerDescriptionText;
    public final LinearLayout reviewsContainer;
    public final TextView reviewsButton;
    public final FrameLayout reviewContainer;
    /**
     * Included review item layout, mapped into slot 53; it receives the review value and the
     * resources variable from this binding.
     */
    public final MarketplaceReviewItemBinding reviewBinding;
    public final LinearLayout buyingContainer;
    public final ImageView bookmarkImage;
    public final MaterialButton chatButton;
    public final MaterialButton offerButton;
    public final MaterialButton authenticateButton;
    public final LinearLayout sellingContainer;
    public final ImageView bookmarkIcon;
    public final MaterialButton chatsButton;
    public final ImageView brandImage;
    public final TextView brandTitle;
    public final TextView titleText;
    public final TextView priceText;
    /**
     * Both callbacks are created once in the constructor and read mFragment only when clicked, so
     * they stay valid when the fragment variable is replaced later.
     */
    public final ClickCallback backClickListener;
    public final ClickCallback actionsClickListener;

    static {
        String[] ratingLayouts = {"layout_marketplace_profile_rating"};
        // The included layout in the view at index 36 is bound into slot 52 of the mapped array;
        // the matching layout id tells mapBindings which inflated include to wrap.
        INCLUDES.addIncludes(36, new int[]{52}, new int[]{2131624303}, ratingLayouts);
        String[] reviewLayouts = {"item_marketplace_review"};
        // The review item include lives inside the view at index 43, which is reviewContainer, and
        // is bound into slot 53.
        INCLUDES.addIncludes(43, new int[]{53}, new int[]{2131624234}, reviewLayouts);
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 54 is later cast to NestedScrollView and slot 55 to MapView in the private
        // constructor.
        VIEWS_WITH_IDS.put(2131428669, 54);
        VIEWS_WITH_IDS.put(2131428317, 55);
    }

    /**
     * Walks the inflated root once with mapBindings to collect every tagged view and both includes
     * into a 56-entry array, then hands that array to the private constructor.
     */
    public FragmentListingDetailsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 56, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentListingDetailsBinding(View root, Object[] localized) {
        // Slot 5 is the image page indicator and slot 2 the image RecyclerView; the parent class
        // keeps them as indicator and imagesList.
        super(null, root, (CircleIndicator2) localized[5], (RecyclerView) localized[2]);
        // The map and scroll views are only cast into locals and are not stored, so this binding
        // never touches them after construction.
        MapView mapView = (MapView) localized[55];
        NestedScrollView scrollView = (NestedScrollView) localized[54];
        // Each mapped view has its binding tag cleared after lookup so the tags used for mapping
        // are not left on the views.
        this.indicator.setTag(null);
        this.imagesList.setTag(null);
        ((RelativeLayout) localized[0]).setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) localized[1];
        this.swipeRefresh.setTag(null);
        this.statusText = (TextView) localized[10];
        this.statusText.setTag(null);
        this.expiredContainer = (FrameLayout) localized[11];
        this.expiredContainer.setTag(null);
        this.availableLabel = (TextView) localized[12];
        this.availableLabel.setTag(null);
        this.cancelledLabel = (TextView) localized[13];
        this.cancelledLabel.setTag(null);
        this.soldLabel = (TextView) localized[14];
        this.soldLabel.setTag(null);
        this.soldOutsideLabel = (TextView) localized[15];
        this.soldOutsideLabel.setTag(null);
        this.createdAtText = (TextView) localized[16];
        this.createdAtText.setTag(null);
        this.expiresText = (TextView) localized[17];
        this.expiresText.setTag(null);
        this.bookmarkCountText = (TextView) localized[18];
        this.bookmarkCountText.setTag(null);
        this.categoryText = (TextView) localized[19];
        this.categoryText.setTag(null);
        this.brandText = (TextView) localized[20];
        this.brandText.setTag(null);
        this.skuDivider = (View) localized[21];
        this.skuDivider.setTag(null);
        this.skuContainer = (LinearLayout) localized[22];
        this.skuContainer.setTag(null);
        this.skuText = (TextView) localized[23];
        this.skuText.setTag(null);
        this.conditionContainer = (LinearLayout) localized[24];
        this.conditionContainer.setTag(null);
        this.conditionText = (TextView) localized[25];
        this.conditionText.setTag(null);
        this.viewCertButton = (MaterialButton) localized[26];
        this.viewCertButton.setTag(null);
        this.descriptionContainer = (LinearLayout) localized[27];
        this.descriptionContainer.setTag(null);
        this.descriptionText = (TextView) localized[28];
        this.descriptionText.setTag(null);
        this.descriptionDivider = (View) localized[29];
        this.descriptionDivider.setTag(null);
        this.backContainer = (FrameLayout) localized[3];
        this.backContainer.setTag(null);
        this.locationText = (MaterialTextView) localized[30];
        this.locationText.setTag(null);
        this.sellerHeader = (TextView) localized[31];
        this.sellerHeader.setTag(null);
        this.sellerAvatar = (ShapeableImageView) localized[32];
        this.sellerAvatar.setTag(null);
        this.sellerContainer = (LinearLayout) localized[33];
        this.sellerContainer.setTag(null);
        this.sellerName = (TextView) localized[34];
        this.sellerName.setTag(null);
        this.sellerUsername = (TextView) localized[35];
        this.sellerUsername.setTag(null);
        ((LinearLayout) localized[36]).setTag(null);
        this.ratingBinding = (RatingBinding) localized[52];
        if (this.ratingBinding != null) {
            // Linking the include back to this binding makes its rebind requests go through this
            // binding, so both are executed in the same pass.
            this.ratingBinding.mContainingBinding = this;
        }
        this.reviewCountText = (TextView) localized[37];
        this.reviewCountText.setTag(null);
        this.followButton = (MaterialButton) localized[38];
        this.followButton.setTag(null);
        this.unfollowButton = (MaterialButton) localized[39];
        this.unfollowButton.setTag(null);
        this.moreContainer = (FrameLayout) localized[4];
        this.moreContainer.setTag(null);
        this.sellerDescriptionText = (TextView) localized[40];
        this.sellerDescriptionText.setTag(null);
        this.reviewsContainer = (LinearLayout) localized[41];
        this.reviewsContainer.setTag(null);
        this.reviewsButton = (TextView) localized[42];
        this.reviewsButton.setTag(null);
        this.reviewContainer = (FrameLayout) localized[43];
        this.reviewContainer.setTag(null);
        this.reviewBinding = (MarketplaceReviewItemBinding) localized[53];
        if (this.reviewBinding != null) {
            this.reviewBinding.mContainingBinding = this;
        }
        this.buyingContainer = (LinearLayout) localized[44];
        this.buyingContainer.setTag(null);
        this.bookmarkImage = (ImageView) localized[45];
        this.bookmarkImage.setTag(null);
        this.chatButton = (MaterialButton) localized[46];
        this.chatButton.setTag(null);
        this.offerButton = (MaterialButton) localized[47];
        this.offerButton.setTag(null);
        this.authenticateButton = (MaterialButton) localized[48];
        this.authenticateButton.setTag(null);
        this.sellingContainer = (LinearLayout) localized[49];
        this.sellingContainer.setTag(null);
        this.bookmarkIcon = (ImageView) localized[50];
        this.bookmarkIcon.setTag(null);
        this.chatsButton = (MaterialButton) localized[51];
        this.chatsButton.setTag(null);
        this.brandImage = (ImageView) localized[6];
        this.brandImage.setTag(null);
        this.brandTitle = (TextView) localized[7];
        this.brandTitle.setTag(null);
        this.titleText = (TextView) localized[8];
        this.titleText.setTag(null);
        this.priceText = (TextView) localized[9];
        this.priceText.setTag(null);
        // Associates the root view with this binding so it can be retrieved from the view
        // afterwards.
        setRootTag(root);
        // listeners
        backClickListener = new ClickCallback(this, 1);
        // Source id 2 opens the actions bottom sheet, while the back callback created above uses
        // id 1; _internalCallbackOnClick relies on these two numbers.
        actionsClickListener = new ClickCallback(this, 2);
        // Schedules the first full bind; without it nothing would be written to the views until an
        // input changed.
        invalidateAll();
    }

    /**
     * Forwards the lifecycle owner to both includes so their LiveData observations follow the same
     * lifecycle as this binding's own registrations.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.ratingBinding.setLifecycleOwner(lifecycleOwner);
        this.reviewBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only two variables: id 79 stores the Resources used for string lookups and
     * formatting, and id 30 stores the fragment that supplies handlers, LiveData and view models;
     * any other id returns false so the caller knows it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            mResources = (Resources) variable;
            synchronized (this) {
                // Bit 0x100 makes the next pass refresh the status and condition strings, the
                // formatted values and the review include's resources.
                this.dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(79);
            // The actual view updates happen later in executeBindings, not here.
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            mFragment = (ListingDetailsFragment) variable;
            synchronized (this) {
                // Bit 0x200 makes the next pass re-read every value that comes from the fragment,
                // since almost every mask in executeBindings includes 0x200.
                this.dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Dispatches clicks from the two ClickCallback objects by source id; if the fragment is not
     * set, or it has no actions bottom sheet, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ListingDetailsFragment fragment = mFragment;
                if (fragment != null) {
                    // For id 2 the bottom sheet is fetched at click time, so a sheet built after
                    // binding is still shown.
                    MaterialDialog actionsBottomSheet = fragment.getActionsBottomSheet();
                    if (actionsBottomSheet != null) {
                        actionsBottomSheet.show();
                        return;
                    }
                }
            }
        } else {
            BaseFragment fragment = mFragment;
            if (fragment != null) {
                // For id 1 the back container click asks the fragment to navigate up.
                fragment.navigateUp();
            }
        }
    }

    /**
     * Replaces rather than combines the dirty bits with 0x400, which every mask in executeBindings
     * includes, so the next pass recomputes and rewrites every view; both includes are invalidated
     * as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        this.ratingBinding.invalidateAll();
        this.reviewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include still has unbound
     * changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.ratingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reviewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observed value reports a change; localFieldId is the slot number passed to
     * updateLiveDataRegistration or updateRegistration, and each handler marks the bit for that
     * slot. Unknown slots return false so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeImages((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeReview((LiveData) object, fieldId);
            case 2 :
                return onChangeLocation((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeSelling((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeChat((LiveData) object, fieldId);
            case 5 :
                return onChangeListing((LiveData) object, fieldId);
            case 6 :
                return onChangeLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeFragmentDetailsOnRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the fragment's image list; only a change reported with field id 0 sets bit 0x1,
     * other field ids are ignored and return false. The handlers below follow the same pattern for
     * slots 1 to 7.
     */
    private boolean onChangeImages(androidx.lifecycle.MediatorLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeReview(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the fragment's own location LiveData, registered only when the listing itself has
     * no location.
     */
    private boolean onChangeLocation(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSelling(androidx.lifecycle.MediatorLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeChat(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeListing(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MediatorLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is an ObservableBoolean rather than a LiveData, registered through
     * updateRegistration, and drives the swipe refresh indicator.
     */
    private boolean onChangeFragmentDetailsOnRefresh(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }

    /**
     * Computes every bound value in stages and then writes the views. The first stage reads inputs
     * selected by the low dirty bits; branch bits are added as it goes, and later stages evaluate
     * only the branches those bits ask for; the final block applies each group of views under its
     * own mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a copy of the bits and clears them under the lock, so a change arriving during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Resources resources = mResources;
        ListingDetailsFragment fragment = mFragment;
        MarketplaceListing listingValue;
        Integer chatCount;
        Integer bookmarkCount;
        Date expiredAt;
        int notCancelled;
        boolean cancelled;
        boolean soldOutside;
        String reviewCountString;
        String location;
        int locationNull;
        ChatViewModel chatViewModel;
        LiveData chat;
        Chat chatValue;
        boolean refreshing;
        Boolean sellingValue;
        int conditionKey;
        Drawable bookmarkIconDrawable;
        LiveListRecyclerViewAdapter<MarketplaceListingImage> imagesAdapter;
        View.OnClickListener handleConditionOnClick;
        androidx.recyclerview.widget.PagerSnapHelper imagesSnapHelper;
        String offerButtonText;
        String brandIconUrl;
        String sellerImageUrl;
        boolean hasMultipleImages;
        View.OnClickListener handleViewCertOnclick;
        View.OnClickListener handleBookmarkOnClick;
        View.OnClickListener handleReviewsOnClick;
        float sellerRating;
        boolean notExpired;
        int expiredAtNull;
        int conditionKeyZero;
        String formattedPrice;
        int noChats;
        MarketplaceViewModel marketplaceViewModel;
        View.OnClickListener handleChatOnClick;
        String title;
        View.OnClickListener handleProfileOnClick;
        int statusKey;
        int statusKeyZero;
        boolean hasUsername;
        boolean expired;
        CharSequence createdAtRelative;
        OnRefreshListener detailsOnRefreshListener;
        boolean notSelling;
        View.OnClickListener handleFollowOnClick;
        int bookmarkCountNull;
        Drawable bookmarkImageDrawable;
        String usernameLabel;
        boolean notLoading;
        String authenticateButtonText;
        String name;
        String categoryTitle;
        View.OnClickListener handleChatsOnClick;
        View.OnClickListener handleAuthenticateOnClick;
        LiveData listing;
        MarketplaceProfile seller;
        View.OnClickListener handleOfferOnClick;
        boolean sold;
        MarketplaceListingStatus status;
        String brandName;
        String productSku;
        String description;
        String sellerDescription;
        boolean controlsEnabled;
        MarketplaceReview reviewValue;
        // The dirty flag bits select which bindings are refreshed
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Handlers, the image adapter and the snap helper come from the fragment only when the
            // fragment changed or everything was invalidated; otherwise they stay null and the
            // listener writes below are skipped by the same 0x600 mask.
            if ((dirtyFlags & 0x600L) != 0L && fragment != null) {
                handleProfileOnClick = fragment.getHandleProfileOnClick();
                handleOfferOnClick = fragment.getHandleOfferOnClick();
                imagesAdapter = fragment.getImagesAdapter();
                handleChatOnClick = fragment.getHandleChatOnClick();
                handleConditionOnClick = fragment.getHandleConditionOnClick();
                handleAuthenticateOnClick = fragment.getHandleAuthenticateOnClick();
                handleViewCertOnclick = fragment.getHandleViewCertOnclick();
                handleBookmarkOnClick = fragment.getHandleBookmarkOnClick();
                imagesSnapHelper = fragment.getImagesSnapHelper();
                handleChatsOnClick = fragment.getHandleChatsOnClick();
                handleReviewsOnClick = fragment.getHandleReviewsOnClick();
                handleFollowOnClick = fragment.getHandleFollowOnClick();
            } else {
                handleProfileOnClick = null;
                handleOfferOnClick = null;
                imagesAdapter = null;
                handleChatOnClick = null;
                handleConditionOnClick = null;
                handleAuthenticateOnClick = null;
                handleViewCertOnclick = null;
                handleBookmarkOnClick = null;
                imagesSnapHelper = null;
                handleChatsOnClick = null;
                handleReviewsOnClick = null;
                handleFollowOnClick = null;
            }
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData images;
                if (fragment != null) {
                    images = fragment.getImages();
                } else {
                    images = null;
                }
                // Registering in slot 0 observes the new image LiveData and drops any earlier one;
                // a null LiveData just removes the observation.
                updateLiveDataRegistration(0, images);
                List imagesValue;
                if (images != null) {
                    imagesValue = (List) images.getValue();
                } else {
                    imagesValue = null;
                }
                // The page indicator shows only for more than one image; for example a list of 3
                // gives true, while a list of 1, an empty list or a null value gives false.
                if ((imagesValue != null ? imagesValue.size() : 0) > 1) {
                    hasMultipleImages = true;
                } else {
                    hasMultipleImages = false;
                }
            } else {
                hasMultipleImages = false;
            }
            // 0x628 covers the selling flag, the listing and fragment changes; selling state
            // decides whether buyer-only controls are considered at all.
            long sellingMask = dirtyFlags & 0x628L;
            if (sellingMask != 0L) {
                LiveData selling;
                if (fragment != null) {
                    selling = fragment.getSelling();
                } else {
                    selling = null;
                }
                updateLiveDataRegistration(3, selling);
                if (selling != null) {
                    sellingValue = (Boolean) selling.getValue();
                } else {
                    sellingValue = null;
                }
                // A null selling value unboxes to false, so an unknown state is treated as the
                // buyer view.
                boolean isSelling = ViewDataBinding.safeUnbox(sellingValue);
                notSelling = !isSelling;
                if (sellingMask != 0L) {
                    // Not selling adds the two branch bits that later allow the buyer id check and
                    // the unfollow check; selling adds their counterparts instead, so those checks
                    // are skipped.
                    dirtyFlags |= !isSelling ? 74766790950912L : 37383395475456L;
                }
            } else {
                sellingValue = null;
                notSelling = false;
            }
            // Every path that computes listing values leaves this block with break and skips the
            // resets after the inner if; only when the listing bits are clean do those resets run,
            // and the view writes that would use them are gated by the same clean bits.
            listingBlock: {
                if ((dirtyFlags & 0x726L) != 0L) {
                    if (fragment != null) {
                        marketplaceViewModel = fragment.getMarketplaceViewModel();
                    } else {
                        marketplaceViewModel = null;
                    }
                    // The review LiveData is read from the marketplace view model only when the
                    // review slot, the fragment or a full invalidation is dirty.
                    if ((dirtyFlags & 0x602L) != 0L) {
                        LiveData review;
                        if (marketplaceViewModel != null) {
                            review = marketplaceViewModel.getReview();
                        } else {
                            review = null;
                        }
                        updateLiveDataRegistration(1, review);
                        if (review != null) {
                            reviewValue = (MarketplaceReview) review.getValue();
                        } else {
                            reviewValue = null;
                        }
                    } else {
                        reviewValue = null;
                    }
                    if ((dirtyFlags & 0x724L) != 0L) {
                        if (marketplaceViewModel != null) {
                            listing = marketplaceViewModel.getListing();
                        } else {
                            listing = null;
                        }
                        // Slot 5 observes the listing LiveData; the same slot is registered again
                        // in later stages with the same LiveData, which replaces rather than
                        // duplicates the observation.
                        updateLiveDataRegistration(5, listing);
                        if (listing != null) {
                            listingValue = (MarketplaceListing) listing.getValue();
                        } else {
                            listingValue = null;
                        }
                        // 0x620 limits the listing field reads to listing or fragment changes, so
                        // a change only to the fallback location does not recompute them.
                        long listingMask = dirtyFlags & 0x620L;
                        if (listingMask != 0L) {
                            Boolean bookmarked;
                            Integer buyerRequestId;
                            Date createdAt;
                            if (listingValue != null) {
                                bookmarked = listingValue.getBookmarked();
                                title = listingValue.getTitle();
                                description = listingValue.getDescription();
                                productSku = listingValue.getProductSku();
                                expired = listingValue.getExpired();
                                buyerRequestId = listingValue.getBuyerRequestId();
                                createdAt = listingValue.getCreatedAt();
                                chatCount = listingValue.getChatCount();
                                bookmarkCount = listingValue.getBookmarkCount();
                                expiredAt = listingValue.getExpiredAt();
                            } else {
                                bookmarked = null;
                                title = null;
                                description = null;
                                productSku = null;
                                expired = false;
                                buyerRequestId = null;
                                createdAt = null;
                                chatCount = null;
                                bookmarkCount = null;
                                expiredAt = null;
                            }
                            // A null bookmarked flag unboxes to false and shows the unbookmarked
                            // drawable.
                            boolean isBookmarked = ViewDataBinding.safeUnbox(bookmarked);
                            notExpired = !expired;
                            int buyerRequestIdNull;
                            if (buyerRequestId == null) {
                                buyerRequestIdNull = 1;
                            } else {
                                buyerRequestIdNull = 0;
                            }
                            int chatCountValue = ViewDataBinding.safeUnbox(chatCount);
                            if (bookmarkCount == null) {
                                bookmarkCountNull = 1;
                            } else {
                                bookmarkCountNull = 0;
                            }
                            if (expiredAt == null) {
                                expiredAtNull = 1;
                            } else {
                                expiredAtNull = 0;
                            }
                            if (listingMask != 0L) {
                                dirtyFlags |= isBookmarked ? 288230376155906048L : 144115188077953024L;
                            }
                            if ((dirtyFlags & 0x620L) != 0L) {
                                // Each ternary below adds one of two branch bits; for instance a
                                // listing that is not expired adds the bit that later allows the
                                // LIVE status check for the offer button.
                                dirtyFlags |= !expired ? 281543696187392L : 140771848093696L;
                            }
                            if ((dirtyFlags & 0x620L) != 0L) {
                                dirtyFlags |= buyerRequestIdNull != 0 ? 17179869184L : 8589934592L;
                            }
                            if ((dirtyFlags & 0x620L) != 0L) {
                                dirtyFlags |= bookmarkCountNull != 0 ? 268435456L : 134217728L;
                            }
                            if ((dirtyFlags & 0x620L) != 0L) {
                                if (expiredAtNull != 0) {
                                    dirtyFlags |= 0x1000000L;
                                } else {
                                    dirtyFlags |= 0x800000L;
                                }
                            }
                            // A null creation date falls back to time 0, the epoch, for the
                            // relative time text.
                            long createdAtTime = createdAt != null ? createdAt.getTime() : 0L;
                            Context context = this.bookmarkIcon.getContext();
                            // The same drawable choice is made twice because the bookmark icon
                            // appears in both the buying and the selling containers, each resolved
                            // with its own view's context.
                            if (isBookmarked) {
                                bookmarkIconDrawable = AppCompatResources.getDrawable(context, 2131231201);
                            } else {
                                bookmarkIconDrawable = AppCompatResources.getDrawable(context, 2131231200);
                            }
                            if (isBookmarked) {
                                bookmarkImageDrawable = AppCompatResources.getDrawable(this.bookmarkImage.getContext(), 2131231201);
                            } else {
                                bookmarkImageDrawable = AppCompatResources.getDrawable(this.bookmarkImage.getContext(), 2131231200);
                            }
                            // The authenticate button text depends only on whether the listing
                            // carries a buyer request id.
                            if (buyerRequestIdNull != 0) {
                                authenticateButtonText = this.authenticateButton.getResources().getString(2132084195);
                            } else {
                                authenticateButtonText = this.authenticateButton.getResources().getString(2132084460);
                            }
                            // safeUnbox turned a null chat count into 0, so both null and zero
                            // select the no-chats text; only a non-zero count adds the bit that
                            // later calls intValue on chatCount.
                            if (chatCountValue == 0) {
                                noChats = 1;
                            } else {
                                noChats = 0;
                            }
                            // The creation time is shown relative to now with a minimum resolution
                            // of 1000 ms, so differences are expressed in at least whole seconds.
                            createdAtRelative = DateUtils.getRelativeTimeSpanString(createdAtTime, System.currentTimeMillis(),
                                    1000L, 0);
                            if ((dirtyFlags & 0x620L) != 0L) {
                                if (noChats != 0) {
                                    dirtyFlags |= 0x1000000000000000L;
                                } else {
                                    dirtyFlags |= 0x800000000000000L;
                                }
                            }
                        } else {
                            bookmarkImageDrawable = null;
                            authenticateButtonText = null;
                            noChats = 0;
                            bookmarkIconDrawable = null;
                            title = null;
                            description = null;
                            productSku = null;
                            expired = false;
                            createdAtRelative = null;
                            chatCount = null;
                            bookmarkCount = null;
                            expiredAt = null;
                            notExpired = false;
                            bookmarkCountNull = 0;
                            expiredAtNull = 0;
                        }
                        // 0x720 adds the resources bit, because price, category, brand and seller
                        // image are all formatted with the resources variable.
                        long listingDetailsMask = dirtyFlags & 0x720L;
                        if (listingDetailsMask != 0L) {
                            MarketplaceListingCondition condition;
                            TitledIcon category;
                            TitledIcon brand;
                            BigDecimal price;
                            StripeCurrency currency;
                            if (listingValue != null) {
                                price = listingValue.getPrice();
                                currency = listingValue.getCurrency();
                                seller = listingValue.getSeller();
                                category = listingValue.getCategory();
                                status = listingValue.getStatus();
                                brand = listingValue.getBrand();
                                condition = listingValue.getCondition();
                            } else {
                                currency = null;
                                price = null;
                                seller = null;
                                category = null;
                                status = null;
                                brand = null;
                                condition = null;
                            }
                            if (currency != null) {
                                // Price formatting goes through the currency; a null currency
                                // leaves the price text null even if a price is present.
                                formattedPrice = currency.format(resources, price);
                            } else {
                                formattedPrice = null;
                            }
                            if (seller != null) {
                                sellerImageUrl = seller.profileImageUrl(resources);
                            } else {
                                sellerImageUrl = null;
                            }
                            if (category != null) {
                                categoryTitle = category.title(resources);
                            } else {
                                categoryTitle = null;
                            }
                            if (status != null) {
                                // The status key is later passed to Resources.getString as a
                                // string resource id; a null status gives 0, which is rendered as
                                // an empty string.
                                statusKey = status.getKey();
                            } else {
                                statusKey = 0;
                            }
                            if (brand != null) {
                                brandIconUrl = brand.iconImageUrl(resources);
                                brandName = brand.title(resources);
                            } else {
                                brandName = null;
                                brandIconUrl = null;
                            }
                            if (condition != null) {
                                conditionKey = condition.getKey();
                            } else {
                                conditionKey = 0;
                            }
                            // Zero keys add bits that make the status and condition text empty
                            // instead of calling getString with 0.
                            if (statusKey == 0) {
                                statusKeyZero = 1;
                            } else {
                                statusKeyZero = 0;
                            }
                            if (conditionKey == 0) {
                                conditionKeyZero = 1;
                            } else {
                                conditionKeyZero = 0;
                            }
                            if (listingDetailsMask != 0L) {
                                if (statusKeyZero != 0) {
                                    dirtyFlags |= 0x100000L;
                                } else {
                                    dirtyFlags |= 0x80000L;
                                }
                            }
                            if ((dirtyFlags & 0x720L) != 0L) {
                                if (conditionKeyZero != 0) {
                                    dirtyFlags |= 0x10000L;
                                } else {
                                    dirtyFlags |= 0x8000L;
                                }
                            }
                            // Seller fields and status flags are recomputed only for listing or
                            // fragment changes, not for a resources-only change.
                            long sellerMask = dirtyFlags & 0x620L;
                            if (sellerMask != 0L) {
                                BigDecimal rating;
                                String username;
                                Integer review;
                                if (seller != null) {
                                    username = seller.getUsername();
                                    review = seller.getReview();
                                    rating = seller.getRating();
                                    name = seller.getName();
                                    sellerDescription = seller.getDescription();
                                } else {
                                    username = null;
                                    review = null;
                                    rating = null;
                                    name = null;
                                    sellerDescription = null;
                                }
                                MarketplaceListingStatus cancelledStatus = MarketplaceListingStatus.CANCELLED;
                                // Status is compared by identity; a null status counts as not
                                // cancelled, not sold and not sold outside.
                                if (status != cancelledStatus) {
                                    notCancelled = 1;
                                } else {
                                    notCancelled = 0;
                                }
                                cancelled = status == cancelledStatus;
                                if (status == MarketplaceListingStatus.SOLD) {
                                    sold = true;
                                } else {
                                    sold = false;
                                }
                                soldOutside = status == MarketplaceListingStatus.SOLD_OUTSIDE;
                                if (sellerMask != 0L) {
                                    if (notCancelled != 0) {
                                        // Not cancelled adds bit 0x4000000, which later allows the
                                        // not-sold check and the available label.
                                        dirtyFlags |= 0x4000000L;
                                    } else {
                                        dirtyFlags |= 0x2000000L;
                                    }
                                }
                                if ((dirtyFlags & 0x100000000000000L) != 0L) {
                                    if (sold) {
                                        dirtyFlags |= 0x4000L;
                                    } else {
                                        dirtyFlags |= 0x2000L;
                                    }
                                }
                                // A username of "jo" becomes "@jo" and is shown; a null or empty
                                // username has length 0 and hides the username view.
                                int usernameLength = username != null ? username.length() : 0;
                                usernameLabel = ViewHelper.concat("@", username);
                                // A review count of 12 produces the text "(12)" for the review
                                // count label.
                                String reviewPrefix = "(" + review;
                                // The seller rating is converted from BigDecimal to float for the
                                // rating include; null becomes 0.
                                sellerRating = rating != null ? rating.floatValue() : 0.0F;
                                hasUsername = usernameLength > 0;
                                reviewCountString = ViewHelper.concat(reviewPrefix, ")");
                            } else {
                                sold = false;
                                sellerRating = 0.0F;
                                reviewCountString = null;
                                name = null;
                                sellerDescription = null;
                                notCancelled = 0;
                                cancelled = false;
                                soldOutside = false;
                                usernameLabel = null;
                                hasUsername = false;
                            }
                        } else {
                            sold = false;
                            hasUsername = false;
                            status = null;
                            categoryTitle = null;
                            sellerRating = 0.0F;
                            brandName = null;
                            reviewCountString = null;
                            conditionKey = 0;
                            statusKey = 0;
                            brandIconUrl = null;
                            statusKeyZero = 0;
                            conditionKeyZero = 0;
                            formattedPrice = null;
                            sellerImageUrl = null;
                            name = null;
                            sellerDescription = null;
                            seller = null;
                            notCancelled = 0;
                            cancelled = false;
                            soldOutside = false;
                            usernameLabel = null;
                        }
                        // 0x624 includes the fragment location slot, so a change to the fallback
                        // location also recomputes which location to show.
                        long locationMask = dirtyFlags & 0x624L;
                        if (locationMask != 0L) {
                            if (listingValue != null) {
                                location = listingValue.getLocation();
                            } else {
                                location = null;
                            }
                            // A null listing location adds bit 0x10000000000, which later reads
                            // the fragment's location LiveData as the fallback; otherwise the
                            // listing location is used directly.
                            if (location == null) {
                                locationNull = 1;
                            } else {
                                locationNull = 0;
                            }
                            if (locationMask != 0L) {
                                if (locationNull != 0) {
                                    dirtyFlags |= 0x10000000000L;
                                } else {
                                    dirtyFlags |= 0x8000000000L;
                                }
                            }
                            break listingBlock;
                        }
                        // Reached when the listing bits are dirty but the location mask is clean,
                        // so the location values only need defaults.
                        location = null;
                        locationNull = 0;
                        break listingBlock;
                    }
                    // Reached when only the review slot changed; listing-derived values fall
                    // through to the defaults below, but no view that uses them is written in this
                    // pass.
                    sold = false;
                    hasUsername = false;
                    status = null;
                    categoryTitle = null;
                    noChats = 0;
                    bookmarkIconDrawable = null;
                    listing = null;
                } else {
                    sold = false;
                    hasUsername = false;
                    status = null;
                    categoryTitle = null;
                    noChats = 0;
                    bookmarkIconDrawable = null;
                    listing = null;
                    marketplaceViewModel = null;
                    reviewValue = null;
                }
                sellerRating = 0.0F;
                listingValue = null;
                title = null;
                description = null;
                productSku = null;
                expired = false;
                createdAtRelative = null;
                chatCount = null;
                bookmarkCount = null;
                expiredAt = null;
                notExpired = false;
                brandName = null;
                bookmarkCountNull = 0;
                expiredAtNull = 0;
                reviewCountString = null;
                bookmarkImageDrawable = null;
                authenticateButtonText = null;
                conditionKey = 0;
                statusKey = 0;
                brandIconUrl = null;
                statusKeyZero = 0;
                conditionKeyZero = 0;
                formattedPrice = null;
                sellerImageUrl = null;
                location = null;
                name = null;
                sellerDescription = null;
                seller = null;
                notCancelled = 0;
                cancelled = false;
                locationNull = 0;
                soldOutside = false;
                usernameLabel = null;
            }
            // 0x610 recomputes the offer button text when the chat value, the fragment or
            // everything changed.
            long chatMask = dirtyFlags & 0x610L;
            if (chatMask != 0L) {
                if (fragment != null) {
                    chatViewModel = fragment.getChatViewModel();
                } else {
                    chatViewModel = null;
                }
                if (chatViewModel != null) {
                    chat = chatViewModel.getChat();
                } else {
                    chat = null;
                }
                // Slot 4 observes the chat LiveData from the chat view model.
                updateLiveDataRegistration(4, chat);
                if (chat != null) {
                    chatValue = (Chat) chat.getValue();
                } else {
                    chatValue = null;
                }
                MarketplaceOfferStatus offerStatus;
                if (chatValue != null) {
                    offerStatus = chatValue.getOfferStatus();
                } else {
                    offerStatus = null;
                }
                int offerMade;
                // Only an offer status of MADE selects the first string resource; any other
                // status, or no chat at all, selects the second.
                if (offerStatus == MarketplaceOfferStatus.MADE) {
                    offerMade = 1;
                } else {
                    offerMade = 0;
                }
                if (chatMask != 0L) {
                    // These branch bits are recorded for the offer status but are not read again
                    // in this method.
                    dirtyFlags |= offerMade != 0 ? 4294967296L : 2147483648L;
                }
                Resources buttonResources;
                int offerTextId;
                if (offerMade != 0) {
                    buttonResources = this.offerButton.getResources();
                    offerTextId = 2132083210;
                } else {
                    buttonResources = this.offerButton.getResources();
                    offerTextId = 2132083613;
                }
                offerButtonText = buttonResources.getString(offerTextId);
            } else {
                offerButtonText = null;
                chatViewModel = null;
                chat = null;
                chatValue = null;
            }
            // The refresh listener and the refreshing flag come from the fragment; with no
            // fragment the layout is bound as not refreshing with no listener.
            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.databinding.ObservableBoolean detailsOnRefresh;
                if (fragment != null) {
                    detailsOnRefreshListener = fragment.getDetailsOnRefreshListener();
                    detailsOnRefresh = fragment.getDetailsOnRefresh();
                } else {
                    detailsOnRefresh = null;
                    detailsOnRefreshListener = null;
                }
                // Slot 7 observes the ObservableBoolean so toggling it from the fragment triggers
                // a rebind of the refresh state.
                updateRegistration(7, detailsOnRefresh);
                if (detailsOnRefresh != null) {
                    refreshing = detailsOnRefresh.mValue;
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
                detailsOnRefreshListener = null;
            }
            // 0x670 covers chat, listing, loading and fragment changes, which together decide
            // whether the chat button can be enabled.
            long loadingMask = dirtyFlags & 0x670L;
            int loadingDirty = loadingMask < 0L ? -1 : loadingMask == 0L ? 0 : 1;
            if (loadingDirty != 0) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(6, loading);
                // The loading flag comes from the host listener; a missing listener or null value
                // counts as not loading, so controls stay enabled.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                notLoading = !isLoading;
                if (loadingDirty != 0) {
                    if (!isLoading) {
                        // Not loading adds bit 0x10000000000000, which later allows the
                        // chat-existence check; while loading the chat button stays disabled.
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x640L) != 0L) {
                    // Only the loading, fragment and full invalidation bits (0x640) set the
                    // general enabled state; otherwise it stays false and no enabled write
                    // happens.
                    controlsEnabled = notLoading;
                    notLoading = controlsEnabled;
                } else {
                    controlsEnabled = false;
                }
            } else {
                controlsEnabled = false;
                notLoading = false;
            }
        } else {
            // With no low bits dirty every computed value stays at its default, and no view write
            // below runs because each is gated by one of those bits.
            categoryTitle = null;
            brandName = null;
            statusKey = 0;
            handleChatsOnClick = null;
            handleBookmarkOnClick = null;
            handleConditionOnClick = null;
            handleProfileOnClick = null;
            conditionKey = 0;
            handleOfferOnClick = null;
            handleViewCertOnclick = null;
            handleReviewsOnClick = null;
            handleChatOnClick = null;
            handleAuthenticateOnClick = null;
            handleFollowOnClick = null;
            listing = null;
            status = null;
            notLoading = false;
            sold = false;
            noChats = 0;
            hasMultipleImages = false;
            detailsOnRefreshListener = null;
            marketplaceViewModel = null;
            bookmarkCountNull = 0;
            expiredAtNull = 0;
            listingValue = null;
            hasUsername = false;
            notSelling = false;
            sellingValue = null;
            reviewValue = null;
            controlsEnabled = false;
            chatCount = null;
            bookmarkCount = null;
            expiredAt = null;
            title = null;
            authenticateButtonText = null;
            bookmarkImageDrawable = null;
            sellerDescription = null;
            reviewCountString = null;
            sellerRating = 0.0F;
            usernameLabel = null;
            name = null;
            description = null;
            productSku = null;
            expired = false;
            notExpired = false;
            createdAtRelative = null;
            formattedPrice = null;
            statusKeyZero = 0;
            conditionKeyZero = 0;
            location = null;
            seller = null;
            notCancelled = 0;
            cancelled = false;
            locationNull = 0;
            soldOutside = false;
            chatViewModel = null;
            chat = null;
            chatValue = null;
            refreshing = false;
            imagesAdapter = null;
            imagesSnapHelper = null;
            sellerImageUrl = null;
            brandIconUrl = null;
            bookmarkIconDrawable = null;
            offerButtonText = null;
        }
        String chatsQuantityString;
        // This bit is set only when the chat count is non-zero, so chatCount is known to be
        // non-null here; a count of 3 picks the plural form for 3.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            chatsQuantityString = this.chatsButton.getResources().getQuantityString(2131951620, chatCount.intValue(), chatCount);
        } else {
            chatsQuantityString = null;
        }
        String fragmentLocationValue;
        boolean showUnfollow;
        boolean showFollow;
        boolean live;
        boolean isBuyer;
        int hasChat;
        int notSold;
        int diffDays;
        int expiresSoon;
        // Second stage: runs only if the first stage set one of the branch bits that need the user
        // id, fallback location, chat presence, follow state, LIVE check, not-sold check or expiry
        // date.
        if ((dirtyFlags & 0x10451004840000L) != 0L) {
            String userId;
            // The current user id is needed only for the buyer check, which is enabled only when
            // the user is not the seller.
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                if (mainViewModel != null) {
                    userId = mainViewModel.getUserId();
                } else {
                    userId = null;
                }
            } else {
                userId = null;
            }
            // Reads the fragment's location only when the listing has none, and registers it in
            // slot 2 so later changes rebind the location text.
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                LiveData fragmentLocation;
                if (fragment != null) {
                    fragmentLocation = fragment.getLocation();
                } else {
                    fragmentLocation = null;
                }
                updateLiveDataRegistration(2, fragmentLocation);
                if (fragmentLocation != null) {
                    fragmentLocationValue = (String) fragmentLocation.getValue();
                } else {
                    fragmentLocationValue = null;
                }
            } else {
                fragmentLocationValue = null;
            }
            if ((dirtyFlags & 0x10441004840000L) != 0L) {
                if (fragment != null) {
                    marketplaceViewModel = fragment.getMarketplaceViewModel();
                }
                // The view model and listing LiveData are fetched again because the first stage
                // may have skipped them; without a fragment the earlier values are reused.
                listing = marketplaceViewModel != null ? marketplaceViewModel.getListing() : listing;
                updateLiveDataRegistration(5, listing);
                if (listing != null) {
                    listingValue = (MarketplaceListing) listing.getValue();
                }
                long notLoadingMask = dirtyFlags & 0x10000000000000L;
                if (notLoadingMask != 0L) {
                    Chat listingChat;
                    if (listingValue != null) {
                        listingChat = listingValue.getChat();
                    } else {
                        listingChat = null;
                    }
                    // A listing chat with a non-zero id counts as an existing chat; without one,
                    // bit 0x80000000000 later falls back to the chat view model's chat.
                    if ((listingChat != null ? listingChat.getId() : 0) != 0) {
                        hasChat = 1;
                    } else {
                        hasChat = 0;
                    }
                    if (notLoadingMask != 0L) {
                        if (hasChat != 0) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                } else {
                    hasChat = 0;
                }
                if ((dirtyFlags & 0x40000040000L) != 0L) {
                    if (listingValue != null) {
                        seller = listingValue.getSeller();
                    }
                    boolean following = ViewDataBinding.safeUnbox(seller != null ? seller.getFollowing() : null);
                    // The unfollow button needs the not-selling branch bit and a following seller;
                    // a null following flag unboxes to false.
                    if ((dirtyFlags & 0x40000000000L) != 0L && following) {
                        showUnfollow = true;
                    } else {
                        showUnfollow = false;
                    }
                    if ((dirtyFlags & 0x40000L) != 0L && !following) {
                        showFollow = true;
                    } else {
                        showFollow = false;
                    }
                } else {
                    showFollow = false;
                    showUnfollow = false;
                }
                if ((dirtyFlags & 0x1004000000L) != 0L) {
                    if (listingValue != null) {
                        status = listingValue.getStatus();
                    }
                    // The offer button shows only for a LIVE listing that is not expired; the LIVE
                    // check is skipped unless the not-expired bit was set.
                    if ((dirtyFlags & 0x1000000000L) != 0L && status == MarketplaceListingStatus.LIVE) {
                        live = true;
                    } else {
                        live = false;
                    }
                    if ((dirtyFlags & 0x4000000L) != 0L) {
                        // The not-sold check runs only when the listing is not cancelled;
                        // otherwise notSold stays 0 and the available label is hidden.
                        notSold = status != MarketplaceListingStatus.SOLD ? 1 : 0;
                    } else {
                        notSold = 0;
                    }
                } else {
                    live = false;
                    notSold = 0;
                }
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    Integer buyerId;
                    if (listingValue != null) {
                        buyerId = listingValue.getBuyerId();
                    } else {
                        buyerId = null;
                    }
                    String buyerIdString;
                    if (buyerId != null) {
                        buyerIdString = buyerId.toString();
                    } else {
                        buyerIdString = null;
                    }
                    if (buyerIdString != null) {
                        // The buyer id is compared with the current user id as strings; for
                        // example buyer id 42 matches user id "42", while a null buyer id never
                        // matches.
                        isBuyer = buyerIdString.equals(userId);
                    } else {
                        isBuyer = false;
                    }
                } else {
                    isBuyer = false;
                }
                long expiredAtMask = dirtyFlags & 0x800000L;
                int expiredAtDirty = expiredAtMask < 0L ? -1 : expiredAtMask == 0L ? 0 : 1;
                if (expiredAtDirty != 0) {
                    if (listingValue != null) {
                        expiredAt = listingValue.getExpiredAt();
                    }
                    // A remaining span of 6 days or fewer selects the relative time text, and more
                    // than 6 selects the day-count plural; for example 10 days uses the plural
                    // resource with count 10.
                    diffDays = DatesKt.diffDays(expiredAt);
                    if (diffDays <= 6) {
                        expiresSoon = 1;
                    } else {
                        expiresSoon = 0;
                    }
                    if (expiredAtDirty != 0) {
                        if (expiresSoon != 0) {
                            dirtyFlags |= 0x40000000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000000L;
                        }
                    }
                } else {
                    diffDays = 0;
                    expiresSoon = 0;
                }
            } else {
                diffDays = 0;
                expiresSoon = 0;
                live = false;
                isBuyer = false;
                hasChat = 0;
                showUnfollow = false;
                showFollow = false;
                notSold = 0;
            }
        } else {
            diffDays = 0;
            expiresSoon = 0;
            live = false;
            isBuyer = false;
            hasChat = 0;
            fragmentLocationValue = null;
            showUnfollow = false;
            showFollow = false;
            notSold = 0;
        }
        long bookmarkMask = dirtyFlags & 0x620L;
        int activeNotCancelled;
        String bookmarkQuantityString;
        if (bookmarkMask != 0L) {
            int bookmarkCountValue;
            // A null bookmark count is shown as 0, with the plural form chosen for 0.
            if (bookmarkCountNull != 0) {
                bookmarkCountValue = 0;
            } else {
                bookmarkCountValue = bookmarkCount;
            }
            // activeNotCancelled is true only for a listing that is neither expired nor cancelled,
            // and later gates the not-in-review check.
            if (notExpired) {
                activeNotCancelled = notCancelled;
            } else {
                activeNotCancelled = 0;
            }
            if (bookmarkMask != 0L) {
                if (activeNotCancelled != 0) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            Resources countResources = this.bookmarkCountText.getResources();
            Object[] countArgs = {bookmarkCountValue};
            Object[] formatArgs = new Object[1];
            countResources.getQuantityString(2131951630, bookmarkCountValue, countArgs);
            Resources textResources = this.bookmarkCountText.getResources();
            formatArgs[0] = bookmarkCountValue;
            // The final text uses the plural resource with the count both as quantity and as its
            // format argument.
            bookmarkQuantityString = textResources.getQuantityString(2131951630, bookmarkCountValue, formatArgs);
        } else {
            bookmarkQuantityString = null;
            activeNotCancelled = 0;
        }
        // Status and condition text need the resources variable and a non-zero key; without
        // resources they stay null.
        String statusString = (dirtyFlags & 0x80000L) != 0L && resources != null ? resources.getString(statusKey) : null;
        String conditionString = (dirtyFlags & 0x8000L) != 0L && resources != null ? resources.getString(conditionKey) : null;
        if ((dirtyFlags & 0x720L) != 0L) {
            if (conditionKeyZero != 0) {
                // A zero key shows an empty string rather than stale text.
                conditionString = "";
            }
            if (statusKeyZero != 0) {
                statusString = "";
            }
        } else {
            statusString = null;
            conditionString = null;
        }
        // When the viewer is the seller, follow, unfollow and buyer state are all forced off, so
        // the buyer-only authenticate button cannot show either.
        long followMask = dirtyFlags & 0x628L;
        if (followMask != 0L) {
            if (!notSelling) {
                showFollow = false;
            }
            if (!notSelling) {
                showUnfollow = false;
            }
            if (!notSelling) {
                isBuyer = false;
            }
            if (followMask != 0L) {
                if (isBuyer) {
                    // The buyer bit 0x100000000000000 later enables the sold check for the
                    // authenticate button and the status lookup in the third stage.
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        } else {
            isBuyer = false;
            showUnfollow = false;
            showFollow = false;
        }
        long statusMask = dirtyFlags & 0x620L;
        int notCancelledNotSold;
        String chatsButtonText;
        if (statusMask != 0L) {
            if (notCancelled != 0) {
                notCancelledNotSold = notSold;
            } else {
                notCancelledNotSold = 0;
            }
            // An expired listing never shows the offer button, even if its status is LIVE.
            if (!notExpired) {
                live = false;
            }
            // With no chats the button shows a fixed string; otherwise it shows the chat count
            // plural computed above.
            chatsButtonText = noChats != 0 ? this.chatsButton.getResources().getString(2132084469) : chatsQuantityString;
            if (statusMask != 0L) {
                if (notCancelledNotSold != 0) {
                    // Not cancelled and not sold adds bit 0x40000000, which enables the
                    // sold-outside check for the available label.
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            chatsButtonText = null;
            live = false;
            notCancelledNotSold = 0;
        }
        String locationString;
        if ((dirtyFlags & 0x624L) != 0L) {
            // The listing's own location wins; the fragment's location value is used only when the
            // listing has none.
            locationString = locationNull != 0 ? fragmentLocationValue : location;
        } else {
            locationString = null;
        }
        CharSequence expiresRelative;
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            // Relative expiry text for listings expiring within 6 days, measured against the
            // current time with one-second resolution.
            expiresRelative = DateUtils.getRelativeTimeSpanString(expiredAt != null ? expiredAt.getTime() : 0L,
                    System.currentTimeMillis(), 1000L, 0);
        } else {
            expiresRelative = null;
        }
        int notInReview;
        boolean notSoldOutside;
        boolean chatExists;
        // Third stage: re-reads status and chat only for branches the earlier stages asked for,
        // namely the buyer, active, not-sold and missing listing chat bits.
        if ((dirtyFlags & 0x104080040000000L) != 0L) {
            if ((dirtyFlags & 0x104000040000000L) != 0L) {
                if (fragment != null) {
                    marketplaceViewModel = fragment.getMarketplaceViewModel();
                }
                LiveData listingLiveData = marketplaceViewModel != null ? marketplaceViewModel.getListing() : listing;
                updateLiveDataRegistration(5, listingLiveData);
                if (listingLiveData != null) {
                    listingValue = (MarketplaceListing) listingLiveData.getValue();
                }
                if (listingValue != null) {
                    status = listingValue.getStatus();
                }
                long buyerMask = dirtyFlags & 0x100000000000000L;
                int buyerDirty = buyerMask < 0L ? -1 : buyerMask == 0L ? 0 : 1;
                if (buyerDirty != 0) {
                    if (status == MarketplaceListingStatus.SOLD) {
                        sold = true;
                    } else {
                        sold = false;
                    }
                    if (buyerDirty != 0) {
                        if (sold) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // notSoldOutside is checked only for listings already known to be neither
                // cancelled nor sold.
                if ((dirtyFlags & 0x40000000L) != 0L && status != MarketplaceListingStatus.SOLD_OUTSIDE) {
                    notSoldOutside = true;
                } else {
                    notSoldOutside = false;
                }
                if ((dirtyFlags & 0x4000000000000L) != 0L) {
                    // The in-review check runs only for listings that are active and not
                    // cancelled; IN_REVIEW hides the expiry text below.
                    notInReview = status != MarketplaceListingStatus.IN_REVIEW ? 1 : 0;
                } else {
                    notInReview = 0;
                }
            } else {
                notInReview = 0;
                notSoldOutside = false;
            }
            // When the listing carries no chat, the chat view model's chat is used; a chat with a
            // non-zero id counts as existing.
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (fragment != null) {
                    chatViewModel = fragment.getChatViewModel();
                }
                LiveData chatLiveData = chatViewModel != null ? chatViewModel.getChat() : chat;
                updateLiveDataRegistration(4, chatLiveData);
                if (chatLiveData != null) {
                    chatValue = (Chat) chatLiveData.getValue();
                }
                chatExists = (chatValue != null ? chatValue.getId() : 0) != 0;
            } else {
                chatExists = false;
            }
        } else {
            chatExists = false;
            notInReview = 0;
            notSoldOutside = false;
        }
        CharSequence expiresDaysString;
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            // Day-count expiry text from a plural resource, used when the expiry is more than 6
            // days away.
            expiresDaysString = this.expiresText.getResources().getQuantityString(2131951618, diffDays, Integer.valueOf(diffDays));
        } else {
            expiresDaysString = null;
        }
        long labelMask = dirtyFlags & 0x620L;
        boolean showAvailable;
        if (labelMask != 0L) {
            if (notCancelledNotSold != 0) {
                // The available label needs not cancelled, not sold and not sold outside; for
                // example LIVE shows it, while SOLD, CANCELLED or SOLD_OUTSIDE hides it.
                showAvailable = notSoldOutside;
            } else {
                showAvailable = false;
            }
            if (activeNotCancelled == 0) {
                // Expired or cancelled listings are treated as not in review, which also hides the
                // expiry text.
                notInReview = 0;
            }
            if (labelMask != 0L) {
                if (notInReview != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            showAvailable = false;
            notInReview = 0;
        }
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            // While not loading, a chat on the listing itself enables the chat button; otherwise
            // the chat view model result is kept, and while loading it is false.
            if (hasChat != 0) {
                chatExists = true;
            }
        } else {
            chatExists = false;
        }
        String expiresString;
        if ((dirtyFlags & 0x800000L) != 0L) {
            CharSequence expiresValue = expiresSoon != 0 ? expiresRelative : expiresDaysString;
            Object[] expiresArgs = new Object[1];
            // The chosen relative or day-count text is lower-cased and inserted as the only
            // argument of a format string resource.
            String expiresLower = String.valueOf(expiresValue).toLowerCase();
            Resources expiresResources = this.expiresText.getResources();
            expiresArgs[0] = expiresLower;
            expiresString = expiresResources.getString(2132083285, expiresArgs);
        } else {
            expiresString = null;
        }
        long detailsMask = dirtyFlags & 0x620L;
        int detailsDirty = detailsMask < 0L ? -1 : detailsMask == 0L ? 0 : 1;
        if (detailsDirty != 0) {
            if (expiredAtNull != 0) {
                // With no expiry date the expiry text is empty, even though the format above was
                // skipped.
                expiresString = "";
            }
        } else {
            expiresString = null;
        }
        // The chat button is enabled only when not loading and a chat exists either on the listing
        // or in the chat view model.
        boolean chatEnabled = (dirtyFlags & 0x670L) != 0L ? !notLoading ? false : chatExists : false;
        boolean showAuthenticate;
        // A buyer whose listing is not sold sees the authenticate button only for RESERVED; the
        // sold case is handled just below.
        if ((dirtyFlags & 0x2000L) != 0L && status == MarketplaceListingStatus.RESERVED) {
            showAuthenticate = true;
        } else {
            showAuthenticate = false;
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (status != MarketplaceListingStatus.SOLD) {
                notSold = 1;
            } else {
                notSold = 0;
            }
        }
        if (detailsDirty != 0) {
            // The expiry text requires an active, not cancelled, not in-review listing that is
            // also not sold; each failed condition clears notSold.
            if (notInReview == 0) {
                notSold = 0;
            }
            if (detailsDirty != 0) {
                if (notSold != 0) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            notSold = 0;
        }
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            if (sold) {
                // For the buyer, a SOLD listing also shows the authenticate button, so it appears
                // for RESERVED or SOLD.
                showAuthenticate = true;
            }
        } else {
            showAuthenticate = false;
        }
        long buyerActionsMask = dirtyFlags & 0x628L;
        // Any viewer who is not the buyer, or a pass without the buyer mask, hides the
        // authenticate button regardless of status.
        if (buyerActionsMask == 0L || !isBuyer) {
            showAuthenticate = false;
        }
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            notSoldOutside = status != MarketplaceListingStatus.SOLD_OUTSIDE;
        }
        long viewMask = dirtyFlags & 0x620L;
        int viewDirty = viewMask < 0L ? -1 : viewMask == 0L ? 0 : 1;
        // For example a LIVE, unexpired listing shows its expiry text, while IN_REVIEW, SOLD,
        // SOLD_OUTSIDE, CANCELLED or expired listings hide it.
        boolean showExpires = viewDirty != 0 && notSold != 0 ? notSoldOutside : false;
        if ((dirtyFlags & 0x601L) != 0L) {
            // From here on the computed values are written; each block is gated by the mask of the
            // inputs it depends on.
            BindingAdapters.setViewVisibleAnim(this.indicator, null, hasMultipleImages, null, null);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // The images RecyclerView receives the fragment's adapter and snap helper and is tied
            // to the page indicator, so swiping pages moves the indicator.
            BindingAdapters.setRecyclerView(this.imagesList, null, null, null, null, null, null, imagesAdapter, null,
                    imagesSnapHelper, null, this.indicator, null, null, null);
            this.conditionContainer.setOnClickListener(handleConditionOnClick);
            this.viewCertButton.setOnClickListener(handleViewCertOnclick);
            // The seller header, avatar and seller container all open the profile through the same
            // handler.
            this.sellerHeader.setOnClickListener(handleProfileOnClick);
            this.sellerAvatar.setOnClickListener(handleProfileOnClick);
            this.sellerContainer.setOnClickListener(handleProfileOnClick);
            this.followButton.setOnClickListener(handleFollowOnClick);
            this.unfollowButton.setOnClickListener(handleFollowOnClick);
            this.reviewsButton.setOnClickListener(handleReviewsOnClick);
            this.bookmarkImage.setOnClickListener(handleBookmarkOnClick);
            this.chatButton.setOnClickListener(handleChatOnClick);
            this.offerButton.setOnClickListener(handleOfferOnClick);
            this.authenticateButton.setOnClickListener(handleAuthenticateOnClick);
            this.bookmarkIcon.setOnClickListener(handleBookmarkOnClick);
            this.chatsButton.setOnClickListener(handleChatsOnClick);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            SwipeRefreshLayout layout = this.swipeRefresh;
            // The refresh spinner offset is the sum of two dimension resources, and two color
            // resources style it.
            float dimension = layout.getResources().getDimension(2131166560);
            BindingAdapters.setSwipeRefreshLayout(layout, null, null,
                    this.swipeRefresh.getResources().getDimension(2131165425) + dimension, null, refreshing, detailsOnRefreshListener,
                    ViewDataBinding.getColorFromResource(this.swipeRefresh, 2131100259), ViewDataBinding.getColorFromResource(this.swipeRefresh, 2131100084), null);
        }
        if ((dirtyFlags & 0x720L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
            TextViewBindingAdapter.setText(this.categoryText, categoryTitle);
            TextViewBindingAdapter.setText(this.brandText, brandName);
            TextViewBindingAdapter.setText(this.conditionText, conditionString);
            ShapeableImageView avatar = this.sellerAvatar;
            Boolean trueValue = Boolean.TRUE;
            // The seller avatar loads its image URL with a placeholder drawable while loading or
            // when the URL is null.
            BindingAdapters.setImageViewPicasso2(avatar, null, null, null, null, null, trueValue, null,
                    AppCompatResources.getDrawable(avatar.getContext(), 2131231027), null, null, trueValue, null, null, null, null, sellerImageUrl, null);
            ImageView brandImageView = this.brandImage;
            BindingAdapters.setImageViewPicasso2(brandImageView, null, trueValue, null, null, null, trueValue, null,
                    AppCompatResources.getDrawable(brandImageView.getContext(), 2131231512), null, null, null, null, null, null, null, brandIconUrl, null);
            TextViewBindingAdapter.setText(this.brandTitle, brandName);
            TextViewBindingAdapter.setText(this.priceText, formattedPrice);
            if (ViewDataBinding.SDK_INT >= 4) {
                // The brand name doubles as the content description of the brand image for
                // accessibility services.
                this.brandImage.setContentDescription(brandName);
            }
        }
        // Listing state views are written only for listing or fragment changes; the expired
        // container and the status text show opposite states.
        if (viewDirty != 0) {
            BindingAdapters.setViewVisibleAnim(this.statusText, null, notExpired, null, null);
            BindingAdapters.setViewVisibleAnim(this.expiredContainer, null, expired, null, null);
            BindingAdapters.setViewVisibleAnim(this.availableLabel, null, showAvailable, null, null);
            BindingAdapters.setViewVisibleAnim(this.cancelledLabel, null, cancelled, null, null);
            BindingAdapters.setViewVisibleAnim(this.soldLabel, null, sold, null, null);
            BindingAdapters.setViewVisibleAnim(this.soldOutsideLabel, null, soldOutside, null, null);
            TextViewBindingAdapter.setText(this.createdAtText, createdAtRelative);
            TextViewBindingAdapter.setText(this.expiresText, expiresString);
            BindingAdapters.setViewVisibleAnim(this.expiresText, null, showExpires, null, null);
            TextViewBindingAdapter.setText(this.bookmarkCountText, bookmarkQuantityString);
            // The SKU divider and container take the SKU itself as their visibility argument, so
            // BindingAdapters decides visibility from that value.
            BindingAdapters.setViewVisibleAnim(this.skuDivider, null, productSku, null, null);
            BindingAdapters.setViewVisibleAnim(this.skuContainer, null, productSku, null, null);
            TextViewBindingAdapter.setText(this.skuText, productSku);
            BindingAdapters.setViewVisibleAnim(this.descriptionContainer, null, description, null, null);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            BindingAdapters.setViewVisibleAnim(this.descriptionDivider, null, description, null, null);
            TextViewBindingAdapter.setText(this.sellerName, name);
            TextViewBindingAdapter.setText(this.sellerUsername, usernameLabel);
            BindingAdapters.setViewVisibleAnim(this.sellerUsername, null, hasUsername, null, null);
            // Pushes the rating into the included rating layout, which is flushed at the end of
            // this method.
            ratingBinding.setProgress(sellerRating);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCountString);
            // The review count label is shown only when the listing has a seller.
            BindingAdapters.setViewVisibleAnim(this.reviewCountText, null, seller, null, null);
            TextViewBindingAdapter.setText(this.sellerDescriptionText, sellerDescription);
            BindingAdapters.setViewVisibleAnim(this.sellerDescriptionText, null, sellerDescription, null, null);
            this.bookmarkImage.setImageDrawable(bookmarkImageDrawable);
            BindingAdapters.setViewVisibleAnim(this.offerButton, null, live, null, null);
            TextViewBindingAdapter.setText(this.authenticateButton, authenticateButtonText);
            this.bookmarkIcon.setImageDrawable(bookmarkIconDrawable);
            TextViewBindingAdapter.setText(this.chatsButton, chatsButtonText);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // All listed controls are disabled while the host reports loading, to prevent actions
            // during a request.
            this.viewCertButton.setEnabled(controlsEnabled);
            this.followButton.setEnabled(controlsEnabled);
            this.unfollowButton.setEnabled(controlsEnabled);
            this.bookmarkImage.setEnabled(controlsEnabled);
            this.offerButton.setEnabled(controlsEnabled);
            this.authenticateButton.setEnabled(controlsEnabled);
            this.bookmarkIcon.setEnabled(controlsEnabled);
            this.chatsButton.setEnabled(controlsEnabled);
        }
        // Only a full invalidation installs these two listeners, since the callbacks never change
        // and look up the fragment at click time.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.backContainer.setOnClickListener(backClickListener);
            this.moreContainer.setOnClickListener(actionsClickListener);
        }
        if ((dirtyFlags & 0x624L) != 0L) {
            // Written for listing, location or fragment changes so the fallback location also
            // updates the text.
            TextViewBindingAdapter.setText(this.locationText, locationString);
        }
        if (buyerActionsMask != 0L) {
            // Follow, unfollow and authenticate visibility is written under the same mask that
            // forced them off for the seller.
            BindingAdapters.setViewVisibleAnim(this.followButton, null, showFollow, null, null);
            BindingAdapters.setViewVisibleAnim(this.unfollowButton, null, showUnfollow, null, null);
            BindingAdapters.setViewVisibleAnim(this.authenticateButton, null, showAuthenticate, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // The reviews section and review container both take the review value as their
            // visibility argument, and the same value is handed to the review include.
            BindingAdapters.setViewVisibleAnim(this.reviewsContainer, null, reviewValue, null, null);
            BindingAdapters.setViewVisibleAnim(this.reviewContainer, null, reviewValue, null, null);
            reviewBinding.setReview(reviewValue);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            // 0x500 covers a new resources variable or a full invalidation, so the review include
            // formats with the same resources.
            reviewBinding.setResources(resources);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // Buying controls show when not selling; selling controls take the selling value, so
            // exactly one group is meant to be visible once the value is known.
            BindingAdapters.setViewVisibleAnim(this.buyingContainer, null, notSelling, null, null);
            BindingAdapters.setViewVisibleAnim(this.sellingContainer, null, sellingValue, null, null);
        }
        if ((dirtyFlags & 0x670L) != 0L) {
            // Uses the same 0x670 mask as chatEnabled so the chat button state follows loading and
            // chat changes.
            this.chatButton.setEnabled(chatEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.offerButton, offerButtonText);
        }
        // Flushes both includes now so their views update in the same pass as the parent's values
        // that were pushed to them.
        ratingBinding.executePendingBindings();
        reviewBinding.executePendingBindings();
    }
}
