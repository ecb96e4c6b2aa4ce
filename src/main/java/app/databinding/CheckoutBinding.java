/*
 * Fills the checkout screen's texts, click listeners and enabled or visible states from the bound
 * fragment and Resources, and observes five values: price, plan, loading, discount and CNY price.
 * Each observer callback in onFieldChange and each setVariable call ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, adds local bits chosen from
 * the data (currency region, deduction sign, zero price), and updates only the views whose mask
 * meets the result. The default currency decides between the CNY strings and the plan-currency
 * strings for the price and total texts. The included toolbar binding receives the same lifecycle
 * owner, invalidation and pending-binding checks, and is flushed at the end of every pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.topup.CheckoutFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.client.viewmodel.TopUpViewModel;
import com.jaldedex.common.retrofit.model.TokenPlan;
import com.jaldedex.common.retrofit.model.TokenPlanDiscount;

import java.math.BigDecimal;

/**
 * Binds the checkout screen: plan title, price, discount and total texts, and the discount-code
 * and continue buttons. Dirty bits are 0x1 price, 0x2 plan, 0x4 loading, 0x8 discount, 0x10 CNY
 * price, 0x20 resources variable, 0x40 fragment variable and 0x80 full rebind. Bits 0x100 to
 * 0x8000 are set only on the local copy inside executeBindings().
 */
public final class CheckoutBinding extends CheckoutFragmentBinding3 {

    /**
     * Describes the single include: "layout_toolbar_common" fills slot 10 and sits inside the view
     * held in slot 1; filled in by the static block.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the scrollView id to slot 11, so that view is found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    // Each bit marks a bound variable or observed value that changed since the last rebind.
    public long dirtyFlags = -1L;
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Included binding whose own bindings are driven from this binding's invalidation and rebind
     * passes.
     */
    public final ToolbarBinding toolbarLayout;
    public final TextView planTitle;
    public final TextView priceText;
    public final TextView discountText;
    public final MaterialButton discountCodeButton;
    public final TextView discountLabel;
    public final TextView promoRemoveText;
    public final TextView totalText;
    public final MaterialButton continueButton;

    public CheckoutBinding(View root) {
        // mapBindings fills a 12-slot array: 0 is the root layout, 1 to 9 are the bound views, 10
        // is the toolbar include and 11 the scroll view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 12, includedLayouts, sViewsWithIds));
    }

    private CheckoutBinding(View root, Object[] t) {
        // 5 equals the number of registration ids, 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange.
        super(root, 5, null);
        NestedScrollView nestedScrollView = (NestedScrollView) t[11];
        ((RelativeLayout) t[0]).setTag(null);
        coordinatorRoot = (CoordinatorLayout) t[1];
        coordinatorRoot.setTag(null);
        toolbarLayout = (ToolbarBinding) t[10];
        // The include slot may be null; when present, the toolbar binding is pointed back at this
        // parent binding.
        if (toolbarLayout != null) {
            toolbarLayout.mContainingBinding = this;
        }
        planTitle = (TextView) t[2];
        planTitle.setTag(null);
        priceText = (TextView) t[3];
        priceText.setTag(null);
        discountText = (TextView) t[4];
        discountText.setTag(null);
        discountCodeButton = (MaterialButton) t[5];
        discountCodeButton.setTag(null);
        discountLabel = (TextView) t[6];
        discountLabel.setTag(null);
        promoRemoveText = (TextView) t[7];
        promoRemoveText.setTag(null);
        totalText = (TextView) t[8];
        totalText.setTag(null);
        continueButton = (MaterialButton) t[9];
        continueButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Both variables are read once into locals, so the rest of the pass uses one consistent
        // pair even if setVariable runs meanwhile.
        Resources resources = this.resources;
        CheckoutFragment fragment = this.fragment;
        boolean isChineseRegion = false;
        int priceVisible = 0;
        TopUpViewModel topUpViewModel;
        BigDecimal deduction;
        boolean enabled;
        ToolbarViewModel toolbarViewModel;
        View.OnClickListener continueOnClick;
        View.OnClickListener discountCodeOnClick;
        View.OnClickListener promoCodeRemoveOnClick;
        String fullPriceString;
        String str;
        TokenPlan tokenPlan;
        TokenPlanDiscount discount;
        androidx.lifecycle.LiveData planLiveData;
        boolean discountValid;
        Boolean booleanValue;
        // 0xff covers every externally set bit; with none set, all values stay null or false and
        // only the toolbar is flushed.
        if ((0xffL & l) != 0) {
            // 0xfa is every bit that can change region-dependent text: plan, discount, CNY price,
            // resources, fragment and full rebind.
            if ((l & 0xfaL) != 0) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                // A null fragment or view model gives a null currency, which counts as not CNY.
                if ((mainViewModel != null ? mainViewModel.getDefaultCurrency() : null) == StripeCurrency.CNY_RMB) {
                    isChineseRegion = true;
                }
                // Select which price strings are needed for the default currency.
                if ((l & 0xf2L) != 0) {
                    // 0x200 requests the CNY price text and 0x100 the plan-currency price; for
                    // example, a CNY default with only bit 0x10 dirty sets 0x200 alone.
                    if (isChineseRegion) {
                        l |= 0x200L;
                    } else {
                        l |= 0x100L;
                    }
                }
                // Likewise for the total: 0x8000 selects priceCnyString and 0x4000 selects
                // priceString.
                if ((l & 0xeaL) != 0) {
                    if (isChineseRegion) {
                        l |= 0x8000L;
                    } else {
                        l |= 0x4000L;
                    }
                }
            }
            if ((l & 0xeaL) != 0) {
                if (fragment != null) {
                    topUpViewModel = fragment.getTopUpViewModel();
                } else {
                    topUpViewModel = null;
                }
                androidx.lifecycle.LiveData discountLiveData;
                if (topUpViewModel != null) {
                    planLiveData = topUpViewModel.getPlan();
                    discountLiveData = topUpViewModel.getDiscount();
                } else {
                    planLiveData = null;
                    discountLiveData = null;
                }
                // Registration id 1 ties plan changes to bit 0x2 and id 3 ties discount changes to
                // bit 0x8 in onFieldChange.
                updateLiveDataRegistration(1, planLiveData);
                updateLiveDataRegistration(3, discountLiveData);
                if (planLiveData != null) {
                    tokenPlan = (TokenPlan) planLiveData.getValue();
                } else {
                    tokenPlan = null;
                }
                if (discountLiveData != null) {
                    discount = (TokenPlanDiscount) discountLiveData.getValue();
                } else {
                    discount = null;
                }
                // The title is built only when plan, resources, fragment or full bits are set, not
                // on a change to the discount alone.
                if (((l & 0xe2L) != 0) && tokenPlan != null) {
                    str = tokenPlan.title(resources);
                } else {
                    str = null;
                }
                if (discount != null) {
                    // The deduction is computed by the discount from the current plan, which may
                    // be null here.
                    deduction = discount.deduction(tokenPlan);
                } else {
                    deduction = null;
                }
                // A positive deduction sets 0x800 so that it gets formatted; zero, negative or
                // null sets 0x400. For example, 2.50 gives 0x800 and 0 gives 0x400.
                if ((deduction != null ? deduction.floatValue() : 0.0f) > 0.0f) {
                    priceVisible = 1;
                }
                if (priceVisible != 0) {
                    l |= 0x800L;
                } else {
                    l |= 0x400L;
                }
                // Validity is read only when discount, fragment or full bits are set; otherwise it
                // is false.
                if ((l & 0xc8L) != 0 && discount != null) {
                    discountValid = discount.valid();
                } else {
                    discountValid = false;
                }
            } else {
                // With no plan or discount bits these start null; the 0xc900 block below reads the
                // plan again when a local bit needs it.
                discountValid = false;
                planLiveData = null;
                discount = null;
                tokenPlan = null;
                str = null;
                topUpViewModel = null;
                deduction = null;
            }
            // Price drives only the continue button label; registration id 0 maps price changes to
            // bit 0x1.
            if ((l & 0xc1L) != 0) {
                androidx.lifecycle.LiveData priceLiveData;
                if (fragment != null) {
                    priceLiveData = fragment.getPrice();
                } else {
                    priceLiveData = null;
                }
                updateLiveDataRegistration(0, priceLiveData);
                BigDecimal priceValue = null;
                if (priceLiveData != null) {
                    priceValue = (BigDecimal) priceLiveData.getValue();
                }
                int comparison = 0;
                if (priceValue != null) {
                    comparison = priceValue.compareTo(BigDecimal.ZERO);
                }
                // A null price leaves comparison at 0, so a missing price is handled like zero;
                // compareTo ignores scale, so 0.00 also counts as zero.
                boolean priceIsZero = comparison == 0;
                if (priceIsZero) {
                    l |= 0x2000L;
                } else {
                    l |= 0x1000L;
                }
                if (priceIsZero) {
                    // The first label is used for a zero or missing price and the second for any
                    // other value; for example, 0.00 picks the first and 9.99 the second.
                    fullPriceString = continueButton.getResources().getString(2132083980);
                } else {
                    fullPriceString = continueButton.getResources().getString(2132083128);
                }
            } else {
                fullPriceString = null;
            }
            // The toolbar model and all three click listeners come from the fragment alone, so
            // they refresh only on fragment or full rebinds; a null fragment clears them.
            if (((l & 0xc0L) != 0) && fragment != null) {
                toolbarViewModel = fragment.getToolbarViewModel();
                continueOnClick = fragment.getHandleContinueOnClick();
                discountCodeOnClick = fragment.getHandleDiscountCodeOnClick();
                promoCodeRemoveOnClick = fragment.getHandlePromoCodeRemoveOnClick();
            } else {
                toolbarViewModel = null;
                continueOnClick = null;
                discountCodeOnClick = null;
                promoCodeRemoveOnClick = null;
            }
            if ((l & 0xc4L) != 0) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                // Registration id 2 maps loading changes to bit 0x4.
                updateLiveDataRegistration(2, loading);
                if (loading != null) {
                    booleanValue = (Boolean) loading.getValue();
                } else {
                    booleanValue = null;
                }
                // safeUnbox turns a null loading value into false, so the discount code button
                // stays enabled until loading is reported true.
                enabled = !androidx.databinding.ViewDataBinding.safeUnbox(booleanValue);
            } else {
                enabled = false;
                booleanValue = null;
            }
        } else {
            enabled = false;
            discountValid = false;
            booleanValue = null;
            planLiveData = null;
            discount = null;
            tokenPlan = null;
            str = null;
            fullPriceString = null;
            topUpViewModel = null;
            deduction = null;
            toolbarViewModel = null;
            continueOnClick = null;
            discountCodeOnClick = null;
            promoCodeRemoveOnClick = null;
        }
        StripeCurrency currency;
        BigDecimal price;
        // 0xc900 gathers the local bits that need the plan. The plan is fetched again here because
        // the earlier block may have skipped it: with only 0x10 dirty and a non-CNY currency,
        // 0x100 is set but tokenPlan is still null.
        if ((l & 0xc900L) != 0) {
            if (fragment != null) {
                topUpViewModel = fragment.getTopUpViewModel();
            }
            if (topUpViewModel != null) {
                planLiveData = topUpViewModel.getPlan();
            }
            updateLiveDataRegistration(1, planLiveData);
            if (planLiveData != null) {
                tokenPlan = (TokenPlan) planLiveData.getValue();
            }
            // The currency is needed both to format the plan price (0x100) and to format the
            // negated deduction (0x800).
            if ((l & 0x900L) != 0 && tokenPlan != null) {
                currency = tokenPlan.getCurrency();
            } else {
                currency = null;
            }
            if ((l & 0x100L) != 0 && tokenPlan != null) {
                price = tokenPlan.getPrice();
            } else {
                price = null;
            }
        } else {
            currency = null;
            price = null;
        }
        String priceString;
        String formattedPrice;
        String priceCnyString;
        if ((l & 0xcb00L) != 0) {
            // Each string is built only if its local bit was chosen; 0x4000 and 0x8000 come from
            // one if/else, so at most one total string is non-null.
            priceString = (l & 0x4000L) != 0 && tokenPlan != null ? tokenPlan.priceString(resources, discount) : null;
            formattedPrice = (l & 0x100L) != 0 && currency != null ? currency.format(resources, price) : null;
            priceCnyString = (l & 0x8000L) != 0 && tokenPlan != null ? tokenPlan.priceCnyString(resources, discount) : null;
        } else {
            formattedPrice = null;
            priceCnyString = null;
            priceString = null;
        }
        String fullDiscountPrice;
        if ((l & 0x800L) != 0) {
            // The deduction is shown as a negative amount in the plan currency; a 2.50 deduction
            // is formatted from -2.50.
            BigDecimal negatedDeduction = deduction != null ? deduction.negate() : null;
            if (currency != null) {
                fullDiscountPrice = currency.format(resources, negatedDeduction);
            } else {
                fullDiscountPrice = null;
            }
        } else {
            fullDiscountPrice = null;
        }
        String priceCnyFormatted;
        // The CNY price is observed only when the CNY text is needed; registration id 4 maps its
        // changes to bit 0x10.
        if ((l & 0x200L) != 0) {
            androidx.lifecycle.LiveData priceCnyLiveData;
            if (fragment != null) {
                priceCnyLiveData = fragment.getPriceCny();
            } else {
                priceCnyLiveData = null;
            }
            updateLiveDataRegistration(4, priceCnyLiveData);
            BigDecimal priceCny = priceCnyLiveData != null ? (BigDecimal) priceCnyLiveData.getValue() : null;
            // Formatted with the CNY currency whatever currency the plan uses.
            priceCnyFormatted = StripeCurrency.CNY_RMB.format(resources, priceCny);
        } else {
            priceCnyFormatted = null;
        }
        String displayPrice;
        // The same region choice as above decides which formatted price reaches the price texts.
        if ((l & 0xf2L) != 0) {
            if (isChineseRegion) {
                displayPrice = priceCnyFormatted;
            } else {
                displayPrice = formattedPrice;
            }
        } else {
            displayPrice = null;
        }
        String discountFormat;
        String totalFormat;
        if ((l & 0xeaL) != 0) {
            // priceVisible is still 0 when the discount block ran without a positive deduction,
            // and then "--" replaces the amount.
            if (priceVisible == 0) {
                fullDiscountPrice = "--";
            }
            discountFormat = fullDiscountPrice;
            totalFormat = isChineseRegion ? priceCnyString : priceString;
        } else {
            discountFormat = null;
            totalFormat = null;
        }
        // Applied on full rebinds only, because its arguments are all constants.
        if ((l & 0x80L) != 0) {
            BindingAdapters.setViewGroup(coordinatorRoot, Boolean.TRUE, null, null, null);
        }
        // The toolbar model and the listeners are reassigned together; nulls from a missing
        // fragment clear them.
        if ((l & 0xc0L) != 0) {
            toolbarLayout.setViewModel(toolbarViewModel);
            discountCodeButton.setOnClickListener(discountCodeOnClick);
            promoRemoveText.setOnClickListener(promoCodeRemoveOnClick);
            continueButton.setOnClickListener(continueOnClick);
        }
        if ((l & 0xe2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(planTitle, str);
        }
        if ((l & 0xf2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, displayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(discountText, displayPrice);
        }
        if ((l & 0xc4L) != 0) {
            discountCodeButton.setEnabled(enabled);
            // The continue button gets the raw Boolean, which may be null, while the discount
            // button above gets the unboxed negation.
            BindingAdapters.setViewDisabled(continueButton, booleanValue);
        }
        if ((l & 0xc8L) != 0) {
            // One discountValid value drives the code button and both discount views, so they
            // switch together.
            BindingAdapters.setViewInvisible(discountCodeButton, null, discountValid);
            BindingAdapters.setViewVisibleAnim(discountLabel, null, discountValid, null, null);
            BindingAdapters.setViewVisibleAnim(promoRemoveText, null, discountValid, null, null);
        }
        if ((l & 0xeaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(discountLabel, discountFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalText, totalFormat);
        }
        // The label changes only with price, fragment or full bits.
        if ((l & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(continueButton, fullPriceString);
        }
        // The included toolbar is flushed after this binding's own views, in the same pass.
        toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or its included toolbar still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting only 0x80 forces every base branch of executeBindings(), because each of its masks contains 0x80.
     * The constructor calls this, so the first pass is full.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128L;
        }
        // The toolbar is invalidated too, so both refresh on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // The outer index is the registration id: 0 price, 1 plan, 2 loading, 3 discount, 4 CNY
        // price, each mapped to its own dirty bit. Only i2 of 0 marks a flag; any other i2 and
        // unknown ids return false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            androidx.lifecycle.LiveData priceCnyLiveData = (androidx.lifecycle.LiveData) obj;
                            if (i2 != 0) {
                                return false;
                            }
                            synchronized (this) {
                                dirtyFlags |= 0x10L;
                            }
                            return true;
                        }
                        return false;
                    }
                    androidx.lifecycle.LiveData discountLiveData = (androidx.lifecycle.LiveData) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            androidx.lifecycle.LiveData planLiveData = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        androidx.lifecycle.LiveData priceLiveData = (androidx.lifecycle.LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The included toolbar gets the same owner, so its observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 79 carries the Resources used for the title and the price strings, and sets
        // bit 0x20.
        if (79 == i) {
            resources = (Resources) obj;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(79);
            super.requestRebind();
            return true;
        }
        // Variable id 30 carries the fragment, the source of the view models, LiveData and
        // listeners read in executeBindings, and sets bit 0x40.
        if (30 == i) {
            fragment = (CheckoutFragment) obj;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
            return true;
        }
        // Ids other than 79 and 30 are not taken and return false.
        return false;
    }

    static {
        // The 12 slots match the array size the constructor passes to mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        String[] strArr = new String[1];
        strArr[0] = "layout_toolbar_common";
        // The include sits in slot 1, the coordinator, and fills slot 10 with the toolbar binding.
        includedLayouts.setIncludes(1, new int[]{10}, new int[]{2131624344}, strArr);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
    }
}
