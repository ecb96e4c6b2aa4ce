/*
 * Binds the request-creation screen's views to a fragment, its view models and three layout
 * variables, updating only what has changed. Each observed LiveData and each variable owns one bit
 * in dirtyFlags. onFieldChange and setVariable set those bits and request a rebind.
 * executeBindings then takes and clears the bits under the object lock, reads the current values,
 * and writes views only in blocks whose mask overlaps the taken bits, recording derived branch
 * choices in higher bits of a local copy. Four included bindings share this binding's lifecycle
 * owner, invalidation, pending check and final execute step.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.ItemSnapHelper;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment;
import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.enums.ProductSourceType;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.ExtraService;
import com.jaldedex.common.retrofit.model.LegitTag;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.Model;
import com.jaldedex.common.retrofit.model.PhotoPlaceholder;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.model.RequestImage;
import com.jaldedex.common.retrofit.model.RequestServiceSetSnippet;
import com.jaldedex.common.retrofit.model.ServiceLevel;
import com.jaldedex.common.retrofit.model.ServiceSet;
import com.jaldedex.common.retrofit.model.i18n.LocalizedString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Fields not declared here come from RequestCreateBinding4: the four lists, sourcePriceInput,
 * userRemarksInput, resources, fragment and context. Implementing ClickHandler lets the currency
 * button's ClickCallback deliver its click to _internalCallbackOnClick.
 */
public final class RequestCreateBinding2 extends RequestCreateBinding4 implements ClickHandler {
    /**
     * Describes 53 binding slots, which covers the highest slot index used below (52). The static
     * block records which layouts are included under which parent slot.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(53);
    /**
     * Maps a view id to its binding slot for views that are found by id rather than by binding
     * tag; it is filled once in the static block.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The five watchers are created once per binding and installed on their inputs only during a
     * full rebind (bit 25). The integer argument gives each instance a distinct index within its
     * own class.
     */
    public final RequestTextChangedCallback certOwnerNameWatcher = new RequestTextChangedCallback(this, 0);
    public final RequestFieldSetter customCodeWatcher = new RequestFieldSetter(this, 0);
    public final RequestTextChangedCallback sourceRemarksWatcher = new RequestTextChangedCallback(this, 1);
    public final RequestFieldSetter sourcePriceWatcher = new RequestFieldSetter(this, 1);
    public final RequestTextChangedCallback userRemarksWatcher = new RequestTextChangedCallback(this, 2);
    // Each bit marks one bound variable, observed LiveData or derived expression that needs rebinding.
    public long dirtyFlags = -1L;
    /**
     * Every view field is cast from the slot array that mapBindings returns. Slot numbers are
     * fixed by the layout's binding tags, so pairing a field with a different index would bind the
     * wrong view.
     */
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Included bindings (this one, requestInfo, originSnippet and balanceLayout) are child
     * bindings. They are registered with setContainedBinding, and they receive the lifecycle
     * owner, invalidation and execute calls from this binding.
     */
    public final ToolbarCollapsingBinding toolbarLayout;
    public final TextView headerTitle;
    public final RequestInfoBinding requestInfo;
    public final LinearLayout originSnippetContainer;
    public final MarketplaceListingBinding originSnippet;
    public final TextView certOwnerNameLabel;
    public final TextInputLayout certOwnerNameLayout;
    public final TextInputEditText certOwnerNameInput;
    public final LinearLayout instructionsSection;
    public final TextView continueLabel;
    public final MaterialButton instructionsButton;
    public final MaterialCardView qrCodeCard;
    public final MaterialCardView submissionDescriptionCard;
    public final TextView submissionDescriptionLabel;
    public final LegitTagBinding2 balanceLayout;
    public final LinearLayout boxSection;
    public final MaterialButton boxButton;
    public final MaterialButton noBoxButton;
    public final TextView statusLabel;
    public final TextView optionalPhotosLabel;
    public final MaterialCardView nfcScannerButton;
    public final TextInputEditText customCodeInput;
    public final LinearLayout qrCodeSection;
    public final LinearLayout sourceSection;
    public final FrameLayout sourceTypeContainer;
    public final TextInputEditText sourceTypeInput;
    public final FrameLayout sourcesButton;
    public final TextInputLayout sourceRemarksLayout;
    public final TextInputEditText sourceRemarksInput;
    public final LinearLayout priceRow;
    public final LinearLayout currencyRow;
    public final TextInputEditText currencyInput;
    public final FrameLayout currencyButton;
    public final TextView kicksHint;
    public final TextView suggestionsLabel;
    public final TextView extraServicesLabel;
    public final RecyclerView extraServicesList;
    public final MaterialButton continueButton;
    public final TextView termsText;
    public final LinearLayout kicksBanner;
    public final TextView qrCodeLabel;
    public final LinearLayout serviceSetSection;
    public final LinearLayout requestDetailsSection;
    /**
     * Created in the constructor with id 1. It is attached to currencyButton only during a full
     * rebind, so a click on that button reaches _internalCallbackOnClick.
     */
    public final ClickCallback currencyClickCallback;

    static {
        // Arguments are the parent's slot index, the included layout names, the slots that receive
        // their bindings, and the layout resource ids. The toolbar layout sits under slot 0 and
        // its binding fills slot 51.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar_collapsing"}, new int[]{51}, new int[]{2131624343});
        // Two layouts are included under the view in slot 1: request info goes into slot 48 and
        // the origin snippet into slot 49.
        INCLUDES.setIncludes(1, new String[]{"layout_request_info", "layout_request_origin_snippet"}, new int[]{48, 49}, new int[]{2131624321, 2131624323});
        // The balance layout is included under slot 2, and its binding lands in slot 50.
        INCLUDES.setIncludes(2, new String[]{"layout_balance"}, new int[]{50}, new int[]{2131624281});
        VIEWS_WITH_IDS = new SparseIntArray();
        // One view is looked up by id and stored in slot 52, the last of the 53 slots.
        VIEWS_WITH_IDS.put(2131428669, 52);
    }

    /**
     * mapBindings walks the inflated tree once and returns 53 objects: tagged plain views and
     * binding objects for included layouts, each at the slot given by INCLUDES and VIEWS_WITH_IDS.
     */
    public RequestCreateBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 53, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The super call passes the parent the four RecyclerViews (slots 8, 27, 25 and 43) and the two
     * inputs (slots 40 and 41). Each view then has its binding tag cleared with setTag(null), and
     * each included binding is registered as a child.
     */
    private RequestCreateBinding2(View view, Object[] bindings) {
        super(null, view,
        (RecyclerView) bindings[8], (RecyclerView) bindings[27], (RecyclerView) bindings[25], (RecyclerView) bindings[43],
        (TextInputEditText) bindings[40], (TextInputEditText) bindings[41]);
        // These four lists are fields of the parent, but their tags are cleared here along with
        // all the other views.
        this.serviceLevelsList.setTag(null);
        this.optionalPhotosList.setTag(null);
        this.requiredPhotosList.setTag(null);
        this.suggestionsList.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbarLayout = (ToolbarCollapsingBinding) bindings[51];
        this.setContainedBinding(this.toolbarLayout);
        ((LinearLayout) bindings[1]).setTag(null);
        this.headerTitle = (TextView) bindings[10];
        this.headerTitle.setTag(null);
        this.requestInfo = (RequestInfoBinding) bindings[48];
        this.setContainedBinding(this.requestInfo);
        this.originSnippetContainer = (LinearLayout) bindings[11];
        this.originSnippetContainer.setTag(null);
        this.originSnippet = (MarketplaceListingBinding) bindings[49];
        this.setContainedBinding(this.originSnippet);
        this.certOwnerNameLabel = (TextView) bindings[12];
        this.certOwnerNameLabel.setTag(null);
        this.certOwnerNameLayout = (TextInputLayout) bindings[13];
        this.certOwnerNameLayout.setTag(null);
        this.certOwnerNameInput = (TextInputEditText) bindings[14];
        this.certOwnerNameInput.setTag(null);
        this.instructionsSection = (LinearLayout) bindings[15];
        this.instructionsSection.setTag(null);
        this.continueLabel = (TextView) bindings[16];
        this.continueLabel.setTag(null);
        this.instructionsButton = (MaterialButton) bindings[17];
        this.instructionsButton.setTag(null);
        this.qrCodeCard = (MaterialCardView) bindings[18];
        this.qrCodeCard.setTag(null);
        this.submissionDescriptionCard = (MaterialCardView) bindings[19];
        this.submissionDescriptionCard.setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        this.submissionDescriptionLabel = (TextView) bindings[20];
        this.submissionDescriptionLabel.setTag(null);
        this.balanceLayout = (LegitTagBinding2) bindings[50];
        this.setContainedBinding(this.balanceLayout);
        this.boxSection = (LinearLayout) bindings[21];
        this.boxSection.setTag(null);
        this.boxButton = (MaterialButton) bindings[22];
        this.boxButton.setTag(null);
        this.noBoxButton = (MaterialButton) bindings[23];
        this.noBoxButton.setTag(null);
        this.statusLabel = (TextView) bindings[24];
        this.statusLabel.setTag(null);
        this.optionalPhotosLabel = (TextView) bindings[26];
        this.optionalPhotosLabel.setTag(null);
        this.nfcScannerButton = (MaterialCardView) bindings[28];
        this.nfcScannerButton.setTag(null);
        this.customCodeInput = (TextInputEditText) bindings[29];
        this.customCodeInput.setTag(null);
        this.qrCodeSection = (LinearLayout) bindings[3];
        this.qrCodeSection.setTag(null);
        this.sourceSection = (LinearLayout) bindings[30];
        this.sourceSection.setTag(null);
        this.sourceTypeContainer = (FrameLayout) bindings[31];
        this.sourceTypeContainer.setTag(null);
        this.sourceTypeInput = (TextInputEditText) bindings[32];
        this.sourceTypeInput.setTag(null);
        this.sourcesButton = (FrameLayout) bindings[33];
        this.sourcesButton.setTag(null);
        this.sourceRemarksLayout = (TextInputLayout) bindings[34];
        this.sourceRemarksLayout.setTag(null);
        this.sourceRemarksInput = (TextInputEditText) bindings[35];
        this.sourceRemarksInput.setTag(null);
        this.priceRow = (LinearLayout) bindings[36];
        this.priceRow.setTag(null);
        this.currencyRow = (LinearLayout) bindings[37];
        this.currencyRow.setTag(null);
        this.currencyInput = (TextInputEditText) bindings[38];
        this.currencyInput.setTag(null);
        this.currencyButton = (FrameLayout) bindings[39];
        this.currencyButton.setTag(null);
        this.kicksHint = (TextView) bindings[4];
        this.kicksHint.setTag(null);
        this.suggestionsLabel = (TextView) bindings[42];
        this.suggestionsLabel.setTag(null);
        this.extraServicesLabel = (TextView) bindings[44];
        this.extraServicesLabel.setTag(null);
        this.extraServicesList = (RecyclerView) bindings[45];
        this.extraServicesList.setTag(null);
        this.continueButton = (MaterialButton) bindings[46];
        this.continueButton.setTag(null);
        this.termsText = (TextView) bindings[47];
        this.termsText.setTag(null);
        this.kicksBanner = (LinearLayout) bindings[5];
        this.kicksBanner.setTag(null);
        this.qrCodeLabel = (TextView) bindings[6];
        this.qrCodeLabel.setTag(null);
        this.serviceSetSection = (LinearLayout) bindings[7];
        this.serviceSetSection.setTag(null);
        this.requestDetailsSection = (LinearLayout) bindings[9];
        this.requestDetailsSection.setTag(null);
        // sourcePriceInput and userRemarksInput also belong to the parent; they were filled from
        // slots 40 and 41.
        this.sourcePriceInput.setTag(null);
        this.userRemarksInput.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        this.setRootTag(view);
        // Must exist before the first executeBindings, which hands it to currencyButton during the
        // full rebind that invalidateAll schedules next.
        this.currencyClickCallback = new ClickCallback(this, 1);
        // Replaces the all-ones initial dirtyFlags with bit 25 alone. Every mask in
        // executeBindings includes bit 25, so the first pass binds every block. This call also
        // invalidates the included bindings and requests the rebind.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.requestInfo.setLifecycleOwner(lifecycleOwner);
        this.originSnippet.setLifecycleOwner(lifecycleOwner);
        this.balanceLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (79 == n) {
            this.resources = (Resources) object;
            // The bit is set under the object lock because executeBindings reads and clears
            // dirtyFlags under the same lock. An unlocked or-assign racing with that clear could
            // be lost.
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;

        }
        else if (30 == n) {
            this.fragment = (RequestCreateFragment) object;
            synchronized (this) {
                this.dirtyFlags |= 0x800000L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;

        }
        else if (18 == n) {
            this.context = (Context) object;
            synchronized (this) {
                this.dirtyFlags |= 0x1000000L;
            }
            this.notifyPropertyChanged(18);
            this.requestRebind();
            return true;

        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        RequestCreateFragment requestCreateFragment = this.fragment;
        if (requestCreateFragment != null) {
            MaterialDialog currenciesBottomSheet = requestCreateFragment.getCurrenciesBottomSheet();
            if (currenciesBottomSheet != null) {
                currenciesBottomSheet.show();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking a snapshot and zeroing dirtyFlags under the lock means a change that arrives
        // during this pass sets a fresh bit and triggers another pass, instead of being cleared
        // unseen.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The three variables are copied into locals once, so the whole pass sees one consistent
        // set even if setVariable changes a field meanwhile.
        Resources resources = this.resources;
        RequestCreateFragment fragment = this.fragment;
        Context context = this.context;
        WithOfferBottomSheetFragment.PriceInputWatcher handlePriceOnChange;
        RequestViewModel requestViewModel;
        int noSourceType;
        boolean sourceFieldsInvisible;
        Request requestValue;
        boolean kicksValue;
        int qrCodeEmpty;
        int nfcCategory;
        Boolean loadingValue;
        int sourceTypeKey;
        String balanceText;
        LiveListRecyclerViewAdapter<PhotoPlaceholder> photosOptionalAdapter;
        LiveListRecyclerViewAdapter<String> suggestionsAdapter;
        ToolbarViewModel toolbarViewModel;
        LiveListRecyclerViewAdapter<ServiceLevel> serviceLevelsAdapter;
        int statusMinLines;
        boolean sourceRemarksEnabled;
        String modelIconUrl;
        String certOwnerNameValue;
        String sourceRemarksValue;
        String sid;
        ServiceSet serviceSetValue;
        String userRemarksValue;
        Drawable sourceTypeIcon;
        String brandIconUrl;
        String kicksHintText;
        int optionalPlaceholderCount;
        int extraServiceCount;
        int requiredPlaceholderCount;
        Drawable kicksBackground;
        String currencyCode;
        int noBoxButtonColor;
        int boxButtonColor;
        boolean hasSubmissionDescription;
        String submissionDescriptionString;
        String sourcePriceValue;
        boolean qrCodeCardVisible;
        boolean showWatchButton;
        boolean isKicksCategory;
        boolean hasOriginImages;
        View.OnClickListener handleBuyTokenOnClick;
        LiveListRecyclerViewAdapter<PhotoPlaceholder> photosRequiredAdapter;
        LiveListRecyclerViewAdapter<ExtraService> extraServicesAdapter;
        ItemSnapHelper originImagesSnapHelper;
        View.OnClickListener handleNoBoxOnClick;
        String qrCodeValue;
        boolean notLoading;
        MarketplaceListing listingValue;
        View.OnClickListener handleInstructionsOnClick;
        boolean showOriginFields;
        LiveListRecyclerViewAdapter<RequestImage> originImagesAdapter;
        View.OnClickListener handleContinueOnClick;
        boolean controlsEnabled;
        int suggestionCount;
        View.OnClickListener handleNfcScannerOnClick;
        View.OnClickListener handleSourcesOnClick;
        String customCodeValue;
        RequestServiceSetSnippet originRequestSnippet;
        LegitTag legitTag;
        String brandTitle;
        String modelTitle;
        // 0x2ffffff covers bits 0 to 25: every LiveData bit, the three variable bits and the
        // full-rebind bit. If none of them is set, the outer else branch gives every local its
        // default.
        if ((0x2ffffffL & flags) != 0L) {
            float balanceAmount;
            // The balance feeds the balance label, so it is read when the balance LiveData (bit
            // 12), the service set (bit 19), the fragment (bit 23) or a full rebind (bit 25) is
            // dirty. A missing fragment, view model, LiveData or value yields 0.
            if ((flags & 0x2881000L) != 0L) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                LiveData balance;
                if (mainViewModel != null) {
                    balance = mainViewModel.getBalance();
                } else {
                    balance = null;
                }
                // Registers an observer under local id 12 so that a new balance calls
                // onFieldChange(12). Passing null here removes any earlier registration for that
                // id.
                this.updateLiveDataRegistration(12, balance);
                BigDecimal balanceValue;
                if (balance != null) {
                    balanceValue = (BigDecimal) balance.getValue();
                } else {
                    balanceValue = null;
                }
                if (balanceValue != null) {
                    balanceAmount = balanceValue.floatValue();
                } else {
                    balanceAmount = 0.0F;
                }
            } else {
                balanceAmount = 0.0F;
            }
            // The fragment's click listeners, adapters, snap helper, toolbar view model and price
            // watcher come from plain getters, not LiveData. They are reread only when the
            // fragment changes or on a full rebind, and a null fragment makes all of them null.
            if ((flags & 0x2800000L) != 0L && fragment != null) {
                handleInstructionsOnClick = fragment.getHandleInstructionsOnClick();
                handleNfcScannerOnClick = fragment.getHandleNfcScannerOnClick();
                handleBuyTokenOnClick = fragment.getHandleBuyTokenOnClick();
                photosRequiredAdapter = fragment.getPhotosRequiredAdapter();
                extraServicesAdapter = fragment.getExtraServicesAdapter();
                photosOptionalAdapter = fragment.getPhotosOptionalAdapter();
                suggestionsAdapter = fragment.getSuggestionsAdapter();
                originImagesAdapter = fragment.getOriginImagesAdapter();
                toolbarViewModel = fragment.getToolbarViewModel();
                handleSourcesOnClick = fragment.getHandleSourcesOnClick();
                originImagesSnapHelper = fragment.getOriginImagesSnapHelper();
                handleNoBoxOnClick = fragment.getHandleNoBoxOnClick();
                serviceLevelsAdapter = fragment.getServiceLevelsAdapter();
                handleContinueOnClick = fragment.getHandleContinueOnClick();
                handlePriceOnChange = fragment.getHandlePriceOnChange();
            } else {
                handleInstructionsOnClick = null;
                handleNfcScannerOnClick = null;
                handleBuyTokenOnClick = null;
                photosRequiredAdapter = null;
                extraServicesAdapter = null;
                photosOptionalAdapter = null;
                suggestionsAdapter = null;
                originImagesAdapter = null;
                toolbarViewModel = null;
                handleSourcesOnClick = null;
                originImagesSnapHelper = null;
                handleNoBoxOnClick = null;
                serviceLevelsAdapter = null;
                handleContinueOnClick = null;
                handlePriceOnChange = null;
            }
            // Bit 0 is the watch-button LiveData. The result sets bit 33 (visible) or bit 32
            // (hidden) on the local copy. Bit 33 later decides whether the watch click listener is
            // fetched from the fragment.
            long watchMask = flags & 0x2800001L;
            if (watchMask != 0L) {
                LiveData watchButtonVisible;
                if (fragment != null) {
                    watchButtonVisible = fragment.getWatchButtonVisible();
                } else {
                    watchButtonVisible = null;
                }
                this.updateLiveDataRegistration(0, watchButtonVisible);
                // safeUnbox turns a null Boolean into false, so a missing fragment, LiveData or
                // value counts as hidden.
                showWatchButton = ViewDataBinding.safeUnbox(watchButtonVisible != null ? (Boolean) watchButtonVisible.getValue()
                        : null);
                if (watchMask != 0L) {
                    if (showWatchButton) {
                        flags |= 0x200000000L;
                    } else {
                        flags |= 0x100000000L;
                    }
                }
            } else {
                showWatchButton = false;
            }
            // Bit 7 is the marketplace listing LiveData, reached through the fragment's
            // marketplace view model. Its value is used only by originSnippet.setListing.
            if ((flags & 0x2800080L) != 0L) {
                MarketplaceViewModel marketplaceViewModel;
                if (fragment != null) {
                    marketplaceViewModel = fragment.getMarketplaceViewModel();
                } else {
                    marketplaceViewModel = null;
                }
                LiveData listing;
                if (marketplaceViewModel != null) {
                    listing = marketplaceViewModel.getListing();
                } else {
                    listing = null;
                }
                this.updateLiveDataRegistration(7, listing);
                if (listing != null) {
                    listingValue = (MarketplaceListing) listing.getValue();
                } else {
                    listingValue = null;
                }
            } else {
                listingValue = null;
            }
            // Only the list size is kept. A null list counts as 0, and the size drives the
            // visibility of both the suggestions list and its label.
            if ((flags & 0x2800008L) != 0L) {
                LiveData suggestions;
                if (fragment != null) {
                    suggestions = fragment.getSuggestions();
                } else {
                    suggestions = null;
                }
                this.updateLiveDataRegistration(3, suggestions);
                List suggestionsValue;
                if (suggestions != null) {
                    suggestionsValue = (List) suggestions.getValue();
                } else {
                    suggestionsValue = null;
                }
                if (suggestionsValue != null) {
                    suggestionCount = suggestionsValue.size();
                } else {
                    suggestionCount = 0;
                }
            } else {
                suggestionCount = 0;
            }
            // hasOriginImages is true only for a non-empty list. A null or empty list gives false,
            // which disables originSnippet.
            if ((flags & 0x2800010L) != 0L) {
                LiveData originImages;
                if (fragment != null) {
                    originImages = fragment.getOriginImages();
                } else {
                    originImages = null;
                }
                this.updateLiveDataRegistration(4, originImages);
                List originImagesValue;
                if (originImages != null) {
                    originImagesValue = (List) originImages.getValue();
                } else {
                    originImagesValue = null;
                }
                if ((originImagesValue != null ? originImagesValue.size() : 0) > 0) {
                    hasOriginImages = true;
                } else {
                    hasOriginImages = false;
                }
            } else {
                hasOriginImages = false;
            }
            // This mask covers bits 1, 2, 5, 6, 8 and 10 to 23, plus 25. It leaves out bits 0, 3,
            // 4, 7, 9 and 24, whose values are not read through the request view model. The view
            // model is fetched from the fragment once and shared by every read below.
            if ((flags & 0x2fffd66L) != 0L) {
                if (fragment != null) {
                    requestViewModel = fragment.getRequestViewModel();
                } else {
                    requestViewModel = null;
                }
                // Adds the resources bit 22 to the source-type bit 1, because the type's name is
                // looked up in resources after this block.
                if ((flags & 0x2c00002L) != 0L) {
                    LiveData sourceType;
                    if (requestViewModel != null) {
                        sourceType = requestViewModel.getSourceType();
                    } else {
                        sourceType = null;
                    }
                    this.updateLiveDataRegistration(1, sourceType);
                    ProductSourceType sourceTypeValue;
                    if (sourceType != null) {
                        sourceTypeValue = (ProductSourceType) sourceType.getValue();
                    } else {
                        sourceTypeValue = null;
                    }
                    // sourceRemarksEnabled is true only when the pass covers the source type (bit
                    // 1, 23 or 25) and a type is set. A null type disables the remarks input.
                    long sourceTypeDirty = flags & 0x2800002L;
                    if (sourceTypeDirty != 0L && sourceTypeValue != null) {
                        sourceRemarksEnabled = true;
                    } else {
                        sourceRemarksEnabled = false;
                    }
                    // The key is later passed to resources.getString, so it is used as a string
                    // resource id, and 0 means no type. For example, a null value gives key 0 and
                    // noSourceType 1, which sets bits 47 and 49. That skips the name lookup, sets
                    // a null type text and picks the first icon.
                    if (sourceTypeValue != null) {
                        sourceTypeKey = sourceTypeValue.getKey();
                    } else {
                        sourceTypeKey = 0;
                    }
                    if (sourceTypeKey == 0) {
                        noSourceType = 1;
                    } else {
                        noSourceType = 0;
                    }
                    if (sourceTypeDirty != 0L) {
                        // Bits 46 and 47 record the branch for this pass only. They live on the
                        // local copy and are never written back to dirtyFlags.
                        flags |= noSourceType != 0 ? 140737488355328L : 70368744177664L;
                    }
                    // Bit 48 (a type is set) enables the resource lookup of the type name after
                    // the main block; bit 49 marks the no-type case.
                    if ((flags & 0x2c00002L) != 0L) {
                        if (noSourceType != 0) {
                            flags |= 0x2000000000000L;
                        } else {
                            flags |= 0x1000000000000L;
                        }
                    }
                    if ((flags & 0x2800002L) != 0L) {
                        sourceFieldsInvisible = true;
                        // The icon is chosen by whether a type is set, and the drawable is
                        // resolved with the input's own context.
                        sourceTypeIcon = AppCompatResources.getDrawable(this.sourceTypeInput.getContext(), noSourceType != 0 ? 2131231132 : 2131231155);
                    } else {
                        sourceFieldsInvisible = true;
                        sourceTypeIcon = null;
                    }
                } else {
                    sourceFieldsInvisible = true;
                    sourceTypeIcon = null;
                    sourceTypeKey = 0;
                    sourceRemarksEnabled = false;
                    noSourceType = 0;
                }
                // The source remarks, user remarks, cert owner name, price and custom code strings
                // are each copied from their LiveData and passed unchanged to the matching input's
                // text.
                if ((flags & 0x2800004L) != 0L) {
                    LiveData sourceRemarks;
                    if (requestViewModel != null) {
                        sourceRemarks = requestViewModel.getSourceRemarks();
                    } else {
                        sourceRemarks = null;
                    }
                    this.updateLiveDataRegistration(2, sourceRemarks);
                    if (sourceRemarks != null) {
                        sourceRemarksValue = (String) sourceRemarks.getValue();
                    } else {
                        sourceRemarksValue = null;
                    }
                } else {
                    sourceRemarksValue = null;
                }
                if ((flags & 0x2800020L) != 0L) {
                    LiveData userRemarks;
                    if (requestViewModel != null) {
                        userRemarks = requestViewModel.getUserRemarks();
                    } else {
                        userRemarks = null;
                    }
                    this.updateLiveDataRegistration(5, userRemarks);
                    if (userRemarks != null) {
                        userRemarksValue = (String) userRemarks.getValue();
                    } else {
                        userRemarksValue = null;
                    }
                } else {
                    userRemarksValue = null;
                }
                // The request is read when its own bit 8, the box-related bit 6, the resources bit
                // 22, the fragment or a full rebind is dirty. It feeds the sid, both category
                // checks and the brand and model texts localized with resources.
                if ((flags & 0x2c00140L) != 0L) {
                    LiveData request;
                    if (requestViewModel != null) {
                        request = requestViewModel.getRequest();
                    } else {
                        request = null;
                    }
                    this.updateLiveDataRegistration(8, request);
                    if (request != null) {
                        requestValue = (Request) request.getValue();
                    } else {
                        requestValue = null;
                    }
                    // requestDirty leaves out the resources and box-related bits, so a resources
                    // change alone yields a null sid here. The sid is written only when
                    // requestChanged is nonzero, and that uses the same mask.
                    long requestDirty = flags & 0x2800100L;
                    if (requestDirty != 0L && requestValue != null) {
                        sid = requestValue.getSid();
                    } else {
                        sid = null;
                    }
                    if ((flags & 0x2800140L) != 0L) {
                        int categoryId;
                        if (requestValue != null) {
                            categoryId = requestValue.getCategoryId();
                        } else {
                            categoryId = 0;
                        }
                        // A category id of 4 sets nfcCategory and bit 29; any other id sets bit
                        // 28. Only bit 29 lets the brand check for the NFC scanner button run
                        // later.
                        if (requestDirty != 0L) {
                            if (categoryId == 4) {
                                nfcCategory = 1;
                            } else {
                                nfcCategory = 0;
                            }
                            if (requestDirty != 0L) {
                                if (nfcCategory != 0) {
                                    flags |= 0x20000000L;
                                } else {
                                    flags |= 0x10000000L;
                                }
                            }
                        } else {
                            nfcCategory = 0;
                        }
                        // The int category id is boxed for contains. Membership in
                        // Category.getKicksTags() sets bit 41, and absence sets bit 40. Bit 41 is
                        // what causes the box-related LiveData to be read after the main block.
                        isKicksCategory = Category.getKicksTags().contains(categoryId);
                        if ((flags & 0x2800140L) != 0L) {
                            if (isKicksCategory) {
                                flags |= 0x20000000000L;
                            } else {
                                flags |= 0x10000000000L;
                            }
                        }
                    } else {
                        nfcCategory = 0;
                        isKicksCategory = false;
                    }
                    // Brand and model each give a title and an icon URL localized with the
                    // resources variable, which is null until it is set. A missing request, brand
                    // or model leaves both of its values null.
                    if ((flags & 0x2c00100L) != 0L) {
                        Brand brand;
                        Model model;
                        Category category;
                        if (requestValue != null) {
                            brand = requestValue.getBrand();
                            model = requestValue.getModel();
                            category = requestValue.getCategory();
                        } else {
                            brand = null;
                            model = null;
                            category = null;
                        }
                        if (brand != null) {
                            brandIconUrl = brand.iconImageUrl(resources);
                            brandTitle = brand.title(resources);
                        } else {
                            brandTitle = null;
                            brandIconUrl = null;
                        }
                        if (model != null) {
                            modelTitle = model.title(resources);
                            modelIconUrl = model.iconImageUrl(resources);
                        } else {
                            modelIconUrl = null;
                            modelTitle = null;
                        }
                        if (category != null) {
                            category.title(resources);
                        }
                    } else {
                        brandTitle = null;
                        modelIconUrl = null;
                        brandIconUrl = null;
                        modelTitle = null;
                    }
                } else {
                    brandTitle = null;
                    isKicksCategory = false;
                    modelIconUrl = null;
                    nfcCategory = 0;
                    requestValue = null;
                    sid = null;
                    brandIconUrl = null;
                    modelTitle = null;
                }
                // Bit 10 is the cert owner name. Its value is written to certOwnerNameInput, while
                // the user's edits travel back through certOwnerNameWatcher.
                if ((flags & 0x2800400L) != 0L) {
                    LiveData certOwnerName;
                    if (requestViewModel != null) {
                        certOwnerName = requestViewModel.getCertOwnerName();
                    } else {
                        certOwnerName = null;
                    }
                    this.updateLiveDataRegistration(10, certOwnerName);
                    if (certOwnerName != null) {
                        certOwnerNameValue = (String) certOwnerName.getValue();
                    } else {
                        certOwnerNameValue = null;
                    }
                } else {
                    certOwnerNameValue = null;
                }
                // Only the count of extra services is kept. It drives the visibility of both the
                // extra-services label and its list, and a null list counts as 0.
                if ((flags & 0x2800800L) != 0L) {
                    LiveData extraServices;
                    if (requestViewModel != null) {
                        extraServices = requestViewModel.getExtraServices();
                    } else {
                        extraServices = null;
                    }
                    this.updateLiveDataRegistration(11, extraServices);
                    List extraServicesValue;
                    if (extraServices != null) {
                        extraServicesValue = (List) extraServices.getValue();
                    } else {
                        extraServicesValue = null;
                    }
                    if (extraServicesValue != null) {
                        extraServiceCount = extraServicesValue.size();
                    } else {
                        extraServiceCount = 0;
                    }
                } else {
                    extraServiceCount = 0;
                }
                // Only the number of required placeholders matters here. It drives the status
                // label's visibility, separately from the status text.
                if ((flags & 0x2802000L) != 0L) {
                    LiveData placeholdersRequired;
                    if (requestViewModel != null) {
                        placeholdersRequired = requestViewModel.getPlaceholdersRequired();
                    } else {
                        placeholdersRequired = null;
                    }
                    this.updateLiveDataRegistration(13, placeholdersRequired);
                    List placeholdersRequiredValue;
                    if (placeholdersRequired != null) {
                        placeholdersRequiredValue = (List) placeholdersRequired.getValue();
                    } else {
                        placeholdersRequiredValue = null;
                    }
                    if (placeholdersRequiredValue != null) {
                        requiredPlaceholderCount = placeholdersRequiredValue.size();
                    } else {
                        requiredPlaceholderCount = 0;
                    }
                } else {
                    requiredPlaceholderCount = 0;
                }
                // Bits 14 (QR code string) and 15 (kicks flag) are read together because the QR
                // label, status label and banner depend on both. The mask never contains bit 63,
                // so it cannot be negative, and the three-way compare only separates zero from
                // nonzero.
                long qrKicksMask = flags & 0x280c000L;
                int qrKicksDirty = qrKicksMask < 0L ? -1 : qrKicksMask == 0L ? 0 : 1;
                if (qrKicksDirty != 0) {
                    LiveData qrCodeString;
                    LiveData kicks;
                    if (requestViewModel != null) {
                        qrCodeString = requestViewModel.getQrCodeString();
                        kicks = requestViewModel.isKicks();
                    } else {
                        qrCodeString = null;
                        kicks = null;
                    }
                    this.updateLiveDataRegistration(14, qrCodeString);
                    this.updateLiveDataRegistration(15, kicks);
                    if (qrCodeString != null) {
                        qrCodeValue = (String) qrCodeString.getValue();
                    } else {
                        qrCodeValue = null;
                    }
                    Boolean kicksBoxed = kicks != null ? (Boolean) kicks.getValue() : null;
                    int length;
                    if (qrCodeValue != null) {
                        length = qrCodeValue.length();
                    } else {
                        length = 0;
                    }
                    kicksValue = ViewDataBinding.safeUnbox(kicksBoxed);
                    if (qrKicksDirty != 0) {
                        // Bit 27 (kicks) or bit 26 (not kicks) selects which QR format string is
                        // fetched after the main block.
                        if (kicksValue) {
                            flags |= 0x8000000L;
                        } else {
                            flags |= 0x4000000L;
                        }
                    }
                    if ((flags & 0x2808000L) != 0L) {
                        // These pairs of branch bits are set on the local copy only: 45 and 39 for
                        // kicks, 44 and 38 otherwise.
                        flags |= kicksValue ? 35734127902720L : 17867063951360L;
                    }
                    if ((flags & 0x40000000000L) != 0L) {
                        flags |= kicksValue ? 9007199254740992L : 4503599627370496L;
                    }
                    // A null or zero-length QR string counts as empty. For example, null gives
                    // length 0, qrCodeEmpty 1, bits 31 and 43, one minimum status line, a hidden
                    // QR card and later the empty-state status text. A four-character string gives
                    // bits 30 and 42, three minimum lines and a visible card.
                    if (length <= 0) {
                        qrCodeEmpty = 1;
                    } else {
                        qrCodeEmpty = 0;
                    }
                    if ((flags & 0x2804000L) != 0L) {
                        flags |= qrCodeEmpty != 0 ? 2147483648L : 1073741824L;
                    }
                    if ((flags & 0x280c000L) != 0L) {
                        if (qrCodeEmpty != 0) {
                            flags |= 0x80000000000L;
                        } else {
                            flags |= 0x40000000000L;
                        }
                    }
                    long qrDirty = flags & 0x2804000L;
                    if (qrDirty != 0L) {
                        if (qrCodeEmpty != 0) {
                            statusMinLines = 1;
                        } else {
                            statusMinLines = 3;
                        }
                    } else {
                        statusMinLines = 0;
                    }
                    if (qrDirty != 0L && length > 0) {
                        qrCodeCardVisible = true;
                    } else {
                        qrCodeCardVisible = false;
                    }
                    // The banner background and the hint text each switch between two resources on
                    // the kicks flag. Both are resolved through the banner's and hint's own
                    // context and resources, and only when bit 15, the fragment or a full rebind
                    // is dirty.
                    if ((flags & 0x2808000L) != 0L) {
                        Context bannerContext;
                        int bannerDrawableId;
                        if (kicksValue) {
                            bannerContext = this.kicksBanner.getContext();
                            bannerDrawableId = 2131230924;
                        } else {
                            bannerContext = this.kicksBanner.getContext();
                            bannerDrawableId = 2131230925;
                        }
                        kicksBackground = AppCompatResources.getDrawable(bannerContext, bannerDrawableId);
                        if (kicksValue) {
                            kicksHintText = this.kicksHint.getResources().getString(2132084536);
                        } else {
                            kicksHintText = this.kicksHint.getResources().getString(2132084537);
                        }
                    } else {
                        kicksHintText = null;
                        kicksBackground = null;
                    }
                } else {
                    qrCodeCardVisible = false;
                    statusMinLines = 0;
                    kicksHintText = null;
                    qrCodeEmpty = 0;
                    qrCodeValue = null;
                    kicksValue = false;
                    kicksBackground = null;
                }
                if ((flags & 0x2810000L) != 0L) {
                    LiveData placeholdersOptional;
                    if (requestViewModel != null) {
                        placeholdersOptional = requestViewModel.getPlaceholdersOptional();
                    } else {
                        placeholdersOptional = null;
                    }
                    this.updateLiveDataRegistration(16, placeholdersOptional);
                    List placeholdersOptionalValue;
                    if (placeholdersOptional != null) {
                        placeholdersOptionalValue = (List) placeholdersOptional.getValue();
                    } else {
                        placeholdersOptionalValue = null;
                    }
                    if (placeholdersOptionalValue != null) {
                        optionalPlaceholderCount = placeholdersOptionalValue.size();
                    } else {
                        optionalPlaceholderCount = 0;
                    }
                } else {
                    optionalPlaceholderCount = 0;
                }
                // Bit 17 is the no-box flag. The two buttons swap a pair of colour resources: when
                // noBox is true, boxButton gets the first colour and noBoxButton the second, and
                // when it is false the assignment reverses. So the two buttons never share a
                // colour.
                long noBoxMask = flags & 0x2820000L;
                int noBoxDirty = noBoxMask < 0L ? -1 : noBoxMask == 0L ? 0 : 1;
                if (noBoxDirty != 0) {
                    LiveData requestNoBox;
                    if (requestViewModel != null) {
                        requestNoBox = requestViewModel.getRequestNoBox();
                    } else {
                        requestNoBox = null;
                    }
                    this.updateLiveDataRegistration(17, requestNoBox);
                    boolean noBox = ViewDataBinding.safeUnbox(requestNoBox != null ? (Boolean) requestNoBox.getValue()
                            : null);
                    if (noBoxDirty != 0) {
                        // Bits 51 and 37, or bits 50 and 36, record the branch on the local copy
                        // only.
                        flags |= noBox ? 2251937252638720L : 1125968626319360L;
                    }
                    int defaultColorId;
                    if (noBox) {
                        boxButtonColor = ViewDataBinding.getColorFromResource(this.boxButton, 2131101203);
                        defaultColorId = 2131100270;
                    } else {
                        MaterialButton boxButtonView = this.boxButton;
                        defaultColorId = 2131100270;
                        boxButtonColor = ViewDataBinding.getColorFromResource(boxButtonView, 2131100270);
                    }
                    noBoxButtonColor = ViewDataBinding.getColorFromResource(this.noBoxButton, !noBox ? 2131101203 : defaultColorId);
                } else {
                    noBoxButtonColor = 0;
                    boxButtonColor = 0;
                }
                // Only the currency code string is shown. A null currency leaves the currency
                // input with null text.
                if ((flags & 0x2840000L) != 0L) {
                    LiveData sourceCurrency;
                    if (requestViewModel != null) {
                        sourceCurrency = requestViewModel.getSourceCurrency();
                    } else {
                        sourceCurrency = null;
                    }
                    this.updateLiveDataRegistration(18, sourceCurrency);
                    StripeCurrency sourceCurrencyValue;
                    if (sourceCurrency != null) {
                        sourceCurrencyValue = (StripeCurrency) sourceCurrency.getValue();
                    } else {
                        sourceCurrencyValue = null;
                    }
                    if (sourceCurrencyValue != null) {
                        currencyCode = sourceCurrencyValue.getCurrencyCode();
                    } else {
                        currencyCode = null;
                    }
                } else {
                    currencyCode = null;
                }
                // The service set is read for three results, each with its own mask: the
                // description card, which also needs resources (0x2c80000); the origin fields
                // (0x2880000); and the balance label, which also needs the balance bit
                // (0x2881000).
                if ((flags & 0x2c81000L) != 0L) {
                    LiveData serviceSet;
                    if (requestViewModel != null) {
                        serviceSet = requestViewModel.getServiceSet();
                    } else {
                        serviceSet = null;
                    }
                    this.updateLiveDataRegistration(19, serviceSet);
                    if (serviceSet != null) {
                        serviceSetValue = (ServiceSet) serviceSet.getValue();
                    } else {
                        serviceSetValue = null;
                    }
                    if ((flags & 0x2c80000L) != 0L) {
                        LocalizedString submissionDescription;
                        if (serviceSetValue != null) {
                            submissionDescription = serviceSetValue.getSubmissionDescription();
                        } else {
                            submissionDescription = null;
                        }
                        if (submissionDescription != null) {
                            // The description is localized with the resources variable. A null or
                            // zero-length result hides the description card.
                            submissionDescriptionString = submissionDescription.localized(resources);
                        } else {
                            submissionDescriptionString = null;
                        }
                        if ((submissionDescriptionString != null ? submissionDescriptionString.length() : 0) > 0) {
                            hasSubmissionDescription = true;
                        } else {
                            hasSubmissionDescription = false;
                        }
                    } else {
                        submissionDescriptionString = null;
                        hasSubmissionDescription = false;
                    }
                    if ((flags & 0x2880000L) != 0L) {
                        int categoryId;
                        if (serviceSetValue != null) {
                            categoryId = serviceSetValue.getCategoryId();
                            originRequestSnippet = serviceSetValue.getOriginRequestSnippet();
                        } else {
                            categoryId = 0;
                            originRequestSnippet = null;
                        }
                        // Origin fields show for every category id except 8. For example, a null
                        // service set gives id 0 and so shows them, while originSnippet receives a
                        // null snippet.
                        if (categoryId != 8) {
                            showOriginFields = true;
                        } else {
                            showOriginFields = false;
                        }
                    } else {
                        showOriginFields = false;
                        originRequestSnippet = null;
                    }
                    if ((flags & 0x2881000L) != 0L) {
                        if (serviceSetValue != null) {
                            legitTag = serviceSetValue.getLegitTag();
                        } else {
                            legitTag = null;
                        }
                        BigDecimal token;
                        if (legitTag != null) {
                            token = legitTag.getToken();
                        } else {
                            token = null;
                        }
                        // The label's single format argument is the float sum of balance and
                        // token. For example, a balance of 12.5 and a token of 3 give 15.5. A null
                        // legit tag or token adds 0.
                        float tokenAmount = token != null ? token.floatValue() : 0.0F;
                        Object[] formatArgs = new Object[1];
                        Resources rootResources = this.getRoot().getResources();
                        formatArgs[0] = balanceAmount + tokenAmount;
                        balanceText = rootResources.getString(2132084319, formatArgs);
                    } else {
                        balanceText = null;
                        legitTag = null;
                    }
                } else {
                    showOriginFields = false;
                    balanceText = null;
                    serviceSetValue = null;
                    hasSubmissionDescription = false;
                    submissionDescriptionString = null;
                    originRequestSnippet = null;
                    legitTag = null;
                }
                if ((flags & 0x2900000L) != 0L) {
                    LiveData sourcePrice;
                    if (requestViewModel != null) {
                        sourcePrice = requestViewModel.getSourcePrice();
                    } else {
                        sourcePrice = null;
                    }
                    this.updateLiveDataRegistration(20, sourcePrice);
                    if (sourcePrice != null) {
                        sourcePriceValue = (String) sourcePrice.getValue();
                    } else {
                        sourcePriceValue = null;
                    }
                } else {
                    sourcePriceValue = null;
                }
                if ((flags & 0x2a00000L) != 0L) {
                    LiveData customCode;
                    if (requestViewModel != null) {
                        customCode = requestViewModel.getCustomCode();
                    } else {
                        customCode = null;
                    }
                    this.updateLiveDataRegistration(21, customCode);
                    if (customCode != null) {
                        customCodeValue = (String) customCode.getValue();
                    } else {
                        customCodeValue = null;
                    }
                } else {
                    customCodeValue = null;
                }
            } else {
                // Reached when no request-view-model bit, balance, resources, fragment or
                // full-rebind bit is dirty. Every value from the request view model and the
                // service set then keeps its default.
                sourceFieldsInvisible = true;
                qrCodeCardVisible = false;
                balanceText = null;
                customCodeValue = null;
                isKicksCategory = false;
                sourceTypeKey = 0;
                showOriginFields = false;
                statusMinLines = 0;
                requestViewModel = null;
                sourceRemarksEnabled = false;
                noSourceType = 0;
                modelIconUrl = null;
                certOwnerNameValue = null;
                sourceRemarksValue = null;
                requestValue = null;
                sid = null;
                serviceSetValue = null;
                userRemarksValue = null;
                sourceTypeIcon = null;
                brandIconUrl = null;
                modelTitle = null;
                kicksHintText = null;
                optionalPlaceholderCount = 0;
                extraServiceCount = 0;
                requiredPlaceholderCount = 0;
                nfcCategory = 0;
                brandTitle = null;
                qrCodeValue = null;
                qrCodeEmpty = 0;
                kicksBackground = null;
                kicksValue = false;
                currencyCode = null;
                noBoxButtonColor = 0;
                boxButtonColor = 0;
                hasSubmissionDescription = false;
                submissionDescriptionString = null;
                originRequestSnippet = null;
                legitTag = null;
                sourcePriceValue = null;
            }
            // Bit 9 is the loading LiveData from the fragment's interaction listener. A null
            // listener, LiveData or value unboxes to false, so notLoading becomes true and the
            // controls are enabled.
            if ((flags & 0x2800200L) != 0L) {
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
                this.updateLiveDataRegistration(9, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.getValue();
                } else {
                    loadingValue = null;
                }
                notLoading = !ViewDataBinding.safeUnbox(loadingValue);
                controlsEnabled = notLoading;
            } else {
                loadingValue = null;
                notLoading = false;
                controlsEnabled = false;
            }
        } else {
            sourceFieldsInvisible = true;
            sourceTypeKey = 0;
            handleNfcScannerOnClick = null;
            handleBuyTokenOnClick = null;
            controlsEnabled = false;
            originImagesAdapter = null;
            legitTag = null;
            toolbarViewModel = null;
            originRequestSnippet = null;
            handleContinueOnClick = null;
            handleInstructionsOnClick = null;
            handleSourcesOnClick = null;
            originImagesSnapHelper = null;
            handleNoBoxOnClick = null;
            loadingValue = null;
            showOriginFields = false;
            notLoading = false;
            qrCodeCardVisible = false;
            showWatchButton = false;
            suggestionCount = 0;
            isKicksCategory = false;
            customCodeValue = null;
            qrCodeValue = null;
            listingValue = null;
            hasOriginImages = false;
            handlePriceOnChange = null;
            optionalPlaceholderCount = 0;
            requestViewModel = null;
            extraServiceCount = 0;
            noSourceType = 0;
            requestValue = null;
            photosRequiredAdapter = null;
            nfcCategory = 0;
            extraServicesAdapter = null;
            qrCodeEmpty = 0;
            kicksValue = false;
            photosOptionalAdapter = null;
            suggestionsAdapter = null;
            serviceLevelsAdapter = null;
            statusMinLines = 0;
            sourceRemarksEnabled = false;
            serviceSetValue = null;
            brandTitle = null;
            brandIconUrl = null;
            modelTitle = null;
            modelIconUrl = null;
            sid = null;
            certOwnerNameValue = null;
            submissionDescriptionString = null;
            balanceText = null;
            sourceRemarksValue = null;
            userRemarksValue = null;
            sourceTypeIcon = null;
            kicksHintText = null;
            requiredPlaceholderCount = 0;
            kicksBackground = null;
            currencyCode = null;
            noBoxButtonColor = 0;
            boxButtonColor = 0;
            hasSubmissionDescription = false;
            sourcePriceValue = null;
        }
        long originFlag = flags & 0x2880000L;
        if (originFlag != 0L && originFlag != 0L) {
            flags |= 0x800000000L;
        }
        // contextDirty covers the context bit 24 and a full rebind. The context is only forwarded
        // to requestInfo.
        long contextDirty = flags & 0x3000000L;
        String sourceTypeName;
        // Bit 48 was set only when a non-zero source-type key was seen, so getString never
        // receives 0 here. A null resources variable also skips the lookup.
        if ((flags & 0x1000000000000L) != 0L && resources != null) {
            sourceTypeName = resources.getString(sourceTypeKey);
        } else {
            sourceTypeName = null;
        }
        String qrCodeText;
        // Both QR label texts format the raw QR string into a string resource. Which one is kept
        // is decided after these lookups, from the kicks flag.
        if ((flags & 0x4000000L) != 0L) {
            qrCodeText = this.qrCodeLabel.getResources().getString(2132082868, qrCodeValue);
        } else {
            qrCodeText = null;
        }
        String kicksQrCodeText;
        if ((flags & 0x8000000L) != 0L) {
            kicksQrCodeText = this.qrCodeLabel.getResources().getString(2132082867, qrCodeValue);
        } else {
            kicksQrCodeText = null;
        }
        boolean hasBoxRelatedValue;
        // The box-related LiveData (local id 6) is registered and read only when the category is a
        // kicks category. Otherwise hasBoxRelatedValue stays false and the box section is hidden.
        if ((flags & 0x20000000000L) != 0L) {
            LiveData hasBoxRelated;
            if (requestViewModel != null) {
                hasBoxRelated = requestViewModel.getHasBoxRelated();
            } else {
                hasBoxRelated = null;
            }
            this.updateLiveDataRegistration(6, hasBoxRelated);
            hasBoxRelatedValue = ViewDataBinding.safeUnbox(hasBoxRelated != null ? (Boolean) hasBoxRelated.getValue() : null);
        } else {
            hasBoxRelatedValue = false;
        }
        boolean showNfcScanner;
        // Bit 29 (category 4) together with brand id 132 shows the NFC scanner button. For
        // example, category 4 with brand 132 shows it, while category 4 with any other brand, or
        // any other category, hides it. A null request gives brand id 0.
        if ((flags & 0x20000000L) != 0L && (requestValue != null ? requestValue.getBrandId() : 0) == 132) {
            showNfcScanner = true;
        } else {
            showNfcScanner = false;
        }
        // The watch listener is fetched only when bit 33 (button visible) is set; otherwise
        // requestInfo receives null.
        View.OnClickListener watchOnClick = (flags & 0x200000000L) != 0L && fragment != null ? fragment.getHandleWatchOnClick()
                : null;
        String statusText;
        // Bit 42 means the QR code is non-empty. The status text then picks one of two strings
        // according to the kicks flag.
        if ((flags & 0x40000000000L) != 0L) {
            Resources statusResources;
            int statusTextId;
            if (kicksValue) {
                statusResources = this.statusLabel.getResources();
                statusTextId = 2132084076;
            } else {
                statusResources = this.statusLabel.getResources();
                statusTextId = 2132084077;
            }
            statusText = statusResources.getString(statusTextId);
        } else {
            statusText = null;
        }
        long qrKicksFlag = flags & 0x280c000L;
        int qrKicksChanged = qrKicksFlag < 0L ? -1 : qrKicksFlag == 0L ? 0 : 1;
        // The kicks variant replaces the plain QR text. An empty QR code replaces the status text
        // with its own string, so the empty case takes precedence over the kicks choice for the
        // status label.
        if (qrKicksChanged != 0) {
            if (kicksValue) {
                qrCodeText = kicksQrCodeText;
            }
            if (qrCodeEmpty != 0) {
                statusText = this.statusLabel.getResources().getString(2132084075);
            }
        } else {
            statusText = null;
            qrCodeText = null;
        }
        long requestFlag = flags & 0x2800100L;
        int requestChanged = requestFlag < 0L ? -1 : requestFlag == 0L ? 0 : 1;
        // This repeats the category condition under the request mask. The button shows only if the
        // request block ran, the category matched and the brand check above passed.
        if (requestChanged == 0 || nfcCategory == 0) {
            showNfcScanner = false;
        }
        long watchFlag = flags & 0x2800001L;
        if (watchFlag == 0L || !showWatchButton) {
            watchOnClick = null;
        }
        long serviceSetChanged = flags & 0x2880000L;
        if (serviceSetChanged == 0L) {
            sourceFieldsInvisible = false;
        }
        long kicksCategoryFlag = flags & 0x2800140L;
        // For example, a kicks category with hasBoxRelated true shows the box section. A kicks
        // category with it false, or any other category, hides it.
        boolean showBoxSection = kicksCategoryFlag != 0L && isKicksCategory ? hasBoxRelatedValue : false;
        long sourceTypeFlag = flags & 0x2c00002L;
        String sourceTypeText;
        if (sourceTypeFlag != 0L) {
            // With no type set, the input text is null instead of a looked-up name.
            sourceTypeText = noSourceType != 0 ? null : sourceTypeName;
        } else {
            sourceTypeText = null;
        }
        // Bit 23 or 25: everything the fragment supplies directly is rebound here. boxButton and
        // noBoxButton share one listener, and the Boolean tags set during a full rebind differ
        // between them (false on boxButton, true on noBoxButton).
        if ((flags & 0x2800000L) != 0L) {
            // Each list receives only its adapter; every other argument of setRecyclerView is
            // null.
            BindingAdapters.setRecyclerView(this.serviceLevelsList, null, null, null, null, null, null, serviceLevelsAdapter, null, null,
                    null, null, null, null, null);
            BindingAdapters.setRecyclerView(this.optionalPhotosList, null, null, null, null, null, null, photosOptionalAdapter, null, null,
                    null, null, null, null, null);
            BindingAdapters.setRecyclerView(this.requiredPhotosList, null, null, null, null, null, null, photosRequiredAdapter, null, null,
                    null, null, null, null, null);
            BindingAdapters.setRecyclerView(this.suggestionsList, null, null, null, null, null, null, suggestionsAdapter, null, null,
                    null, null, null, null, null);
            this.toolbarLayout.setViewModel(toolbarViewModel);
            this.originSnippet.setAdapter(originImagesAdapter);
            this.originSnippet.setLayoutManager(originImagesSnapHelper);
            this.instructionsButton.setOnClickListener(handleInstructionsOnClick);
            this.balanceLayout.setClickListener(handleBuyTokenOnClick);
            this.boxButton.setOnClickListener(handleNoBoxOnClick);
            this.noBoxButton.setOnClickListener(handleNoBoxOnClick);
            this.nfcScannerButton.setOnClickListener(handleNfcScannerOnClick);
            this.sourcesButton.setOnClickListener(handleSourcesOnClick);
            BindingAdapters.setRecyclerView(this.extraServicesList, null, null, null, null, null, null, extraServicesAdapter, null, null,
                    null, null, null, null, null);
            this.continueButton.setOnClickListener(handleContinueOnClick);
            // The fragment's price-change watcher goes to the price input through setEditText. The
            // separate sourcePriceWatcher is added as a text watcher only during a full rebind.
            BindingAdapters.setEditText(this.sourcePriceInput, null, null, handlePriceOnChange, Boolean.TRUE, null);
        }
        // Loading state (bit 9) toggles the continue label, the instructions button, the continue
        // button and the balance layout's selected state together. The suggestions list receives
        // the raw loading Boolean, which can be null.
        if ((flags & 0x2800200L) != 0L) {
            BindingAdapters.setViewDisabled(this.suggestionsList, loadingValue);
            this.continueLabel.setEnabled(controlsEnabled);
            this.instructionsButton.setEnabled(controlsEnabled);
            this.balanceLayout.setSelected(notLoading);
            this.continueButton.setEnabled(controlsEnabled);
        }
        if ((flags & 0x2800008L) != 0L) {
            // The suggestion count, not the list, is passed, so the visibility helper decides from
            // the size.
            BindingAdapters.setViewVisibleAnim(this.suggestionsList, null, suggestionCount, null, null);
            BindingAdapters.setViewVisibleAnim(this.suggestionsLabel, null, suggestionCount, null, null);
        }
        // Bit 25 alone triggers one-time setup: static texts, button tags, text watchers and the
        // currency click callback. This block runs only on a full rebind, so each watcher is
        // installed once per invalidation rather than on every pass.
        if ((flags & 0x2000000L) != 0L) {
            CoordinatorLayout layout = this.coordinatorLayout;
            Boolean isTrue = Boolean.TRUE;
            BindingAdapters.setViewGroup(layout, isTrue, null, null, null);
            TextViewBindingAdapter.setTextWatcher(this.certOwnerNameInput, this.certOwnerNameWatcher);
            TextView label = this.continueLabel;
            // The continue label's text is a format string filled with two other strings, all
            // taken from the label's own resources.
            BindingAdapters.setTextView(label,
                    label.getResources()
                    .getString(2132084466, this.continueLabel.getResources().getString(2132084381),
                    this.continueLabel.getResources().getString(2132084382)), isTrue, null, null, null);
            this.boxButton.setTag(Boolean.FALSE);
            this.noBoxButton.setTag(isTrue);
            TextViewBindingAdapter.setTextWatcher(this.customCodeInput, this.customCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sourceRemarksInput, this.sourceRemarksWatcher);
            // The price and currency rows are passed true for setViewInvisible on each full
            // rebind. No later block touches them.
            BindingAdapters.setViewInvisible(this.priceRow, null, isTrue);
            BindingAdapters.setViewInvisible(this.currencyRow, null, isTrue);
            BindingAdapters.setView2(this.currencyButton, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, this.currencyClickCallback, null);
            TextView terms = this.termsText;
            // The terms text is built the same way, from a format string and three other strings.
            BindingAdapters.setTextView(terms,
                    terms.getResources()
                    .getString(2132083140, this.termsText.getResources().getString(2132084442),
                    this.termsText.getResources().getString(2132084420), this.termsText.getResources().getString(2132084395)), isTrue, null, null,
                    null);
            TextViewBindingAdapter.setTextWatcher(this.sourcePriceInput, this.sourcePriceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.userRemarksInput, this.userRemarksWatcher);
        }
        // Runs on bit 19, the fragment or a full rebind. Origin-related views follow
        // showOriginFields, the service-set section follows whether the service set is non-null,
        // and the legit tag goes to balanceLayout.
        if (serviceSetChanged != 0L) {
            BindingAdapters.setViewVisibleAnim(this.headerTitle, null, showOriginFields, null, null);
            BindingAdapters.setViewVisibleAnim(this.originSnippetContainer, null, showOriginFields, null, null);
            this.originSnippet.setSnippet(originRequestSnippet);
            BindingAdapters.setViewVisibleAnim(this.certOwnerNameLabel, null, showOriginFields, null, null);
            BindingAdapters.setViewVisibleAnim(this.certOwnerNameLayout, null, showOriginFields, null, null);
            BindingAdapters.setViewVisibleAnim(this.instructionsSection, null, showOriginFields, null, null);
            this.balanceLayout.setLegitTag(legitTag);
            BindingAdapters.setViewInvisible(this.sourceSection, null, sourceFieldsInvisible);
            BindingAdapters.setViewInvisible(this.sourceTypeContainer, null, sourceFieldsInvisible);
            BindingAdapters.setViewInvisible(this.sourceRemarksLayout, null, sourceFieldsInvisible);
            BindingAdapters.setViewVisibleAnim(this.serviceSetSection, null, serviceSetValue, null, null);
            BindingAdapters.setViewVisibleAnim(this.requestDetailsSection, null, showOriginFields, null, null);
        }
        // Brand and model values are rebound under the same mask that computed them, which
        // includes the request, box-related and resources bits.
        if ((flags & 0x2c00100L) != 0L) {
            this.requestInfo.setBrandTitle(brandTitle);
            this.requestInfo.setBrandIconUrl(brandIconUrl);
            this.requestInfo.setModelTitle(modelTitle);
            this.requestInfo.setModelIconUrl(modelIconUrl);
            // The name texts reuse the brand title and the model title.
            this.requestInfo.setBrandName(brandTitle);
            this.requestInfo.setModelName(modelTitle);
        }
        // Only a context change or a full rebind pushes the context into requestInfo.
        if (contextDirty != 0L) {
            this.requestInfo.setContext(context);
        }
        if (watchFlag != 0L) {
            this.requestInfo.setOnClick(watchOnClick);
        }
        // A resources change (bit 22) is also forwarded to requestInfo and originSnippet.
        if ((flags & 0x2400000L) != 0L) {
            this.requestInfo.setResources(resources);
            this.originSnippet.setResources(resources);
        }
        // The sid and the NFC button share the request mask, so both update together when the
        // request changes.
        if (requestChanged != 0) {
            this.requestInfo.setSid(sid);
            BindingAdapters.setViewVisibleAnim(this.nfcScannerButton, null, showNfcScanner, null, null);
        }
        if ((flags & 0x2800010L) != 0L) {
            // Enabled state of originSnippet follows whether the origin image list is non-empty.
            this.originSnippet.setEnabled(hasOriginImages);
        }
        if ((flags & 0x2800080L) != 0L) {
            this.originSnippet.setListing(listingValue);
        }
        if ((flags & 0x2800400L) != 0L) {
            TextViewBindingAdapter.setText(this.certOwnerNameInput, certOwnerNameValue);
        }
        // The QR card, the status label's minimum lines and the QR section all follow the QR
        // string alone. The section receives the string itself rather than a Boolean.
        if ((flags & 0x2804000L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.qrCodeCard, null, qrCodeCardVisible, null, null);
            this.statusLabel.setMinLines(statusMinLines);
            BindingAdapters.setViewVisibleAnim(this.qrCodeSection, null, qrCodeValue, null, null);
        }
        if ((flags & 0x2c80000L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.submissionDescriptionCard, null, hasSubmissionDescription, null, null);
            TextViewBindingAdapter.setText(this.submissionDescriptionLabel, submissionDescriptionString);
        }
        // The balance label is rewritten when the balance, the service set, the fragment or a full
        // rebind changes, matching the mask that formatted it.
        if ((flags & 0x2881000L) != 0L) {
            this.balanceLayout.setLabel(balanceText);
        }
        if (kicksCategoryFlag != 0L) {
            BindingAdapters.setViewVisibleAnim(this.boxSection, null, showBoxSection, null, null);
        }
        // New ColorDrawables are created each time bit 17, the fragment or a full rebind is dirty.
        if ((flags & 0x2820000L) != 0L) {
            this.boxButton.setBackground(new ColorDrawable(boxButtonColor));
            this.noBoxButton.setBackground(new ColorDrawable(noBoxButtonColor));
        }
        // Status and QR label texts are written together because both come from the combined QR
        // and kicks branch.
        if (qrKicksChanged != 0) {
            BindingAdapters.setTextView(this.statusLabel, statusText, (MovementMethod) null, (Boolean) null, (TransformationMethod) null,
                    (Integer) null);
            BindingAdapters.setTextView(this.qrCodeLabel, qrCodeText, (MovementMethod) null, (Boolean) null, (TransformationMethod) null,
                    (Integer) null);
        }
        // The status label's visibility follows the required-placeholder count, while its text
        // follows the QR block; different bits drive the two.
        if ((flags & 0x2802000L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.statusLabel, null, requiredPlaceholderCount, null, null);
        }
        if ((flags & 0x2810000L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.optionalPhotosLabel, null, optionalPlaceholderCount, null, null);
        }
        if ((flags & 0x2a00000L) != 0L) {
            TextViewBindingAdapter.setText(this.customCodeInput, customCodeValue);
        }
        // The icon and the remarks enabled state use the narrower source-type mask without the
        // resources bit. The text below uses the wider mask, so a resources change relabels the
        // type.
        if ((flags & 0x2800002L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.sourceTypeInput, sourceTypeIcon);
            this.sourceRemarksInput.setEnabled(sourceRemarksEnabled);
        }
        if (sourceTypeFlag != 0L) {
            TextViewBindingAdapter.setText(this.sourceTypeInput, sourceTypeText);
        }
        if ((flags & 0x2800004L) != 0L) {
            TextViewBindingAdapter.setText(this.sourceRemarksInput, sourceRemarksValue);
        }
        if ((flags & 0x2840000L) != 0L) {
            TextViewBindingAdapter.setText(this.currencyInput, currencyCode);
        }
        // Hint text and banner background always change together, since both switch on the kicks
        // flag.
        if ((flags & 0x2808000L) != 0L) {
            TextViewBindingAdapter.setText(this.kicksHint, kicksHintText);
            this.kicksBanner.setBackground(kicksBackground);
        }
        if ((flags & 0x2800800L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.extraServicesLabel, null, extraServiceCount, null, null);
            BindingAdapters.setViewVisibleAnim(this.extraServicesList, null, extraServiceCount, null, null);
        }
        if ((flags & 0x2900000L) != 0L) {
            TextViewBindingAdapter.setText(this.sourcePriceInput, sourcePriceValue);
        }
        if ((flags & 0x2800020L) != 0L) {
            TextViewBindingAdapter.setText(this.userRemarksInput, userRemarksValue);
        }
        // The included bindings are executed at the end of every pass, so the values just set on
        // them are applied before this method returns.
        this.requestInfo.executePendingBindings();
        this.originSnippet.executePendingBindings();
        this.balanceLayout.executePendingBindings();
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.requestInfo.hasPendingBindings()) {
            return true;
        }
        if (this.originSnippet.hasPendingBindings()) {
            return true;
        }
        if (this.balanceLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 33554432L;
        }

        this.requestInfo.invalidateAll();
        this.originSnippet.invalidateAll();
        this.balanceLayout.invalidateAll();
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 21: {
                MutableLiveData customCode = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Returning true, with the bit already set under the lock, lets the
                        // framework schedule a rebind that will see this bit.
                        this.dirtyFlags |= 0x200000L;
                        return true;
                    }
                }

                return false;
            }
            case 20: {
                // Bit 20 affects only the price input's text (mask 0x2900000).
                MutableLiveData sourcePrice = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000L;
                        return true;
                    }
                }

                return false;
            }
            case 19: {
                // Bit 19 reaches the description card, the origin fields, the source sections and
                // the balance label.
                LiveData serviceSet = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000L;
                        return true;
                    }
                }

                return false;
            }
            case 18: {
                MutableLiveData sourceCurrency = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000L;
                        return true;
                    }
                }

                return false;
            }
            case 17: {
                // Bit 17 recolours both box buttons.
                LiveData requestNoBox = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                        return true;
                    }
                }

                return false;
            }
            case 16: {
                LiveData placeholdersOptional = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                        return true;
                    }
                }

                return false;
            }
            case 15: {
                // Bit 15 takes part in the combined QR and kicks block and in the banner and hint
                // block.
                LiveData kicks = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                        return true;
                    }
                }

                return false;
            }
            case 14: {
                // Bit 14 drives the QR card, the QR section, the minimum status lines and,
                // together with bit 15, both label texts.
                MediatorLiveData qrCodeString = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                        return true;
                    }
                }

                return false;
            }
            case 13: {
                LiveData placeholdersRequired = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                        return true;
                    }
                }

                return false;
            }
            case 12: {
                // Bit 12 only changes the balance label, but it reruns the service-set reads
                // because the label also needs the legit tag.
                LiveData balance = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                        return true;
                    }
                }

                return false;
            }
            case 11: {
                LiveData extraServices = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                        return true;
                    }
                }

                return false;
            }
            case 10: {
                MutableLiveData certOwnerName = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                        return true;
                    }
                }

                return false;
            }
            case 9: {
                // Bit 9 toggles the enabled state of the continue controls and the instructions
                // button.
                MutableLiveData loading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                        return true;
                    }
                }

                return false;
            }
            case 8: {
                // Bit 8 reruns the brand, model, sid, NFC and kicks-category logic.
                LiveData request = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                        return true;
                    }
                }

                return false;
            }
            case 7: {
                LiveData listing = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        return true;
                    }
                }

                return false;
            }
            case 6: {
                // Id 6 is registered only in passes where the category is a kicks category, and it
                // affects only the box section.
                LiveData hasBoxRelated = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return true;
                    }
                }

                return false;
            }
            case 5: {
                MutableLiveData userRemarks = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }

                return false;
            }
            case 4: {
                MutableLiveData originImages = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }

                return false;
            }
            case 3: {
                MutableLiveData suggestions = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }

                return false;
            }
            case 2: {
                MutableLiveData sourceRemarks = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }

                return false;
            }
            case 1: {
                // Bit 1 updates the source type icon, text and remarks enabled state.
                MutableLiveData sourceType = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }

                return false;
            }
            case 0: {
                // Bit 0 shows or hides the watch action by changing the listener passed to
                // requestInfo.
                MutableLiveData watchButtonVisible = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }

                return false;
            }

        }
    }
}
