/*
 * Binds a checkout screen's views to two variables, a CheckoutFragment and a Resources, and to
 * LiveData values reached through the fragment's request view model and its listener.
 * setVariable() and the LiveData change callbacks record each change as a bit in dirtyFlags and
 * schedule a rebind. executeBindings() then snapshots and clears those bits under the lock,
 * recomputes only the values whose inputs changed, and applies them to the views. The constructor
 * collects the inflated views into fields and ends with invalidateAll(), so the first pass sets
 * every view. The included toolbar binding is kept in step: it gets the same lifecycle owner, is
 * invalidated together with this binding, and has its pending work flushed at the end of each
 * pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.request.CheckoutFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.ExtraService;
import com.jaldedex.common.retrofit.model.LegitTag;
import com.jaldedex.common.retrofit.model.Model;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.model.RequestPromotion;
import com.jaldedex.common.retrofit.model.ServiceLevel;
import com.jaldedex.common.retrofit.model.ServiceSet;

import java.math.BigDecimal;
import java.util.List;

public final class CheckoutFragmentBinding4 extends CheckoutBindingBase {
    /**
     * Describes the one included toolbar layout, which mapBindings() turns into the ToolbarBinding
     * stored at slot 23.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps a view id to slot 24, so that view is located by its id rather than by a binding tag.
     */
    public static final SparseIntArray viewsWithIds;
    public final MaterialButton payButton;
    public final TextView brandLabel;
    public final TextView brandText;
    public final TextView categoryText;
    public final RecyclerView extraServicesList;
    public final LinearLayout legitTagContainer;
    public final TextView legitTagText;
    public final TextView luxeText;
    public final TextView kicksLabel;
    public final TextView modelText;
    public final LinearLayout qrCodeContainer;
    public final LinearLayout qrCodeLayout;
    public final TextView qrCodeText;
    public final MaterialButton promoCodeButton;
    public final TextView promoDiscountText;
    public final TextView promoRemoveButton;
    public final TextView serviceLevelText;
    public final TextView tokenSummaryText;
    public final TextView tokenSummaryTotalText;
    public final LinearLayout tokenSummaryContainer;
    public final TextView tokenText;
    /**
     * Binding of the included toolbar layout. Lifecycle owner, invalidation and pending-binding
     * checks are forwarded to it.
     */
    public final ToolbarBinding toolbarBinding;
    public final CoordinatorLayout coordinatorLayout;
    // Bit mask of pending binding updates; each bit marks one variable or observed value as changed.
    public long dirtyFlags;

    static {
        final String[] _sIncludes = new String[] {
            "layout_toolbar_common"
        };
        final IncludedLayouts _includes = new IncludedLayouts(25);
        // The toolbar layout included under the view at slot 1 (the coordinator layout) becomes
        // the ToolbarBinding object at slot 23.
        _includes.setIncludes(1, new int[] {23}, new int[] {2131624344}, _sIncludes);
        final SparseIntArray _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(2131428669, 24);

        includes = _includes;
        viewsWithIds = _viewsWithIds;
    }

    /**
     * The slot count 25 must match the IncludedLayouts size and the highest slot read below (24) plus
     * one.
     */
    public CheckoutFragmentBinding4(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 25, includes, viewsWithIds));
    }

    /**
     * Each slot in bindings holds one view found by mapBindings(). The casts below must agree with
     * the layout's view types at those slot numbers.
     */
    private CheckoutFragmentBinding4(final View root, final Object[] bindings) {
        super(root, 10, null);
        // Every bit is set while the views are collected. The call to invalidateAll() at the end then replaces
        // this with just the full-rebind bit 0x1000.
        this.dirtyFlags = -1;

        // Read from slot 24, which was filled through the viewsWithIds id lookup.
        final NestedScrollView scrollView = (NestedScrollView) bindings[24];
        final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings() used to locate the view. The other
        // setTag(null) calls below do the same for their views.
        rootLayout.setTag((Object) null);

        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag((Object) null);
        this.tokenText = (TextView) bindings[10];
        this.tokenText.setTag((Object) null);
        this.extraServicesList = (RecyclerView) bindings[11];
        this.extraServicesList.setTag((Object) null);
        this.toolbarBinding = (ToolbarBinding) bindings[23];
        // Linking the toolbar back to this binding routes its rebind requests through the
        // containing binding, so both update in the same pass.
        if (this.toolbarBinding != null) {
            this.toolbarBinding.mContainingBinding = this;
        }
        this.legitTagContainer = (LinearLayout) bindings[12];
        this.legitTagContainer.setTag((Object) null);
        this.tokenSummaryContainer = (LinearLayout) bindings[13];
        this.tokenSummaryContainer.setTag((Object) null);
        this.promoCodeButton = (MaterialButton) bindings[14];
        this.promoCodeButton.setTag((Object) null);
        this.promoDiscountText = (TextView) bindings[15];
        this.promoDiscountText.setTag((Object) null);
        this.promoRemoveButton = (TextView) bindings[16];
        this.promoRemoveButton.setTag((Object) null);
        this.qrCodeContainer = (LinearLayout) bindings[17];
        this.qrCodeContainer.setTag((Object) null);
        this.kicksLabel = (TextView) bindings[18];
        this.kicksLabel.setTag((Object) null);
        this.legitTagText = (TextView) bindings[19];
        this.legitTagText.setTag((Object) null);
        this.categoryText = (TextView) bindings[2];
        this.categoryText.setTag((Object) null);
        this.tokenSummaryText = (TextView) bindings[20];
        this.tokenSummaryText.setTag((Object) null);
        this.tokenSummaryTotalText = (TextView) bindings[21];
        this.tokenSummaryTotalText.setTag((Object) null);
        this.payButton = (MaterialButton) bindings[22];
        this.payButton.setTag((Object) null);
        this.brandText = (TextView) bindings[3];
        this.brandText.setTag((Object) null);
        this.brandLabel = (TextView) bindings[4];
        this.brandLabel.setTag((Object) null);
        this.modelText = (TextView) bindings[5];
        this.modelText.setTag((Object) null);
        this.qrCodeLayout = (LinearLayout) bindings[6];
        this.qrCodeLayout.setTag((Object) null);
        this.luxeText = (TextView) bindings[7];
        this.luxeText.setTag((Object) null);
        this.qrCodeText = (TextView) bindings[8];
        this.qrCodeText.setTag((Object) null);
        this.serviceLevelText = (TextView) bindings[9];
        this.serviceLevelText.setTag((Object) null);

        // Must run after every field above is assigned, because invalidateAll() and the first binding pass
        // read them.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's LiveData observations follow the same lifecycle as
        // this binding's.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Variable id 79 carries the Resources passed to the title, token and deduction string
        // methods. Id 30 carries the CheckoutFragment. Any other id returns false, which reports
        // the variable as unknown to this layout.
        if (79 == variableId) {
            // The field is assigned outside the lock. Only dirtyFlags is shared with the snapshot
            // taken in executeBindings().
            this.resources = (Resources) value;
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.checkout = (CheckoutFragment) value;
            synchronized(this) {
                this.dirtyFlags |= 0x800L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot-and-clear under the lock: a change that arrives while this pass runs sets a bit
        // in the now-cleared field and requestRebind() schedules another pass, so the change is
        // not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Resources resources = this.resources;
        final CheckoutFragment checkout = this.checkout;
        if ((dirtyFlags & 0x180aL) != 0L) {
            if ((dirtyFlags & 0x1802L) != 0L) {
                dirtyFlags |= 0x800000L;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                dirtyFlags |= 0x2000000L;
            }
        }
        View.OnClickListener handlePayOnClick = null;
        View.OnClickListener handlePromoCodeOnClick = null;
        View.OnClickListener handlePromoCodeRemoveOnClick = null;
        ToolbarViewModel toolbarViewModel = null;
        LiveListRecyclerViewAdapter<ExtraService> extraServicesAdapter = null;
        RequestViewModel requestViewModel = null;
        RequestPromotion promotionValue = null;
        ServiceLevel serviceLevelValue = null;
        boolean visibilityEnabled = false;
        String stringComposeTokenStringResources = null;
        String composeServiceLevelTextBrand = null;
        String data0530 = null;
        String brandTitle = null;
        String modelTitle = null;
        String data0522 = null;
        boolean isKicksValue4 = false;
        int positive2 = 0;
        String qrCodeStringValue = null;
        boolean isKicksValue2 = false;
        String stringComposeTokenNegateStringLegitTag = null;
        boolean tokenNegateMoreThan0 = false;
        String composeTokenSummaryString = null;
        boolean isKicksValue3 = false;
        // 0x1fff covers the thirteen direct bits: LiveData slots 0x1 to 0x200, resources 0x400,
        // checkout 0x800 and full rebind 0x1000. The values computed inside depend only on those.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Click listeners, toolbar view model and adapter depend on the fragment alone, so
            // they are re-read only when checkout changes or on a full rebind.
            if ((dirtyFlags & 0x1800L) != 0L && checkout != null) {
                handlePayOnClick = checkout.getHandlePayOnClick();
                handlePromoCodeOnClick = checkout.getHandlePromoCodeOnClick();
                toolbarViewModel = checkout.getToolbarViewModel();
                handlePromoCodeRemoveOnClick = checkout.getHandlePromoCodeRemoveOnClick();
                extraServicesAdapter = checkout.getExtraServicesAdapter();
            }
            // 0x1ffb is every direct bit except 0x4. The loading flag comes from the fragment's
            // listener, not from the request view model.
            if ((dirtyFlags & 0x1ffbL) != 0L) {
                if (checkout != null) {
                    requestViewModel = checkout.getRequestViewModel();
                }
                // 0x1d1a includes the tokenAdds (0x10) and tokenMinuses (0x100) bits as well. The
                // request and promotion values read here are therefore present whenever the token
                // summary further down is recomputed under the same mask.
                if ((dirtyFlags & 0x1d1aL) != 0L) {
                    LiveData requestLiveData = null;
                    LiveData promotionLiveData = null;
                    if (requestViewModel != null) {
                        requestLiveData = requestViewModel.getRequest();
                        promotionLiveData = requestViewModel.getPromotion();
                    }
                    // The slot numbers given here are the localFieldId values that onFieldChange() dispatches
                    // on.
                    this.updateLiveDataRegistration(1, requestLiveData);
                    // Passing a null LiveData drops the observer for that slot, so a missing view
                    // model stops further callbacks for these values.
                    this.updateLiveDataRegistration(3, promotionLiveData);
                    Request requestValue = null;
                    if (requestLiveData != null) {
                        requestValue = (Request) requestLiveData.getValue();
                    }
                    if (promotionLiveData != null) {
                        promotionValue = (RequestPromotion) promotionLiveData.getValue();
                    }
                    if (requestValue != null) {
                        serviceLevelValue = requestValue.getServiceLevel();
                    }
                    // Example: deduction() returns 5.00, floatValue is 5.0, visibilityEnabled is
                    // true and 0x4000 is set, so the deduction text is built further down. A null
                    // promotion or a null deduction leaves floatValue at 0, so the branch bit
                    // 0x2000 is set and the placeholder is used instead.
                    if ((dirtyFlags & 0x1c0aL) != 0L) {
                        BigDecimal decimal = null;
                        if (promotionValue != null) {
                            decimal = promotionValue.deduction(serviceLevelValue);
                        }
                        float floatValue = 0.0f;
                        if (decimal != null) {
                            floatValue = decimal.floatValue();
                        }
                        visibilityEnabled = (floatValue > 0.0f);
                        if ((dirtyFlags & 0x1c0aL) != 0L) {
                            if (visibilityEnabled) {
                                dirtyFlags |= 0x4000L;
                            }
                            else {
                                dirtyFlags |= 0x2000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x1c02L) != 0L) {
                        String serviceLevelTitle = null;
                        if (serviceLevelValue != null) {
                            stringComposeTokenStringResources = serviceLevelValue.tokenString(resources);
                            serviceLevelTitle = serviceLevelValue.title(resources);
                        }
                        // Formats the service level title into a resource string. The title is
                        // passed even when no service level exists.
                        composeServiceLevelTextBrand = this.serviceLevelText.getResources().getString(2132084156, serviceLevelTitle);
                    }
                    // A null token leaves n2 at 0, so it counts as not positive. compareTo is used
                    // instead of equals so that 0.00 and 0 both compare as zero. Example: a token
                    // of 2.5 gives 1, and the pay button gets the first string. A token of 0 gives
                    // the second.
                    if ((dirtyFlags & 0x1802L) != 0L) {
                        BigDecimal tokenValue = null;
                        if (serviceLevelValue != null) {
                            tokenValue = serviceLevelValue.getToken();
                        }
                        int n2 = 0;
                        if (tokenValue != null) {
                            n2 = tokenValue.compareTo(BigDecimal.ZERO);
                        }
                        final boolean positive = n2 > 0;
                        if ((dirtyFlags & 0x1802L) != 0L) {
                            if (positive) {
                                dirtyFlags |= 0x100000L;
                            }
                            else {
                                dirtyFlags |= 0x80000L;
                            }
                        }
                        if (positive) {
                            data0530 = this.payButton.getResources().getString(2132083128);
                        }
                        else {
                            data0530 = this.payButton.getResources().getString(2132083121);
                        }
                    }
                    // Brand, model and category titles are taken from the current request. If the
                    // request is null they stay null, and the category string is still formatted
                    // with a null title.
                    if ((dirtyFlags & 0x1c02L) != 0L) {
                        Brand brand = null;
                        Model model = null;
                        Category category = null;
                        if (requestValue != null) {
                            brand = requestValue.getBrand();
                            model = requestValue.getModel();
                            category = requestValue.getCategory();
                        }
                        if (brand != null) {
                            brandTitle = brand.title(resources);
                        }
                        if (model != null) {
                            modelTitle = model.title(resources);
                        }
                        String categoryTitle = null;
                        if (category != null) {
                            categoryTitle = category.title(resources);
                        }
                        data0522 = this.categoryText.getResources().getString(2132083533, categoryTitle);
                    }
                    // promotionValue is read only inside the 0x1d1a block, so when promotion is
                    // null validity stays false.
                    if ((dirtyFlags & 0x1808L) != 0L && promotionValue != null) {
                        isKicksValue4 = promotionValue.valid();
                    }
                }
                // The list size, 0 for a missing list, is what drives the extra-services
                // visibility below.
                if ((dirtyFlags & 0x1820L) != 0L) {
                    LiveData extraServicesLiveData = null;
                    if (requestViewModel != null) {
                        extraServicesLiveData = requestViewModel.getExtraServices();
                    }
                    this.updateLiveDataRegistration(5, extraServicesLiveData);
                    List extraServicesValue = null;
                    if (extraServicesLiveData != null) {
                        extraServicesValue = (List) extraServicesLiveData.getValue();
                    }
                    if (extraServicesValue != null) {
                        positive2 = extraServicesValue.size();
                    }
                }
                if ((dirtyFlags & 0x1840L) != 0L) {
                    LiveData qrCodeStringLiveData = null;
                    if (requestViewModel != null) {
                        qrCodeStringLiveData = requestViewModel.getQrCodeString();
                    }
                    this.updateLiveDataRegistration(6, qrCodeStringLiveData);
                    if (qrCodeStringLiveData != null) {
                        qrCodeStringValue = (String) qrCodeStringLiveData.getValue();
                    }
                }
                // 0x1881 includes the isLuxe bit 0x1. A luxe change therefore re-runs this branch
                // and re-selects which luxe and kicks bits are set. Example: isKicks true sets
                // 0x40000|0x400000 and the isLuxe block is skipped. False sets 0x20000|0x200000,
                // and isLuxe is then read. safeUnbox turns a null value into false.
                if ((dirtyFlags & 0x1881L) != 0L) {
                    LiveData kicksLiveData = null;
                    if (requestViewModel != null) {
                        kicksLiveData = requestViewModel.isKicks();
                    }
                    this.updateLiveDataRegistration(7, kicksLiveData);
                    isKicksValue2 = ViewDataBinding.safeUnbox(kicksLiveData != null ? (Boolean) kicksLiveData.getValue() : null);
                    if ((dirtyFlags & 0x1881L) != 0L) {
                        if (isKicksValue2) {
                            dirtyFlags |= 0x440000L;
                        }
                        else {
                            dirtyFlags |= 0x220000L;
                        }
                    }
                }
                // Legit tag text needs resources, so it uses the 0x1e00 mask. The token comparison
                // uses 0x1a00, which leaves out the resources bit 0x400 because the comparison
                // does not use resources.
                if ((dirtyFlags & 0x1e00L) != 0L) {
                    LiveData serviceSetLiveData = null;
                    if (requestViewModel != null) {
                        serviceSetLiveData = requestViewModel.getServiceSet();
                    }
                    this.updateLiveDataRegistration(9, serviceSetLiveData);
                    ServiceSet serviceSetValue = null;
                    if (serviceSetLiveData != null) {
                        serviceSetValue = (ServiceSet) serviceSetLiveData.getValue();
                    }
                    LegitTag legitTag = null;
                    if (serviceSetValue != null) {
                        legitTag = serviceSetValue.getLegitTag();
                    }
                    if (legitTag != null) {
                        stringComposeTokenNegateStringLegitTag = legitTag.tokenStringNegate(resources);
                    }
                    if ((dirtyFlags & 0x1a00L) != 0L) {
                        BigDecimal tokenValue = null;
                        if (legitTag != null) {
                            tokenValue = legitTag.getTokenOptional();
                        }
                        int n3 = 0;
                        if (tokenValue != null) {
                            n3 = tokenValue.compareTo(BigDecimal.ZERO);
                        }
                        // A missing tag or a missing optional token gives n3 of 0, so the legit
                        // tag container gets false.
                        tokenNegateMoreThan0 = (n3 > 0);
                    }
                }
            }
            // Uses serviceLevelValue and promotionValue from the block above, which runs under the
            // same mask. The summary is null when the request has no service level.
            if ((dirtyFlags & 0x1d1aL) != 0L) {
                LiveData tokenAddsLiveData = null;
                LiveData tokenMinusesLiveData = null;
                if (checkout != null) {
                    tokenAddsLiveData = checkout.getTokenAdds();
                    tokenMinusesLiveData = checkout.getTokenMinuses();
                }
                this.updateLiveDataRegistration(4, tokenAddsLiveData);
                this.updateLiveDataRegistration(8, tokenMinusesLiveData);
                List tokenAdds = null;
                if (tokenAddsLiveData != null) {
                    tokenAdds = (List) tokenAddsLiveData.getValue();
                }
                List tokanMinuses = null;
                if (tokenMinusesLiveData != null) {
                    tokanMinuses = (List) tokenMinusesLiveData.getValue();
                }
                if (serviceLevelValue != null) {
                    composeTokenSummaryString = serviceLevelValue.tokenString(resources, promotionValue, tokenAdds, tokanMinuses);
                }
            }
            // The pay and promo buttons are enabled only while loading is not true. A missing
            // listener, LiveData or value unboxes to false, so the buttons stay enabled.
            if ((dirtyFlags & 0x1804L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener = null;
                if (checkout != null) {
                    listener = checkout.getListener();
                }
                LiveData liveData = null;
                if (listener != null) {
                    liveData = listener.getLoading();
                }
                this.updateLiveDataRegistration(2, liveData);
                isKicksValue3 = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
        }
        String kicksLabelText = null;
        String luxeTextValue = null;
        // Runs only when isKicks evaluated to false and set 0x20000 and 0x200000. The isLuxe
        // LiveData is registered at slot 0 only along this path.
        if ((dirtyFlags & 0x220000L) != 0L) {
            LiveData isLuxeLiveData = null;
            if (requestViewModel != null) {
                isLuxeLiveData = requestViewModel.isLuxe();
            }
            this.updateLiveDataRegistration(0, isLuxeLiveData);
            final boolean luxeValue2 = ViewDataBinding.safeUnbox(isLuxeLiveData != null ? (Boolean) isLuxeLiveData.getValue() : null);
            // 0x20000 selects the luxe text string and 0x200000 selects the kicks label string.
            // Each is picked by the isLuxe value.
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (luxeValue2) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (luxeValue2) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (luxeValue2) {
                    luxeTextValue = this.luxeText.getResources().getString(2132083586);
                }
                else {
                    luxeTextValue = this.luxeText.getResources().getString(2132082861);
                }
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (luxeValue2) {
                    kicksLabelText = this.kicksLabel.getResources().getString(2132083588);
                }
                else {
                    kicksLabelText = this.kicksLabel.getResources().getString(2132082862);
                }
            }
        }
        String deductionString = null;
        // 0x4000 is set only when the deduction was positive, so the deduction text is built only
        // for a real discount.
        if ((dirtyFlags & 0x4000L) != 0L && promotionValue != null) {
            deductionString = promotionValue.deductionString(resources, serviceLevelValue);
        }
        // When the promotion inputs changed, a zero or missing deduction shows the placeholder.
        // Otherwise the null is never applied, because the setText below uses the same 0x1c0a
        // mask.
        if ((dirtyFlags & 0x1c0aL) != 0L) {
            // Placeholder shown while there is no positive deduction
            if (!visibilityEnabled) {
                deductionString = "--";
            }
        }
        else {
            deductionString = null;
        }
        // When isKicks is true these strings replace the luxe-based ones. When it is false, the
        // values chosen in the isLuxe block remain.
        if ((dirtyFlags & 0x1881L) != 0L) {
            if (isKicksValue2) {
                luxeTextValue = this.luxeText.getResources().getString(2132083474);
            }
            if (isKicksValue2) {
                kicksLabelText = this.kicksLabel.getResources().getString(2132083477);
            }
        }
        else {
            kicksLabelText = null;
            luxeTextValue = null;
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // Runs only on a full rebind (0x1000), so it happens once per invalidateAll() call.
            BindingAdapters.setViewGroup(this.coordinatorLayout, Boolean.TRUE, null, null, null);
        }
        // Brand title drives both the brand text and the visibility of the brand text and its
        // label, so a null brand hides both together.
        if ((dirtyFlags & 0x1c02L) != 0L) {
            TextViewBindingAdapter.setText(this.tokenText, stringComposeTokenStringResources);
            TextViewBindingAdapter.setText(this.categoryText, data0522);
            TextViewBindingAdapter.setText(this.brandText, brandTitle);
            BindingAdapters.setViewVisibleAnim(this.brandText, null, brandTitle, null, null);
            BindingAdapters.setViewVisibleAnim(this.brandLabel, null, brandTitle, null, null);
            TextViewBindingAdapter.setText(this.modelText, modelTitle);
            TextViewBindingAdapter.setText(this.serviceLevelText, composeServiceLevelTextBrand);
        }
        // A null checkout leaves every listener and the adapter null, which clears the click
        // handlers on the three buttons.
        if ((dirtyFlags & 0x1800L) != 0L) {
            BindingAdapters.setRecyclerView(this.extraServicesList, null, null, null, null, null, null, extraServicesAdapter, null, null, null, null, null, null, null);
            this.toolbarBinding.setViewModel(toolbarViewModel);
            this.promoCodeButton.setOnClickListener(handlePromoCodeOnClick);
            this.promoRemoveButton.setOnClickListener(handlePromoCodeRemoveOnClick);
            this.payButton.setOnClickListener(handlePayOnClick);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            // The extra-services list visibility gets the list size computed above, 0 when there
            // is no list.
            BindingAdapters.setViewVisibleAnim(this.extraServicesList, null, positive2, null, null);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.legitTagContainer, null, tokenNegateMoreThan0, null, null);
        }
        // The summary container is passed a constant false. The pay button text is chosen by
        // whether the service level token is positive.
        if ((dirtyFlags & 0x1802L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.tokenSummaryContainer, null, Boolean.FALSE, null, null);
            TextViewBindingAdapter.setText(this.payButton, data0530);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // isKicksValue3 holds the negated loading flag, so both buttons are disabled while
            // loading is true.
            this.promoCodeButton.setEnabled(isKicksValue3);
            this.payButton.setEnabled(isKicksValue3);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            // All three views are driven by promotion validity. A null promotion counts as not valid.
            BindingAdapters.setViewInvisible(this.promoCodeButton, null, isKicksValue4);
            BindingAdapters.setViewVisibleAnim(this.promoDiscountText, null, isKicksValue4, null, null);
            BindingAdapters.setViewVisibleAnim(this.promoRemoveButton, null, isKicksValue4, null, null);
        }
        if ((dirtyFlags & 0x1c0aL) != 0L) {
            // Either the deduction string or the placeholder chosen above.
            TextViewBindingAdapter.setText(this.promoDiscountText, deductionString);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            // The QR string sets the visibility of the container and the inner layout, and is also
            // the text shown.
            BindingAdapters.setViewVisibleAnim(this.qrCodeContainer, null, qrCodeStringValue, null, null);
            BindingAdapters.setViewVisibleAnim(this.qrCodeLayout, null, qrCodeStringValue, null, null);
            TextViewBindingAdapter.setText(this.qrCodeText, qrCodeStringValue);
        }
        if ((dirtyFlags & 0x1881L) != 0L) {
            // Both strings come from the isKicks and isLuxe selection above.
            TextViewBindingAdapter.setText(this.kicksLabel, kicksLabelText);
            TextViewBindingAdapter.setText(this.luxeText, luxeTextValue);
        }
        if ((dirtyFlags & 0x1e00L) != 0L) {
            TextViewBindingAdapter.setText(this.legitTagText, stringComposeTokenNegateStringLegitTag);
        }
        if ((dirtyFlags & 0x1d1aL) != 0L) {
            // Both summary views show the same composed string.
            TextViewBindingAdapter.setText(this.tokenSummaryText, composeTokenSummaryString);
            TextViewBindingAdapter.setText(this.tokenSummaryTotalText, composeTokenSummaryString);
        }
        // Runs last, so the toolbar's own pending changes, including a view model set just above,
        // are applied in this pass.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the read of this binding's flags is done under the lock. The toolbar keeps its own
        // state.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting only 0x1000 is enough for a full pass, because every mask in executeBindings() contains
            // it.
            this.dirtyFlags = 4096;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object value) {
        // localFieldId is the slot passed to updateLiveDataRegistration() in executeBindings().
        // Each handler maps its slot to one dirty bit. A true return tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0: {
                return this.onChangePageViewModel$types((LiveData) value, fieldId);
            }
            case 1: {
                return this.onChangePageViewModel$request((LiveData) value, fieldId);
            }
            case 2: {
                return this.onChangePageViewModel$loading((MediatorLiveData) value, fieldId);
            }
            case 3: {
                return this.onChangePageViewModel$promotion((LiveData) value, fieldId);
            }
            case 4: {
                return this.onChangePageViewModel$tokenAdds((MediatorLiveData) value, fieldId);
            }
            case 5: {
                return this.onChangePageViewModel$extraServices((LiveData) value, fieldId);
            }
            case 6: {
                return this.onChangePageViewModel$qrCodeString((MutableLiveData) value, fieldId);
            }
            case 7: {
                return this.onChangePageViewModel$isKicks((LiveData) value, fieldId);
            }
            case 8: {
                return this.onChangePageViewModel$tokenMinuses((MediatorLiveData) value, fieldId);
            }
            case 9: {
                return this.onChangePageViewModel$serviceSet((LiveData) value, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Slot 0 holds the isLuxe LiveData. Only fieldId 0 marks it dirty (0x1), which re-evaluates
     * the luxe and kicks texts.
     */
    private boolean onChangePageViewModel$types(final LiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1 is the request LiveData. Bit 0x2 recomputes the titles, service level text, pay text,
     * deduction and token summary.
     */
    private boolean onChangePageViewModel$request(final LiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2 is the listener's loading LiveData. Bit 0x4 re-applies the enabled state of the pay
     * and promo buttons.
     */
    private boolean onChangePageViewModel$loading(final MediatorLiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3 is the promotion LiveData. Bit 0x8 recomputes the deduction text, the promo view
     * visibility and the token summary.
     */
    private boolean onChangePageViewModel$promotion(final LiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 4 is the fragment's tokenAdds LiveData. Bit 0x10 triggers the token summary
     * recomputation.
     */
    private boolean onChangePageViewModel$tokenAdds(final MediatorLiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 5 is the extra-services list. Bit 0x20 re-applies that list's visibility from its size.
     */
    private boolean onChangePageViewModel$extraServices(final LiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 6 is the QR code string. Bit 0x40 updates the QR text and the visibility of the views
     * around it.
     */
    private boolean onChangePageViewModel$qrCodeString(final MutableLiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 7 is the isKicks LiveData. Bit 0x80 re-selects the kicks and luxe label strings.
     */
    private boolean onChangePageViewModel$isKicks(final LiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 8 is the fragment's tokenMinuses LiveData. Bit 0x100 triggers the token summary
     * recomputation, like the tokenAdds slot.
     */
    private boolean onChangePageViewModel$tokenMinuses(final MediatorLiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 9 is the service set LiveData. Bit 0x200 recomputes the legit tag text and its
     * container's visibility.
     */
    private boolean onChangePageViewModel$serviceSet(final LiveData value, final int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
}
