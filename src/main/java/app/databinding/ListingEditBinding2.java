/*
 * Binds a form's views (text inputs, error layouts, picker containers, an image list, a cover
 * image, a disclaimer row and a submit button) to a fragment, a Resources object, and the
 * observable fields and LiveData that the fragment and its view models expose. Setting a variable,
 * or a change in any registered observable, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under a lock, re-reads only the sources whose bits
 * are set, re-registers them by index and pushes the values into views. onFieldChange maps each
 * registration index back to its bit, and two click callbacks route taps to the fragment. Two
 * included bindings are wired to this one and are invalidated, updated and flushed alongside it.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.ItemSnapHelper;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jaldedex.client.fragment.marketplace.ListingEditFragment;
import com.jaldedex.client.fragment.marketplace.ListingEditFragmentArgs;
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.MarketplaceListingImage;
import com.jaldedex.common.retrofit.model.Request;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util.ViewHelper;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

/**
 * Implements ClickHandler so that the two ClickCallback fields can call back into
 * _internalCallbackOnClick with their ids 1 and 2. The superclass keeps eight of the mapped views
 * in its own fields, such as titleText, photosRecyclerView and the six text inputs used below.
 */
public final class ListingEditBinding2 extends ListingEditBinding implements ClickHandler {

    /**
     * Describes the two included layouts to mapBindings over a 33-slot view array. The static
     * block fills it once, before any instance can be built, because both constructors depend on
     * it.
     */
    @NonNull
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(33);
    /**
     * Maps two view ids to binding slots 31 and 32, so that mapBindings can place those views in
     * the array by their id.
     */
    @NonNull
    public static final SparseIntArray viewIdsMap;
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Included binding taken from slot 30 and linked back to this binding in the constructor.
     * setLifecycleOwner, executeBindings, hasPendingBindings and invalidateAll all call it
     * directly, so they expect the layout to provide it.
     */
    @Nullable
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextInputLayout priceInputLayout;
    @NonNull
    public final TextInputLayout conditionInputLayout;
    @NonNull
    public final FrameLayout conditionContainer;
    @NonNull
    public final TextInputLayout categoryInputLayout;
    @NonNull
    public final FrameLayout categoryContainer;
    @NonNull
    public final TextInputLayout brandInputLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout brandContainer;
    @NonNull
    public final TextInputEditText skuEdit;
    @NonNull
    public final TextInputEditText descriptionEdit;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final LinearLayout disclaimerContainer;
    @NonNull
    public final ImageView disclaimerIcon;
    @NonNull
    public final MaterialButton submitButton;
    /**
     * Included binding taken from slot 29. It receives the request and the Resources during
     * executeBindings and is flushed at the end of every pass, so it expects to be present in the
     * same way as toolbarBinding.
     */
    @Nullable
    public final ApiRequestBindingBase requestDetailsBinding;
    @NonNull
    public final TextView imagesLabel;
    @NonNull
    public final TextInputLayout titleInputLayout;
    @NonNull
    public final TextInputLayout currencyInputLayout;
    /**
     * Callback id 1. It is handed to imageContainer through setView2 on a full rebind, and a tap
     * ends in _internalCallbackOnClick(1), which opens the fragment's currencies bottom sheet.
     */
    @NonNull
    public final ClickCallback imageListener;
    /**
     * Callback id 2. It is set as the click listener of listContainer on a full rebind, and a tap
     * ends in _internalCallbackOnClick(2), which asks the fragment to navigate.
     */
    @NonNull
    public final ClickCallback listListener;
    /**
     * Built with id 0 and attached as a text watcher to skuEdit when bit 21 is set. Its partner
     * with the same id, firstEditFocusListener, is attached to descriptionEdit in the same step.
     */
    @NonNull
    public final ListingFieldUpdater firstEditTextWatcher;
    @NonNull
    public final ListingEditTextListener firstEditFocusListener;
    /**
     * Second pair, built with id 1, attached to brandInput and conditionInput in the same
     * full-rebind step as the first pair.
     */
    @NonNull
    public final ListingFieldUpdater secondEditTextWatcher;
    @NonNull
    public final ListingEditTextListener secondEditFocusListener;
    /**
     * Bit n for n in 0..18 marks a change in the observable registered at index n. Bit 19 marks a
     * new Resources, bit 20 a new fragment, and bit 21 a full rebind. Bits 22 and up are only ever
     * set on the local copy inside executeBindings, to record which branch a value took.
     */
    public long dirtyFlags;

    static {
        String[] toolbarLayouts = {"layout_toolbar_common"};
        // The root (slot 0) holds one include, and its binding is stored in slot 30. The int is
        // that include's layout resource id, and the string array holds the matching layout name.
        INCLUDES.setIncludes(0, new int[]{ 30 }, new int[]{ 2131624344 }, toolbarLayouts);
        String[] requestDetailsLayouts = {"layout_request_details"};
        // The FrameLayout in slot 3, kept as recyclercontainer in the constructor, holds the
        // second include, and its binding is stored in slot 29.
        INCLUDES.setIncludes(3, new int[]{ 29 }, new int[]{ 2131624319 }, requestDetailsLayouts);
        // Only slots 31 and 32 come through this map; all the other slots are filled from the
        // layout's binding data.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(2131428669, 31);
        viewIdsMap.put(2131428317, 32);
    }

    /**
     * Maps all 33 slots of the inflated root in one pass and hands the array to the private
     * constructor. root must be the view this binding's layout inflated to, or the casts there
     * fail with ClassCastException.
     */
    public ListingEditBinding2(
            @NonNull
            final View root
    ) {
        this(
                root,
                ViewDataBinding.mapBindings(
                        root,
                        33,
                        INCLUDES,
                        viewIdsMap
                )
        );
    }

    /**
     * Stores each mapped view in a field and clears its tag. It links the two included bindings
     * back to this one, creates the listeners and callbacks, and finally schedules the first full
     * bind.
     */
    private ListingEditBinding2(
            final View root,
            final Object[] bindings
    ) {
        // The eight views passed here are stored by the superclass. The setTag(null) calls further
        // down reach them through the inherited field names.
        super(
                null,
                root,
                (MaterialTextView) bindings[ 25 ],
                (RecyclerView) bindings[ 4 ],
                (TextInputEditText) bindings[ 20 ],
                (TextInputEditText) bindings[ 17 ],
                (TextInputEditText) bindings[ 14 ],
                (TextInputEditText) bindings[ 9 ],
                (TextInputEditText) bindings[ 12 ],
                (TextInputEditText) bindings[ 7 ]
        );
        // The watchers and listeners are created before the first bind because the full-rebind
        // branch of executeBindings attaches these same instances, which is why they are final
        // fields.
        this.firstEditTextWatcher = new ListingFieldUpdater(this, 0);
        this.firstEditFocusListener = new ListingEditTextListener(this, 0);
        this.secondEditTextWatcher = new ListingFieldUpdater(this, 1);
        this.secondEditFocusListener = new ListingEditTextListener(this, 1);
        // Setting every bit makes hasPendingBindings report true until the first pass. The
        // invalidateAll call at the end then replaces this value with bit 21 alone.
        this.dirtyFlags = -1L;
        final MapView mapFragment = (MapView) bindings[ 32 ];
        final NestedScrollView nestedScrollView = (NestedScrollView) bindings[ 31 ];
        // Clears each view's tag once the view is held in a field, so the tags are free after
        // mapping.
        this.titleText.setTag(null);
        this.photosRecyclerView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[ 0 ];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[ 30 ];
        // Setting mContainingBinding makes rebind requests from the included binding go through
        // this binding, so both update in one pass.
        if ( this.toolbarBinding != null ) {
            this.toolbarBinding.mContainingBinding = this;
        }
        this.statusText = (TextView) bindings[ 1 ];
        this.statusText.setTag(null);
        this.imageContainer = (FrameLayout) bindings[ 10 ];
        this.imageContainer.setTag(null);
        this.priceInputLayout = (TextInputLayout) bindings[ 11 ];
        this.priceInputLayout.setTag(null);
        this.conditionInputLayout = (TextInputLayout) bindings[ 13 ];
        this.conditionInputLayout.setTag(null);
        this.conditionContainer = (FrameLayout) bindings[ 15 ];
        this.conditionContainer.setTag(null);
        this.categoryInputLayout = (TextInputLayout) bindings[ 16 ];
        this.categoryInputLayout.setTag(null);
        this.categoryContainer = (FrameLayout) bindings[ 18 ];
        this.categoryContainer.setTag(null);
        this.brandInputLayout = (TextInputLayout) bindings[ 19 ];
        this.brandInputLayout.setTag(null);
        this.coverImage = (ImageView) bindings[ 2 ];
        this.coverImage.setTag(null);
        this.brandContainer = (FrameLayout) bindings[ 21 ];
        this.brandContainer.setTag(null);
        this.skuEdit = (TextInputEditText) bindings[ 22 ];
        this.skuEdit.setTag(null);
        this.descriptionEdit = (TextInputEditText) bindings[ 23 ];
        this.descriptionEdit.setTag(null);
        this.listContainer = (FrameLayout) bindings[ 24 ];
        this.listContainer.setTag(null);
        this.disclaimerContainer = (LinearLayout) bindings[ 26 ];
        this.disclaimerContainer.setTag(null);
        this.disclaimerIcon = (ImageView) bindings[ 27 ];
        this.disclaimerIcon.setTag(null);
        this.submitButton = (MaterialButton) bindings[ 28 ];
        this.submitButton.setTag(null);
        // This view is held only as a local because nothing in executeBindings writes to it; only
        // its tag is cleared.
        final FrameLayout recyclercontainer = (FrameLayout) bindings[ 3 ];
        recyclercontainer.setTag(null);
        this.requestDetailsBinding = (ApiRequestBindingBase) bindings[ 29 ];
        // Same back-link as for the toolbar, for the include that mapBindings placed in slot 29.
        if ( this.requestDetailsBinding != null ) {
            this.requestDetailsBinding.mContainingBinding = this;
        }
        this.imagesLabel = (TextView) bindings[ 5 ];
        this.imagesLabel.setTag(null);
        this.titleInputLayout = (TextInputLayout) bindings[ 6 ];
        this.titleInputLayout.setTag(null);
        this.currencyInputLayout = (TextInputLayout) bindings[ 8 ];
        this.currencyInputLayout.setTag(null);
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.priceInput.setTag(null);
        this.sizeInput.setTag(null);
        this.brandInput.setTag(null);
        this.conditionInput.setTag(null);
        // Associates this binding with the root view, so that the binding can later be looked up
        // from that view.
        setRootTag(root);
        // The callback ids 1 and 2 must match the two branches in _internalCallbackOnClick; any
        // other id would reach no branch there.
        this.imageListener = new ClickCallback(this, 1);
        this.listListener = new ClickCallback(this, 2);
        // Sets bit 21 and requests a rebind, so the first executeBindings runs every update,
        // including the one-time listener setup.
        invalidateAll();
    }

    /**
     * Forwards the owner to both included bindings so their LiveData registrations observe under
     * the same lifecycle as this binding's. LiveData registrations use indexes 1 to 5, 7, 8, 12,
     * 14 and 16 to 18, and ObservableField registrations use the rest.
     */
    @Override
    public final void setLifecycleOwner(
            @Nullable
            final LifecycleOwner lifecycleOwner
    ) {
        super.setLifecycleOwner(lifecycleOwner);
        this.requestDetailsBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts two variable ids. Id 79 stores the Resources and sets bit 19 (524288); id 30 stores
     * the fragment and sets bit 20 (1048576). Any other id returns false, telling the caller the
     * value was not consumed. Each bit is set under the same lock that executeBindings uses to
     * take the bits.
     */
    @Override
    public final boolean setVariable(
            final int variableId,
            @Nullable
            final Object value
    ) {
        var handled = true;
        if ( 79 == variableId ) {
            this.resources = (Resources) value;
            synchronized ( this ) {
                this.dirtyFlags |= 524288L;
            }
            // The variable is stored and its bit set before the rebind is requested, so the pass
            // that follows sees both the new value and its bit.
            notifyPropertyChanged(79);
            requestRebind();
        } else if ( 30 == variableId ) {
            this.listingEditFragment = (ListingEditFragment) value;
            synchronized ( this ) {
                this.dirtyFlags |= 1048576L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Receives taps from the two ClickCallback fields. Id 2 asks the fragment to navigate by a
     * resource id, and id 1 shows the fragment's currencies bottom sheet. Both do nothing while no
     * fragment is bound, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(
            final int sourceId
    ) {
        if ( sourceId != 1 ) {
            if ( sourceId == 2 ) {
                final var fragmentListener = this.listingEditFragment;
                if ( fragmentListener != null ) {
                    fragmentListener.navigate(2131427496);
                }
            }
        } else {
            final var fragment = this.listingEditFragment;
            if ( fragment != null ) {
                // The fragment may return no bottom sheet; in that case the tap has no effect.
                final MaterialDialog currenciesBottomSheet = fragment.getCurrenciesBottomSheet();
                if ( currenciesBottomSheet != null ) {
                    currenciesBottomSheet.show();
                }
            }
        }
    }

    /**
     * Takes and clears the dirty bits, then evaluates each group of values only when a bit it
     * depends on is set. Every value that is not evaluated falls back to null, false or 0. While
     * reading each source it refreshes that source's registration, then applies each view update
     * under the same masks. Local-only bits from 22 up carry branch results from the evaluation
     * phase to the update phase.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits in the field and is applied by the next rebind, not lost.
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once into locals, so the whole pass works with one consistent
        // fragment and one consistent Resources.
        final Resources resources = this.resources;
        final ListingEditFragment fragment = this.listingEditFragment;
        View.OnClickListener handleConditionsOnClick;
        View.OnClickListener handleDisclaimerOnClick;
        boolean isNewListing;
        String categoryErrorText;
        boolean conditionMissing;
        String titleErrorText;
        String priceErrorText;
        String brandErrorText;
        Boolean disclaimerCheckedValue;
        int priceElevation;
        List images;
        ToolbarViewModel toolbarViewModel;
        LiveListRecyclerViewAdapter<MarketplaceListingImage> imagesAdapter;
        ItemSnapHelper imagesSnapHelper;
        String descriptionValue;
        Drawable conditionDrawable;
        String currencyCode;
        String priceValue;
        String coverImageUrl;
        Request request;
        String productTitle;
        String titleValue;
        boolean notLoading;
        View.OnClickListener handleBrandOnClick;
        WithOfferBottomSheetFragment.PriceInputWatcher handlePriceOnChange;
        int conditionKey;
        ObservableField disclaimerChecked;
        View.OnClickListener handleCategoryOnClick;
        View.OnClickListener handleListOnClick;
        String locationValue;
        String currencyErrorText;
        boolean fieldsEnabled;
        String conditionErrorText;
        String skuValue;
        Drawable categoryDrawable;
        Drawable disclaimerDrawable;
        String categoryTitle;
        String brandTitle;
        Drawable brandDrawable;
        boolean disclaimerAccepted;
        // 4194303 covers bits 0 to 21, every bit an outside change can set. If none of them is
        // set, everything takes the defaults in the final else branch.
        if ( (dirtyFlags & 4194303L) != 0L ) {
            // 3145728 is bits 20 and 21, so the handlers, adapter, snap helper, toolbar view model
            // and args are fetched again only for a new fragment or a full rebind.
            if ( (dirtyFlags & 3145728L) != 0L ) {
                ListingEditFragmentArgs args;
                if ( fragment != null ) {
                    handleConditionsOnClick = fragment.getHandleConditionsOnClick();
                    handleDisclaimerOnClick = fragment.getHandleDisclaimerOnClick();
                    toolbarViewModel = fragment.getToolbarViewModel();
                    handleCategoryOnClick = fragment.getHandleCategoryOnClick();
                    handleListOnClick = fragment.getHandleListOnClick();
                    imagesAdapter = fragment.getImagesAdapter();
                    imagesSnapHelper = fragment.getImagesSnapHelper();
                    handleBrandOnClick = fragment.getHandleBrandOnClick();
                    args = fragment.getArgs();
                    handlePriceOnChange = fragment.getHandlePriceOnChange();
                } else {
                    handleConditionsOnClick = null;
                    handleDisclaimerOnClick = null;
                    toolbarViewModel = null;
                    handleCategoryOnClick = null;
                    handleListOnClick = null;
                    imagesAdapter = null;
                    imagesSnapHelper = null;
                    handleBrandOnClick = null;
                    args = null;
                    handlePriceOnChange = null;
                }
                // A null args object counts as id 0. For example, args with listing id 0 give
                // isNewListing true and show statusText, while id 5 gives false.
                isNewListing = (args != null ? args.getListingId() : 0) == 0;
            } else {
                isNewListing = false;
                handleConditionsOnClick = null;
                handleDisclaimerOnClick = null;
                toolbarViewModel = null;
                handleCategoryOnClick = null;
                handleListOnClick = null;
                imagesAdapter = null;
                imagesSnapHelper = null;
                handleBrandOnClick = null;
                handlePriceOnChange = null;
            }
            // 3670034 is bits 1, 4, 19, 20 and 21. The main view model is needed only when the
            // category, the brand, the Resources or the fragment changed.
            if ( (dirtyFlags & 3670034L) != 0L ) {
                MainViewModel mainViewModel;
                if ( fragment != null ) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                if ( (dirtyFlags & 3670018L) != 0L ) {
                    LiveData selectedCategory;
                    if ( mainViewModel != null ) {
                        selectedCategory = mainViewModel.getSelectedCategory();
                    } else {
                        selectedCategory = null;
                    }
                    // Re-points registration 1 at the current category LiveData. If the fragment
                    // or view model changed, the old source is dropped, and a later change reaches
                    // onFieldChange(1), which sets bit 1 (value 2).
                    updateLiveDataRegistration(1, selectedCategory);
                    Category category;
                    if ( selectedCategory != null ) {
                        category = (Category) selectedCategory.getValue();
                    } else {
                        category = null;
                    }
                    if ( category != null ) {
                        // category.title is passed the local Resources, which is still null until
                        // setVariable(79) has run.
                        categoryTitle = category.title(resources);
                    } else {
                        categoryTitle = null;
                    }
                    // The drawable depends only on whether a category id is set, so its mask
                    // leaves out bit 19 and a Resources change alone does not reload it.
                    long categoryDirty = dirtyFlags & 3145730L;
                    if ( categoryDirty != 0L ) {
                        // A null category counts as id 0. For example, no selection gives
                        // categoryMissing true and the first drawable id; a category with id 12
                        // gives the second.
                        boolean categoryMissing = (category != null ? category.getId() : 0) == 0;
                        if ( categoryDirty != 0L ) {
                            dirtyFlags |= categoryMissing ? 33554432L : 16777216L;
                        }
                        if ( categoryMissing ) {
                            // Loaded through the context of descriptionInput, the view that shows
                            // the category title and this drawable at the end of the pass.
                            categoryDrawable = AppCompatResources.getDrawable(descriptionInput.getContext(), 2131231132);
                        } else {
                            categoryDrawable = AppCompatResources.getDrawable(descriptionInput.getContext(), 2131231155);
                        }
                    } else {
                        categoryDrawable = null;
                    }
                } else {
                    categoryDrawable = null;
                    categoryTitle = null;
                }
                if ( (dirtyFlags & 3670032L) != 0L ) {
                    LiveData selectedBrand;
                    if ( mainViewModel != null ) {
                        selectedBrand = mainViewModel.getSelectedBrand();
                    } else {
                        selectedBrand = null;
                    }
                    // Registration 4 is the brand LiveData, and onFieldChange(4) sets bit 4 (value
                    // 16), which is the extra bit in both brand masks.
                    updateLiveDataRegistration(4, selectedBrand);
                    Brand brand;
                    if ( selectedBrand != null ) {
                        brand = (Brand) selectedBrand.getValue();
                    } else {
                        brand = null;
                    }
                    long brandDirty = dirtyFlags & 3145744L;
                    if ( brandDirty != 0L ) {
                        // The same id test as for the category, applied to the brand: a null brand
                        // or id 0 counts as missing and selects the first drawable.
                        boolean brandMissing = (brand != null ? brand.getId() : 0) == 0;
                        if ( brandDirty != 0L ) {
                            dirtyFlags |= brandMissing ? 8589934592L : 4294967296L;
                        }
                        // Uses the context of titleInput, which is the view that receives the
                        // brand title and brand drawable later in this pass.
                        final Context context = titleInput.getContext();
                        if ( brandMissing ) {
                            brandDrawable = AppCompatResources.getDrawable(context, 2131231132);
                        } else {
                            brandDrawable = AppCompatResources.getDrawable(context, 2131231155);
                        }
                    } else {
                        brandDrawable = null;
                    }
                    if ( brand != null ) {
                        brandTitle = brand.title(resources);
                    } else {
                        brandTitle = null;
                    }
                } else {
                    brandDrawable = null;
                    brandTitle = null;
                }
            } else {
                brandDrawable = null;
                brandTitle = null;
                categoryDrawable = null;
                categoryTitle = null;
            }
            // 3145729 = 3145728 + 1; registration id 0 below is the disclaimer field, and case 0
            // in onFieldChange() sets bit 1.
            long disclaimerDirty = dirtyFlags & 3145729L;
            if ( disclaimerDirty != 0L ) {
                if ( fragment != null ) {
                    disclaimerChecked = fragment.getDisclaimerChecked();
                } else {
                    disclaimerChecked = null;
                }
                updateRegistration(0, disclaimerChecked);
                if ( disclaimerChecked != null ) {
                    disclaimerCheckedValue = (Boolean) disclaimerChecked.mValue;
                } else {
                    disclaimerCheckedValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset disclaimer field counts
                // as not accepted.
                disclaimerAccepted = ViewDataBinding.safeUnbox(disclaimerCheckedValue);
                if ( disclaimerDirty != 0L ) {
                    if ( disclaimerAccepted ) {
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 268435456L;
                    }
                }
                // The icon is chosen from two drawables by the accepted state, and disclaimerIcon
                // shows it under the same 3145729 mask.
                disclaimerDrawable = AppCompatResources.getDrawable(disclaimerIcon.getContext(), disclaimerAccepted ? 2131231151 : 2131231150);
            } else {
                disclaimerCheckedValue = null;
                disclaimerChecked = null;
                disclaimerDrawable = null;
                disclaimerAccepted = false;
            }
            // 3145792 adds bit 6, the registration index of the currency error field.
            if ( (dirtyFlags & 3145792L) != 0L ) {
                ObservableField currencyError;
                if ( fragment != null ) {
                    currencyError = fragment.getCurrencyError();
                } else {
                    currencyError = null;
                }
                updateRegistration(6, currencyError);
                if ( currencyError != null ) {
                    currencyErrorText = (String) currencyError.mValue;
                } else {
                    currencyErrorText = null;
                }
            } else {
                currencyErrorText = null;
            }
            // 3145856 adds bit 7, the location LiveData. Its string is shown in titleText.
            if ( (dirtyFlags & 3145856L) != 0L ) {
                LiveData location;
                if ( fragment != null ) {
                    location = fragment.getLocation();
                } else {
                    location = null;
                }
                updateLiveDataRegistration(7, location);
                if ( location != null ) {
                    locationValue = (String) location.getValue();
                } else {
                    locationValue = null;
                }
            } else {
                locationValue = null;
            }
            // 3146240 adds bit 9, the category error field shown on categoryInputLayout.
            if ( (dirtyFlags & 3146240L) != 0L ) {
                ObservableField categoryError;
                if ( fragment != null ) {
                    categoryError = fragment.getCategoryError();
                } else {
                    categoryError = null;
                }
                updateRegistration(9, categoryError);
                if ( categoryError != null ) {
                    categoryErrorText = (String) categoryError.mValue;
                } else {
                    categoryErrorText = null;
                }
            } else {
                categoryErrorText = null;
            }
            // 4149516 is bits 2, 3, 8, 12, 14, 16, 17 and 18 together with bits 19 to 21: every
            // value read through the marketplace view model, plus the Resources needed for the
            // cover URL and the condition label.
            if ( (dirtyFlags & 4149516L) != 0L ) {
                MarketplaceViewModel marketplaceViewModel;
                if ( fragment != null ) {
                    marketplaceViewModel = fragment.getMarketplaceViewModel();
                } else {
                    marketplaceViewModel = null;
                }
                // The currency's code is later written into sizeInput. Registration 2 corresponds
                // to bit 2 (value 4).
                if ( (dirtyFlags & 3145732L) != 0L ) {
                    LiveData currency;
                    if ( marketplaceViewModel != null ) {
                        currency = marketplaceViewModel.getCurrency();
                    } else {
                        currency = null;
                    }
                    updateLiveDataRegistration(2, currency);
                    StripeCurrency stripeCurrency;
                    if ( currency != null ) {
                        stripeCurrency = (StripeCurrency) currency.getValue();
                    } else {
                        stripeCurrency = null;
                    }
                    if ( stripeCurrency != null ) {
                        currencyCode = stripeCurrency.getCurrencyCode();
                    } else {
                        currencyCode = null;
                    }
                } else {
                    currencyCode = null;
                }
                // The price string from registration 3 is later written into brandInput under the
                // same 3145736 mask.
                if ( (dirtyFlags & 3145736L) != 0L ) {
                    LiveData price;
                    if ( marketplaceViewModel != null ) {
                        price = marketplaceViewModel.getPrice();
                    } else {
                        price = null;
                    }
                    updateLiveDataRegistration(3, price);
                    if ( price != null ) {
                        priceValue = (String) price.getValue();
                    } else {
                        priceValue = null;
                    }
                } else {
                    priceValue = null;
                }
                // 3670272 includes bit 19 as well as bit 8, because coverImageUrl is computed with
                // the Resources even when the request itself has not changed.
                if ( (dirtyFlags & 3670272L) != 0L ) {
                    LiveData requestData;
                    if ( marketplaceViewModel != null ) {
                        requestData = marketplaceViewModel.getRequest();
                    } else {
                        requestData = null;
                    }
                    updateLiveDataRegistration(8, requestData);
                    if ( requestData != null ) {
                        request = (Request) requestData.getValue();
                    } else {
                        request = null;
                    }
                    // productTitle is read under a mask without bit 19, so on a Resources-only
                    // change it stays null. The content-description update below uses the same
                    // mask, so that null is never applied.
                    if ( (dirtyFlags & 3145984L) != 0L && request != null ) {
                        productTitle = request.getProductTitle();
                    } else {
                        productTitle = null;
                    }
                    if ( request != null ) {
                        coverImageUrl = request.coverImageUrl(resources);
                    } else {
                        coverImageUrl = null;
                    }
                } else {
                    request = null;
                    productTitle = null;
                    coverImageUrl = null;
                }
                // 3149824 adds bit 12, registration 12, whose string is later written into
                // conditionInput.
                if ( (dirtyFlags & 3149824L) != 0L ) {
                    LiveData title;
                    if ( marketplaceViewModel != null ) {
                        title = marketplaceViewModel.getTitle();
                    } else {
                        title = null;
                    }
                    updateLiveDataRegistration(12, title);
                    if ( title != null ) {
                        titleValue = (String) title.getValue();
                    } else {
                        titleValue = null;
                    }
                } else {
                    titleValue = null;
                }
                // 3686400 is bit 14 plus bits 19 to 21. The condition text needs the Resources
                // because the key is resolved with resources.getString.
                long conditionDirty = dirtyFlags & 3686400L;
                if ( conditionDirty != 0L ) {
                    LiveData conditionData;
                    if ( marketplaceViewModel != null ) {
                        conditionData = marketplaceViewModel.getCondition();
                    } else {
                        conditionData = null;
                    }
                    updateLiveDataRegistration(14, conditionData);
                    MarketplaceListingCondition condition;
                    if ( conditionData != null ) {
                        condition = (MarketplaceListingCondition) conditionData.getValue();
                    } else {
                        condition = null;
                    }
                    if ( condition != null ) {
                        // A null condition gives key 0, which is treated the same as a condition
                        // whose key is 0.
                        conditionKey = condition.getKey();
                    } else {
                        conditionKey = 0;
                    }
                    conditionMissing = conditionKey == 0;
                    if ( conditionDirty != 0L ) {
                        // Bit 26 (67108864) is set on the local copy only when a key is present,
                        // and it gates the getString call for conditionLabel.
                        if ( conditionMissing ) {
                            dirtyFlags |= 134217728L;
                        } else {
                            dirtyFlags |= 67108864L;
                        }
                    }
                    // 3162112 is bit 14 plus bits 20 and 21, so the condition drawable, unlike the
                    // label, is not reloaded for a Resources-only change.
                    if ( (dirtyFlags & 3162112L) != 0L ) {
                        dirtyFlags |= conditionMissing ? 2147483648L : 1073741824L;
                    }
                    if ( (dirtyFlags & 3162112L) != 0L ) {
                        Context context;
                        int drawableRes;
                        if ( conditionMissing ) {
                            // Both branches use priceInput's context; priceInput is the view that
                            // shows the condition text and this drawable.
                            context = priceInput.getContext();
                            drawableRes = 2131231132;
                        } else {
                            context = priceInput.getContext();
                            drawableRes = 2131231155;
                        }
                        conditionDrawable = AppCompatResources.getDrawable(context, drawableRes);
                    } else {
                        conditionDrawable = null;
                    }
                } else {
                    conditionDrawable = null;
                    conditionKey = 0;
                    conditionMissing = false;
                }
                // Registration 16 holds the images list, which later decides the visibility of
                // both photosRecyclerView and imagesLabel.
                if ( (dirtyFlags & 3211264L) != 0L ) {
                    LiveData imagesData;
                    if ( marketplaceViewModel != null ) {
                        imagesData = marketplaceViewModel.getImages();
                    } else {
                        imagesData = null;
                    }
                    updateLiveDataRegistration(16, imagesData);
                    if ( imagesData != null ) {
                        images = (List) imagesData.getValue();
                    } else {
                        images = null;
                    }
                } else {
                    images = null;
                }
                // Registration 17 is the description string, written into descriptionEdit under
                // the same 3276800 mask.
                if ( (dirtyFlags & 3276800L) != 0L ) {
                    LiveData description;
                    if ( marketplaceViewModel != null ) {
                        description = marketplaceViewModel.getDescription();
                    } else {
                        description = null;
                    }
                    updateLiveDataRegistration(17, description);
                    if ( description != null ) {
                        descriptionValue = (String) description.getValue();
                    } else {
                        descriptionValue = null;
                    }
                } else {
                    descriptionValue = null;
                }
                // Registration 18 is the SKU string, written into skuEdit under the same 3407872
                // mask.
                if ( (dirtyFlags & 3407872L) != 0L ) {
                    LiveData sku;
                    if ( marketplaceViewModel != null ) {
                        sku = marketplaceViewModel.getSku();
                    } else {
                        sku = null;
                    }
                    updateLiveDataRegistration(18, sku);
                    if ( sku != null ) {
                        skuValue = (String) sku.getValue();
                    } else {
                        skuValue = null;
                    }
                } else {
                    skuValue = null;
                }
            } else {
                skuValue = null;
                descriptionValue = null;
                images = null;
                conditionDrawable = null;
                currencyCode = null;
                priceValue = null;
                coverImageUrl = null;
                request = null;
                productTitle = null;
                titleValue = null;
                conditionKey = 0;
                conditionMissing = false;
            }
            // The title error field is registered at index 10, so onFieldChange(10) sets 1024, the
            // extra bit in 3146752.
            if ( (dirtyFlags & 3146752L) != 0L ) {
                ObservableField titleError;
                if ( fragment != null ) {
                    titleError = fragment.getTitleError();
                } else {
                    titleError = null;
                }
                updateRegistration(10, titleError);
                if ( titleError != null ) {
                    titleErrorText = (String) titleError.mValue;
                } else {
                    titleErrorText = null;
                }
            } else {
                titleErrorText = null;
            }
            // The price error field is registered at index 11; onFieldChange(11) sets 2048, the
            // extra bit in 3147776.
            long priceErrorDirty = dirtyFlags & 3147776L;
            if ( priceErrorDirty != 0L ) {
                ObservableField priceError;
                if ( fragment != null ) {
                    priceError = fragment.getPriceError();
                } else {
                    priceError = null;
                }
                updateRegistration(11, priceError);
                if ( priceError != null ) {
                    priceErrorText = (String) priceError.mValue;
                } else {
                    priceErrorText = null;
                }
                // An empty or null error counts as none. For example, "" gives length 0 and
                // elevation -1, while "Required" gives elevation 0.
                final boolean priceErrorEmpty = (priceErrorText != null ? priceErrorText.length() : 0) == 0;
                priceElevation = priceErrorEmpty ? -1 : 0;
                if ( priceErrorDirty != 0L ) {
                    dirtyFlags |= priceErrorEmpty ? 34359738368L : 17179869184L;
                }
            } else {
                priceElevation = 0;
                priceErrorText = null;
            }
            // The brand error field is registered at index 13 (bit 8192), and it is applied to
            // brandInputLayout.
            if ( (dirtyFlags & 3153920L) != 0L ) {
                ObservableField brandError;
                if ( fragment != null ) {
                    brandError = fragment.getBrandError();
                } else {
                    brandError = null;
                }
                updateRegistration(13, brandError);
                if ( brandError != null ) {
                    brandErrorText = (String) brandError.mValue;
                } else {
                    brandErrorText = null;
                }
            } else {
                brandErrorText = null;
            }
            // The condition error field is registered at index 15 (bit 32768), and it is applied
            // to conditionInputLayout.
            if ( (dirtyFlags & 3178496L) != 0L ) {
                ObservableField conditionError;
                if ( fragment != null ) {
                    conditionError = fragment.getConditionError();
                } else {
                    conditionError = null;
                }
                updateRegistration(15, conditionError);
                if ( conditionError != null ) {
                    conditionErrorText = (String) conditionError.mValue;
                } else {
                    conditionErrorText = null;
                }
            } else {
                conditionErrorText = null;
            }
            // 3145761 is bits 0 and 5 plus bits 20 and 21. The submit button's enabled state
            // depends on both the disclaimer (bit 0) and loading (bit 5).
            long loadingDirty = dirtyFlags & 3145761L;
            if ( loadingDirty != 0L ) {
                BaseFragment.OnFragmentInteractionListener listener;
                if ( fragment != null ) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                LiveData loading;
                if ( listener != null ) {
                    // The loading LiveData is reached through the fragment's listener; if either
                    // the fragment or the listener is missing, there is no source and no
                    // registration at index 5.
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(5, loading);
                // A missing source or a null value unboxes to false, so an unknown loading state
                // counts as not loading and keeps the fields enabled.
                final boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                notLoading = !isLoading;
                if ( loadingDirty != 0L ) {
                    if ( !isLoading ) {
                        // Bit 23 (8388608) is set on the local copy when not loading, and it
                        // triggers the disclaimer re-read below.
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }
                // 3145760 leaves out bit 0, so a disclaimer change alone recomputes nothing here,
                // and the enable block further down is skipped under the same mask.
                if ( (dirtyFlags & 3145760L) != 0L ) {
                    fieldsEnabled = notLoading;
                } else {
                    fieldsEnabled = false;
                }
            } else {
                notLoading = false;
                fieldsEnabled = false;
            }
        } else {
            toolbarViewModel = null;
            handleCategoryOnClick = null;
            handleListOnClick = null;
            fieldsEnabled = false;
            handleBrandOnClick = null;
            handleConditionsOnClick = null;
            priceElevation = 0;
            locationValue = null;
            images = null;
            handleDisclaimerOnClick = null;
            conditionKey = 0;
            skuValue = null;
            brandDrawable = null;
            brandTitle = null;
            notLoading = false;
            currencyErrorText = null;
            conditionErrorText = null;
            isNewListing = false;
            disclaimerChecked = null;
            disclaimerCheckedValue = null;
            categoryDrawable = null;
            disclaimerAccepted = false;
            categoryTitle = null;
            disclaimerDrawable = null;
            titleErrorText = null;
            categoryErrorText = null;
            handlePriceOnChange = null;
            conditionMissing = false;
            priceErrorText = null;
            brandErrorText = null;
            imagesAdapter = null;
            imagesSnapHelper = null;
            descriptionValue = null;
            conditionDrawable = null;
            currencyCode = null;
            priceValue = null;
            coverImageUrl = null;
            request = null;
            productTitle = null;
            titleValue = null;
        }
        // The submit button also depends on the disclaimer, so it is read again when not loading
        if ( (dirtyFlags & 8388608L) != 0L ) {
            // If the disclaimer block above did not run, this is the first read of the field in
            // this pass, and it also renews registration 0 so later checks still reach
            // onFieldChange(0).
            final ObservableField checkedField = fragment != null ? fragment.getDisclaimerChecked() : disclaimerChecked;
            updateRegistration(0, checkedField);
            disclaimerAccepted = ViewDataBinding.safeUnbox(checkedField != null ? (Boolean) checkedField.mValue : disclaimerCheckedValue);
            if ( (dirtyFlags & 3145729L) != 0L ) {
                if ( disclaimerAccepted ) {
                    dirtyFlags |= 536870912L;
                } else {
                    dirtyFlags |= 268435456L;
                }
            }
        }
        // conditionKey is used as a string resource id. Bit 26 is set only for a non-zero key, so
        // key 0 never reaches getString, and a null Resources gives a null label.
        final String conditionLabel = (dirtyFlags & 67108864L) != 0L && resources != null ? resources.getString(conditionKey) : null;
        final long submitDirty = dirtyFlags & 3145761L;
        // The submit button is enabled only if the disclaimer is accepted and nothing is loading.
        // For example, accepted with loading true gives false, and accepted with loading false
        // keeps true.
        if ( submitDirty == 0L || !notLoading ) {
            disclaimerAccepted = false;
        }
        final long conditionTextDirty = dirtyFlags & 3686400L;
        String conditionText;
        if ( conditionTextDirty != 0L ) {
            // A missing condition clears priceInput's text instead of showing a label.
            conditionText = conditionMissing ? null : conditionLabel;
        } else {
            conditionText = null;
        }
        if ( (dirtyFlags & 3145856L) != 0L ) {
            TextViewBindingAdapter.setText(titleText, locationValue);
        }
        // Reached only for a new fragment or a full rebind. It hands the fragment's adapter, snap
        // helper, handlers and toolbar view model to the views, so that a null fragment clears
        // them all.
        if ( (dirtyFlags & 3145728L) != 0L ) {
            BindingAdapters.setRecyclerView(photosRecyclerView, null, null, null, null, null, null, imagesAdapter, null,
                    imagesSnapHelper, null, null, null, null, null);
            toolbarBinding.setViewModel(toolbarViewModel);
            // statusText's visibility follows isNewListing, so it is shown only when args give
            // listing id 0.
            BindingAdapters.setViewVisibleAnim(statusText, null, isNewListing, null, null);
            conditionContainer.setOnClickListener(handleConditionsOnClick);
            categoryContainer.setOnClickListener(handleCategoryOnClick);
            brandContainer.setOnClickListener(handleBrandOnClick);
            disclaimerContainer.setOnClickListener(handleDisclaimerOnClick);
            submitButton.setOnClickListener(handleListOnClick);
            // brandInput receives the fragment's price change watcher, which matches the price
            // value it shows under the 3145736 mask.
            BindingAdapters.setEditText(brandInput, null, null, handlePriceOnChange, Boolean.TRUE, null);
        }
        // Both views take their visibility from the same images list, so they change together
        // whenever registration 16 fires.
        if ( (dirtyFlags & 3211264L) != 0L ) {
            BindingAdapters.setViewVisibleAnim(photosRecyclerView, null, images, null, null);
            BindingAdapters.setViewVisibleAnim(imagesLabel, null, images, null, null);
        }
        // Runs only when bit 21 is set, that is, after invalidateAll. It attaches this binding's
        // own watchers, listeners and the fixed label text, which do not change with the fragment.
        if ( (dirtyFlags & 2097152L) != 0L ) {
            BindingAdapters.setViewGroup(rootLayout, Boolean.TRUE, null, null, null);
            BindingAdapters.setView2(imageContainer, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, imageListener, null);
            TextViewBindingAdapter.setTextWatcher(skuEdit, firstEditTextWatcher);
            TextViewBindingAdapter.setTextWatcher(descriptionEdit, firstEditFocusListener);
            listContainer.setOnClickListener(listListener);
            // The label text comes from a string resource through the label's own Resources, not
            // the bound Resources variable, so it is set even before setVariable(79).
            BindingAdapters.setTextView(imagesLabel, imagesLabel.getResources().getString(2132082850), (MovementMethod) null,
                    (Boolean) null, (TransformationMethod) null, (Integer) null);
            TextViewBindingAdapter.setTextWatcher(brandInput, secondEditTextWatcher);
            TextViewBindingAdapter.setTextWatcher(conditionInput, secondEditFocusListener);
        }
        // Elevation is -1 while there is no price error and 0 while one is shown, and it is
        // applied only on API 21 and above.
        if ( (dirtyFlags & 3147776L) != 0L ) {
            if ( ViewDataBinding.SDK_INT >= 21 ) {
                priceInputLayout.setElevation(priceElevation);
            }
            BindingAdapters.setTextInputLayout2(priceInputLayout, priceErrorText, null, Boolean.TRUE, null, 3, null);
        }
        if ( (dirtyFlags & 3178496L) != 0L ) {
            BindingAdapters.setTextInputLayout2(conditionInputLayout, conditionErrorText, null, Boolean.TRUE, null, 3, null);
        }
        if ( (dirtyFlags & 3146240L) != 0L ) {
            BindingAdapters.setTextInputLayout2(categoryInputLayout, categoryErrorText, null, Boolean.TRUE, null, 3, null);
        }
        // The two containers and six inputs listed here are enabled only while not loading; the
        // condition container is not included.
        if ( (dirtyFlags & 3145760L) != 0L ) {
            categoryContainer.setEnabled(fieldsEnabled);
            brandContainer.setEnabled(fieldsEnabled);
            skuEdit.setEnabled(fieldsEnabled);
            descriptionEdit.setEnabled(fieldsEnabled);
            titleInput.setEnabled(fieldsEnabled);
            descriptionInput.setEnabled(fieldsEnabled);
            brandInput.setEnabled(fieldsEnabled);
            conditionInput.setEnabled(fieldsEnabled);
        }
        if ( (dirtyFlags & 3153920L) != 0L ) {
            BindingAdapters.setTextInputLayout2(brandInputLayout, brandErrorText, null, Boolean.TRUE, null, 3, null);
        }
        // The product title becomes the cover image's content description, and the same request
        // object is handed to the included binding.
        if ( (dirtyFlags & 3145984L) != 0L ) {
            if ( ViewDataBinding.SDK_INT >= 4 ) {
                coverImage.setContentDescription(productTitle);
            }
            requestDetailsBinding.setRequest(request);
        }
        if ( (dirtyFlags & 3670272L) != 0L ) {
            final ImageView imageView = coverImage;
            // Loads coverImageUrl into coverImage, passing the same dimension resource, read from
            // the view, twice. It reruns on a Resources change because the URL depends on the
            // Resources.
            BindingAdapters.setImageViewPicasso2(imageView, null, Boolean.TRUE, null, null, null, null,
                    ViewHelper.getDimension(imageView, 2131165295), null, null, null, Boolean.TRUE, null, null, null, null,
                    coverImageUrl, ViewHelper.getDimension(coverImage, 2131165295));
        }
        if ( (dirtyFlags & 3407872L) != 0L ) {
            TextViewBindingAdapter.setText(skuEdit, skuValue);
        }
        if ( (dirtyFlags & 3276800L) != 0L ) {
            TextViewBindingAdapter.setText(descriptionEdit, descriptionValue);
        }
        if ( (dirtyFlags & 3145729L) != 0L ) {
            disclaimerIcon.setImageDrawable(disclaimerDrawable);
        }
        // Uses the value fixed at the submit rule above, under the mask that covers both the
        // disclaimer and loading.
        if ( submitDirty != 0L ) {
            submitButton.setEnabled(disclaimerAccepted);
        }
        // 2621440 is bits 19 and 21, so the included binding gets the Resources on a full rebind
        // or when setVariable(79) runs.
        if ( (dirtyFlags & 2621440L) != 0L ) {
            requestDetailsBinding.setResources(resources);
        }
        if ( (dirtyFlags & 3146752L) != 0L ) {
            BindingAdapters.setTextInputLayout2(titleInputLayout, titleErrorText, null, Boolean.TRUE, null, 3, null);
        }
        if ( (dirtyFlags & 3145792L) != 0L ) {
            BindingAdapters.setTextInputLayout2(currencyInputLayout, currencyErrorText, null, Boolean.TRUE, null, 3, null);
        }
        if ( (dirtyFlags & 3145744L) != 0L ) {
            // titleInput shows the brand: its start drawable here and the brand title in the next
            // update.
            TextViewBindingAdapter.setDrawableStart(titleInput, brandDrawable);
        }
        if ( (dirtyFlags & 3670032L) != 0L ) {
            TextViewBindingAdapter.setText(titleInput, brandTitle);
        }
        if ( (dirtyFlags & 3145730L) != 0L ) {
            // descriptionInput shows the category icon here and the category title in the next
            // update.
            TextViewBindingAdapter.setDrawableStart(descriptionInput, categoryDrawable);
        }
        if ( (dirtyFlags & 3670018L) != 0L ) {
            TextViewBindingAdapter.setText(descriptionInput, categoryTitle);
        }
        if ( (dirtyFlags & 3162112L) != 0L ) {
            // priceInput shows the condition icon and, under the 3686400 mask, the condition label
            // or nothing.
            TextViewBindingAdapter.setDrawableStart(priceInput, conditionDrawable);
        }
        if ( conditionTextDirty != 0L ) {
            TextViewBindingAdapter.setText(priceInput, conditionText);
        }
        if ( (dirtyFlags & 3145732L) != 0L ) {
            // sizeInput, brandInput and conditionInput receive the currency code, the price and
            // the title string, respectively.
            TextViewBindingAdapter.setText(sizeInput, currencyCode);
        }
        if ( (dirtyFlags & 3145736L) != 0L ) {
            TextViewBindingAdapter.setText(brandInput, priceValue);
        }
        if ( (dirtyFlags & 3149824L) != 0L ) {
            TextViewBindingAdapter.setText(conditionInput, titleValue);
        }
        // The included bindings are flushed last, so the values set on them in this pass (request,
        // Resources, toolbar view model) are applied immediately.
        requestDetailsBinding.executePendingBindings();
        toolbarBinding.executePendingBindings();
    }

    /**
     * Reports pending work if this binding's bits are non-zero or either included binding has
     * pending work. The lock is released before the included bindings are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( this.dirtyFlags != 0 ) {
                return true;
            }
        }
        if ( this.requestDetailsBinding.hasPendingBindings() ) {
            return true;
        }
        if ( this.toolbarBinding.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with bit 21 alone. Every view-update mask tested against incoming bits
     * includes bit 21, so the next pass refreshes every view and reattaches the one-time
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized ( this ) {
            this.dirtyFlags = 2097152;
        }
        // The included bindings are invalidated too, so that their next flush at the end of
        // executeBindings refreshes them fully.
        this.requestDetailsBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Called with the registration index of the source that changed. When boolOnTrue is 0, it sets
     * bit 1 shifted left by index and returns true, which lets the library request a rebind. Any
     * other boolOnTrue, or an unknown index, returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int index, int boolOnTrue, @Nullable Object errorVisibility) {
        switch ( index ) {
            // Index 0 is the disclaimer ObservableField registered in executeBindings, so a change
            // sets value 1 and reruns the disclaimer icon and submit checks.
            case 0:
                final var disclaimerCheckedConditions = (ObservableField) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                final var selectedCategoryIndexes = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                final var currencyAndVisibility = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                final var priceAndConditions = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                final var requestAndSelectedProductId = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            // Index 5 is the loading MediatorLiveData. Setting value 32 reruns the enable states
            // and the submit check.
            case 5:
                final var loadingWrapperAndLoading = (MediatorLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            case 6:
                final var currencyErrorsErrors = (ObservableField) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 7:
                final var locationFieldError = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            case 8:
                final var listingRequestAndItemDetails = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                break;
            case 9:
                final var categoryErrorVisibility = (ObservableField) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                break;
            case 10:
                final var priceErrorVisibility = (ObservableField) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
                break;
            case 11:
                final var brandErrorVisibility = (ObservableField) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                }
                break;
            case 12:
                final var titleFieldError = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 4096;
                    }
                    return true;
                }
                break;
            case 13:
                final var brandFieldError = (ObservableField) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 8192;
                    }
                    return true;
                }
                break;
            case 14:
                final var conditionFieldError = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 16384;
                    }
                    return true;
                }
                break;
            case 15:
                final var conditionErrorVisibility = (ObservableField) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 32768;
                    }
                    return true;
                }
                break;
            case 16:
                final var imagesState = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 65536;
                    }
                    return true;
                }
                break;
            case 17:
                final var descriptionFieldError = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 131072;
                    }
                    return true;
                }
                break;
            case 18:
                final var skuFieldError = (MutableLiveData) errorVisibility;
                if ( boolOnTrue == 0 ) {
                    synchronized ( this ) {
                        this.dirtyFlags |= 262144;
                    }
                    return true;
                }
                break;
            // Any index not registered in executeBindings leaves the flags unchanged and reports
            // no change.
            default:
                break;
        }
        return false;
    }
}
