/*
 * Binds a checkout screen to a CheckoutFragment and a Resources object, reading LiveData from the
 * fragment's tag view model, its two price fields and its listener's loading flag. setVariable
 * stores a variable, sets its dirty bit and requests a rebind, and onFieldChange sets the bit of
 * whichever observed LiveData changed. executeBindings takes and clears the dirty mask once,
 * recomputes only the values whose bits are set, and writes them into the views and the included
 * toolbar binding. The mask is shared state, guarded by synchronizing on this binding, so setters
 * and observers on any thread can mark work between passes. The constructor must map every view
 * before invalidateAll schedules the first full pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.legittag.CheckoutFragment;
import com.jaldedex.client.viewmodel.LegitTagViewModel;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.LegitTagType;
import com.jaldedex.common.retrofit.model.TagPlan;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import java.math.BigDecimal;

/**
 * Five LiveData slots are observed, matching the 5 passed to super: 0 quantity, 1 plan, 2 price, 3
 * loading, 4 CNY price. These same indices are used by updateLiveDataRegistration and
 * onFieldChange.
 */
@SuppressWarnings({"unchecked", "all"})
public final class CheckoutFragmentBinding2 extends CheckoutFragmentBinding {

    // Built in the static block. It records that the toolbar layout is included inside the view at
    // slot 1 and bound at slot 10.
    @Nullable
    public static final IncludedLayouts INCLUDES;
    // Holds the one view found by id rather than by binding tag: scrollView at slot 11.
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView typeLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView planLabel;
    @NonNull
    public final TextView quantityPriceText;
    @NonNull
    public final TextView tokenText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final MaterialButton continueButton;
    // Child binding for the included toolbar. Lifecycle owner, invalidation and pending-state
    // checks are forwarded to it.
    @NonNull
    public final ToolbarBinding toolbarCommon;
    // Bits 0x1-0x10 track the observed LiveData fields, 0x20 and 0x40 the variables,
    // 0x80 a full rebind; higher bits select which branch of a conditional to evaluate.
    public long mDirtyFlags = -1L;

    public CheckoutFragmentBinding2(@NonNull View root) {
        // The 5 is the count of observed LiveData fields, and onFieldChange handles ids 0 to 4.
        super(root, 5, null);
        // 12 is the number of slots. It must match the size given to IncludedLayouts and cover the
        // highest index used here, 11.
        Object[] objArr = ViewDataBinding.mapBindings(root, 12, INCLUDES, VIEWS_WITH_IDS);
        NestedScrollView scrollView = (NestedScrollView)objArr[11];
        ((RelativeLayout)objArr[0]).setTag(null);
        coordinatorLayout = (CoordinatorLayout)objArr[1];
        coordinatorLayout.setTag(null);
        toolbarCommon = (ToolbarBinding)objArr[10];
        if (toolbarCommon != null) {
            // Linking the child lets its rebind requests go through this parent binding.
            toolbarCommon.mContainingBinding = this;
        }
        typeLabel = (TextView)objArr[2];
        typeLabel.setTag(null);
        titleText = (TextView)objArr[3];
        titleText.setTag(null);
        priceText = (TextView)objArr[4];
        priceText.setTag(null);
        planLabel = (TextView)objArr[5];
        planLabel.setTag(null);
        quantityPriceText = (TextView)objArr[6];
        quantityPriceText.setTag(null);
        tokenText = (TextView)objArr[7];
        tokenText.setTag(null);
        addressText = (TextView)objArr[8];
        addressText.setTag(null);
        continueButton = (MaterialButton)objArr[9];
        continueButton.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets only the full-rebind bit 0x80, which every mask test in executeBindings includes,
        // so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar needs the same owner so its own LiveData observers follow the same
        // lifecycle.
        toolbarCommon.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Id 79 stores resources and marks bit 0x20, and id 30 stores fragment and marks bit 0x40.
        // Any other id returns false, telling the caller this binding has no such variable.
        if (79 == variableId) {
            resources = (Resources)object;
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            notifyPropertyChanged(79);
            // Only schedules a pass; the views change when executeBindings runs.
            requestRebind();
            return true;
        } else if (30 != variableId) {
            return false;
        } else {
            fragment = (CheckoutFragment)object;
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String address = null;
        ToolbarViewModel toolbarViewModel = null;
        boolean continueButtonEnabled = false;
        View.OnClickListener continueButtonOnClick = null;
        String typeLabelStr = null;
        TagPlan plan = null;
        LiveData<Integer> quantity = null;
        Integer quantityValue = null;
        int qtyInt = 0;
        LiveData<TagPlan> planLiveData = null;
        boolean isCreditPlan = false;
        String continueButtonStr = null;
        String planTitleWithQty = null;
        String planLabelStr = null;

        Resources resArg = resources;
        CheckoutFragment fr = fragment;
        LegitTagViewModel legitTagVM = null;
        // 0xFF covers every base bit: the five LiveData slots, both variables and the full rebind.
        if ((mDirtyFlags & 0x00000000000000FFL) != 0L) {
            // 0xF7 is every base bit except loading (0x08). If only the loading flag changed, the
            // mask is 0x08 and this whole block is skipped.
            if ((mDirtyFlags & 0x00000000000000F7L) != 0L) {
                if (fr != null) {
                    legitTagVM = fr.getLegitTagViewModel();
                }

                // 0xE3 is full rebind, fragment, resources, plan and quantity. These are all the
                // inputs of the title and quantity texts.
                if ((mDirtyFlags & 0x00000000000000E3L) != 0L) {
                    if (legitTagVM != null) {
                        quantity = legitTagVM.getQuantity();
                    }
                    // Moves the slot-0 observer to the current quantity LiveData, or drops it when
                    // that is null.
                    updateLiveDataRegistration(0, quantity);
                    quantityValue = quantity != null ? quantity.getValue() : null;
                    // safeUnbox turns a null quantity into 0, so qtyInt is 0 until a quantity is
                    // set.
                    qtyInt = ViewDataBinding.safeUnbox(quantityValue);
                }

                if (legitTagVM != null) {
                    planLiveData = legitTagVM.getPlan();
                }
                updateLiveDataRegistration(1, planLiveData);
                plan = planLiveData != null ? planLiveData.getValue() : null;

                // 0xC2 is full rebind, fragment or plan, because the labels below depend on the
                // plan alone.
                if ((mDirtyFlags & 0x00000000000000C2L) != 0L) {
                    BigDecimal cashTokenBal = plan != null ? plan.getToken() : null;
                    // A null token counts as 0, so this is false. A token of 5 compares as 1,
                    // giving true; a token of 0 compares as 0, giving false.
                    boolean isCashPlan = (cashTokenBal != null ? cashTokenBal.compareTo(BigDecimal.ZERO) : 0) > 0;
                    LegitTagType planType = plan != null ? plan.getType() : null;
                    boolean isKicksPlan = planType == LegitTagType.KICKS;

                    if ((mDirtyFlags & 0x00000000000000C2L) != 0L) {
                        mDirtyFlags |= isKicksPlan ? 0x0000000000280000L : 0x0000000000140000L;
                    }
                    // The text is looked up through each view's own Resources, not the resources
                    // variable.
                    planLabelStr = planLabel.getResources().getString(
                            isKicksPlan ? 2132083352 : 2132083353
                    );
                    typeLabelStr = typeLabel.getResources().getString(
                            isKicksPlan ? 2132083473 : 2132083585
                    );

                    if ((mDirtyFlags & 0x00000000000000C2L) != 0L) {
                        mDirtyFlags |= isCashPlan ? 0x0000000000000200L : 0x0000000000000100L;
                    }
                    continueButtonStr = continueButton.getResources()
                            .getString(isCashPlan ? 2132083128 : 2132083121);
                }

                if ((mDirtyFlags & 0x00000000000000E3L) != 0L) {
                    // Also uses resArg, which is why the resources bit 0x20 is part of the 0xE3
                    // mask.
                    planTitleWithQty = plan != null ? plan.titleWithQty(qtyInt, resArg) : null;
                }

                // A null plan is treated as a non-credit plan.
                boolean isCreditPlanLocal = plan != null ? plan.isCreditPlan() : false;
                isCreditPlan = isCreditPlanLocal;

                if ((mDirtyFlags & 0x00000000000000F7L) != 0L) {
                    // 0x2000 selects the token text for priceText on a credit plan, and 0x1000
                    // selects the currency price. Later stages test these bits instead of the
                    // boolean.
                    mDirtyFlags |= isCreditPlan ? 0x0000000000002000L : 0x0000000000001000L;
                }
                if ((mDirtyFlags & 0x00000000000000E3L) != 0L) {
                    // The same choice for the quantity texts: 0x20000 selects the token text and
                    // 0x10000 the quantity price string.
                    mDirtyFlags |= isCreditPlan ? 0x0000000000020000L : 0x0000000000010000L;
                }
            }

            // Address, toolbar model and click listener come straight from the fragment, so only a
            // full rebind or a new fragment (0xC0) reloads them.
            if ((mDirtyFlags & 0x00000000000000C0L) != 0L) {
                if (fr != null) {
                    address = fr.getFullAddress();
                    toolbarViewModel = fr.getToolbarViewModel();
                    continueButtonOnClick = fr.getHandleContinueOnClick();
                }
            }

            if ((mDirtyFlags & 0x00000000000000C8L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener = fr != null ? fr.getListener() : null;
                LiveData<Boolean> loading = listener != null ? listener.getLoading() : null;
                updateLiveDataRegistration(3, loading);
                // A missing listener or loading value unboxes to false, so the button stays
                // enabled unless loading is true.
                continueButtonEnabled = !ViewDataBinding.safeUnbox((Boolean)(loading != null ? loading.getValue() : null));
            }
        }

        boolean isCnyDisplay = false;
        String tokenStrTimesQty = null;
        // 0x33000 is the four branch bits set above. This stage runs only when one of the credit
        // or non-credit branches was chosen in this pass.
        if ((mDirtyFlags & 0x0000000000033000L) != 0L) {
            if ((mDirtyFlags & 0x0000000000011000L) != 0L) {
                MainViewModel mainViewModel = fr != null ? fr.getMainViewModel() : null;
                StripeCurrency defaultCurrency = mainViewModel != null ? mainViewModel.getDefaultCurrency() : null;
                // Any null in the chain leaves this false, so non-CNY display is the default.
                isCnyDisplay = defaultCurrency == StripeCurrency.CNY_RMB;
                if ((mDirtyFlags & 0x0000000000010000L) != 0L) {
                    // 0x800 picks the CNY quantity price string and 0x400 the plain one.
                    mDirtyFlags |= isCnyDisplay ? 0x0000000000000800L : 0x0000000000000400L;
                }
                if ((mDirtyFlags & 0x0000000000001000L) != 0L) {
                    // 0x8000 picks the CNY formatted price and 0x4000 the plan-currency one.
                    mDirtyFlags |= isCnyDisplay ? 0x0000000000008000L : 0x0000000000004000L;
                }
            }

            // Credit branches only. Quantity and plan are fetched again and slots 0 and 1
            // re-registered so the observers stay on the LiveData actually read.
            if ((mDirtyFlags & 0x0000000000022000L) != 0L) {
                LegitTagViewModel lt = fr != null ? fr.getLegitTagViewModel() : legitTagVM;
                if (lt != null) {
                    quantity = lt.getQuantity();
                    planLiveData = lt.getPlan();
                }
                updateLiveDataRegistration(0, quantity);
                updateLiveDataRegistration(1, planLiveData);
                if (quantity != null) {
                    quantityValue = quantity.getValue();
                }
                if (planLiveData != null) {
                    plan = planLiveData.getValue();
                }
                qtyInt = ViewDataBinding.safeUnbox(quantityValue);
                tokenStrTimesQty = plan != null ? plan.tokenStringTimesQty(qtyInt, resArg) : null;
                legitTagVM = lt;
            }
        }

        StripeCurrency curCurrency = null;
        if ((mDirtyFlags & 0x0000000000004C00L) != 0L) {
            if (fr != null) {
                legitTagVM = fr.getLegitTagViewModel();
            }

            if ((mDirtyFlags & 0x0000000000000C00L) != 0L) {
                // When no view model is available, the quantity from the earlier stage is reused.
                LiveData<Integer> qty = legitTagVM != null ? legitTagVM.getQuantity() : quantity;
                updateLiveDataRegistration(0, qty);
                Integer qtyVal = qty != null ? qty.getValue() : quantityValue;
                qtyInt = ViewDataBinding.safeUnbox(qtyVal);
            }

            if (legitTagVM != null) {
                planLiveData = legitTagVM.getPlan();
            }
            updateLiveDataRegistration(1, planLiveData);
            if (planLiveData != null) {
                plan = planLiveData.getValue();
            }
            // The currency is needed only for the plan-currency price branch.
            if ((mDirtyFlags & 0x0000000000004000L) != 0L && plan != null) {
                curCurrency = plan.getCurrency();
            }
        }

        BigDecimal price = null;
        if ((mDirtyFlags & 0x0000000000004000L) != 0L) {
            LiveData<BigDecimal> price1 = fr != null ? fr.getPrice() : null;
            // Slot 2 is observed only while that branch is active, so price changes mark bit 0x04.
            updateLiveDataRegistration(2, price1);
            price = price1 != null ? price1.getValue() : null;
        }

        String priceStrTimesQty = null;
        String priceCnyTimesQty = null;
        String formattedPrice = null;
        // 0xCC00 covers both quantity-price branches and both formatted-price branches.
        if ((mDirtyFlags & 0x000000000000CC00L) != 0L) {
            if ((mDirtyFlags & 0x0000000000000400L) != 0L) {
                priceStrTimesQty = plan != null ? plan.priceStringTimesQty(qtyInt, resArg) : null;
            }
            if ((mDirtyFlags & 0x0000000000000800L) != 0L) {
                priceCnyTimesQty = plan != null ? plan.priceCnyStringTimesQty(qtyInt, resArg) : null;
            }
            if ((mDirtyFlags & 0x0000000000004000L) != 0L && curCurrency != null) {
                formattedPrice = curCurrency.format(resArg, price);
            }
        }

        String formattedPriceCny = null;
        if ((mDirtyFlags & 0x0000000000008000L) != 0L) {
            LiveData<BigDecimal> priceCny = fr != null ? fr.getPriceCny() : null;
            // Slot 4 is observed only in the CNY branch, and its value is always formatted as
            // CNY_RMB.
            updateLiveDataRegistration(4, priceCny);
            BigDecimal priceCnyVal = priceCny != null ? priceCny.getValue() : null;
            formattedPriceCny = StripeCurrency.CNY_RMB.format(resArg, priceCnyVal);
        }

        String quantityPriceStr = null;
        if ((mDirtyFlags & 0x0000000000010000L) != 0L) {
            quantityPriceStr = isCnyDisplay ? priceCnyTimesQty : priceStrTimesQty;
        }
        if ((mDirtyFlags & 0x0000000000001000L) != 0L) {
            // A non-credit plan in CNY display sets 0x1000 and 0x8000, so formattedPriceCny is
            // used. In other currencies 0x4000 is set instead, and the plan-currency text from
            // above is kept.
            formattedPrice = isCnyDisplay ? formattedPriceCny : formattedPrice;
        } else {
            formattedPrice = null;
        }
        if ((mDirtyFlags & 0x00000000000000F7L) != 0L) {
            // On a credit plan, 0x2000 was set and 0x1000 was not, so the null from above is
            // replaced by the token text. The else branch sets null only when priceText is not
            // updated below, so that null is never written.
            formattedPrice = isCreditPlan ? tokenStrTimesQty : formattedPrice;
        } else {
            formattedPrice = null;
        }
        if ((mDirtyFlags & 0x00000000000000E3L) != 0L) {
            // As with priceText, credit plans show the token string, and the null in the else
            // branch is never written because the same mask guards the update below.
            quantityPriceStr = isCreditPlan ? tokenStrTimesQty : quantityPriceStr;
        } else {
            quantityPriceStr = null;
        }

        if ((mDirtyFlags & 0x0000000000000080L) != 0L) {
            // Called with fixed arguments, so it runs only on a full rebind.
            BindingAdapters.setViewGroup(coordinatorLayout, true, null, null, null);
        }
        if ((mDirtyFlags & 0x00000000000000C0L) != 0L) {
            toolbarCommon.setViewModel(toolbarViewModel);
            TextViewBindingAdapter.setText(addressText, address);
            continueButton.setOnClickListener(continueButtonOnClick);
        }
        if ((mDirtyFlags & 0x00000000000000C2L) != 0L) {
            TextViewBindingAdapter.setText(typeLabel, typeLabelStr);
            TextViewBindingAdapter.setText(planLabel, planLabelStr);
            TextViewBindingAdapter.setText(continueButton, continueButtonStr);
        }
        if ((mDirtyFlags & 0x00000000000000E3L) != 0L) {
            TextViewBindingAdapter.setText(titleText, planTitleWithQty);
            TextViewBindingAdapter.setText(tokenText, quantityPriceStr);
            TextViewBindingAdapter.setText(quantityPriceText, quantityPriceStr);
        }
        if ((mDirtyFlags & 0x00000000000000F7L) != 0L) {
            TextViewBindingAdapter.setText(priceText, formattedPrice);
        }
        if ((mDirtyFlags & 0x00000000000000C8L) != 0L) {
            continueButton.setEnabled(continueButtonEnabled);
        }

        // Runs after the toolbar's view model is set above, so the toolbar shows the new model in
        // the same pass.
        toolbarCommon.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, otherwise whatever the toolbar reports.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return toolbarCommon.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask, since 0x80 already forces every recomputation.
            mDirtyFlags = 128L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // Slot n marks bit 1 << n: slot 0 gives 0x01 and slot 4 gives 0x10. Only fieldId 0 marks a
        // bit and returns true. Any other field id or slot returns false and leaves the mask
        // unchanged.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            LiveData<?> priceCnyData = (LiveData<?>) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 0x0000000000000010L;
                                }
                                return true;
                            }
                        }
                    } else {
                        MediatorLiveData loadingData = (MediatorLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x0000000000000008L;
                            }
                            return true;
                        }
                    }
                } else {
                    LiveData<?> priceData = (LiveData<?>) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x0000000000000004L;
                        }
                        return true;
                    }
                }
            } else {
                MutableLiveData planData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x0000000000000002L;
                    }
                    return true;
                }
            }
        } else {
            MutableLiveData quantityData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x0000000000000001L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        // The size 12 must match the slot count passed to mapBindings in the constructor.
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(1,
                new int[] { 10 },
                new int[] { R.layout.layout_toolbar_common },
                new String[] { "layout_toolbar_common" });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scrollView, 11);
    }
}
