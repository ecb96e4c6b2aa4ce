/*
 * Renders one business plan row from three inputs: a plan, the resources used to format its
 * strings, and the fragment whose main view model supplies the selected currency rate and the
 * default currency. setVariable stores an input, sets its dirty bit and requests a rebind.
 * executeBindings later updates only the views whose masks those bits touch. The selected rate is
 * registered as a LiveData in slot 0, so a rate change alone reaches onFieldChange and refreshes
 * only the exchanged price. Which of the two comparison prices is shown depends on whether the
 * default currency is CNY.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.home.BusinessPlansFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.CurrencyRate;
import com.jaldedex.common.retrofit.model.TagPlan;

import java.util.AbstractCollection;

import app.util.ViewHelper;

/**
 * Binds one business plan row. Dirty bits: 1 is the selected currency rate, 2 is the plan, 0x10 is
 * resources, 0x20 is the fragment and 0x40 is a full rebind. Bits 0x80 and 0x100 exist only inside
 * executeBindings() and mark CNY versus other currencies.
 */
public final class BusinessPlanItemBinding extends BusinessPlansBindingBase {
    /**
     * Every update after the constructor happens inside synchronized (this), the same lock that
     * executeBindings takes to read and clear it.
     */
    public long mDirtyFlags;
    public final ImageView planLogo;
    public final TextView planTitle;
    public final TextView priceCny;
    public final TextView priceComparing;
    public final TextView priceExchanged;

    public BusinessPlanItemBinding(View view) {
        // mapBindings is asked for 6 slots: the root frame at index 0 and the five child views at
        // indexes 1 to 5 that the next constructor reads.
        this(view, mapBindings(view, 6, null, null));
    }

    private BusinessPlanItemBinding(View view, Object[] os) {
        super(view, 1, null);
        // All bits stay set until invalidateAll() replaces them with the rebind bit 0x40.
        this.mDirtyFlags = -1L;
        ((FrameLayout) os[0]).setTag(null);
        ImageView planLogo = (ImageView) os[1];
        this.planLogo = planLogo;
        planLogo.setTag(null);
        TextView planTitle = (TextView) os[2];
        this.planTitle = planTitle;
        planTitle.setTag(null);
        TextView priceCny = (TextView) os[3];
        this.priceCny = priceCny;
        priceCny.setTag(null);
        TextView priceComparing = (TextView) os[4];
        this.priceComparing = priceComparing;
        priceComparing.setTag(null);
        TextView priceExchanged = (TextView) os[5];
        this.priceExchanged = priceExchanged;
        priceExchanged.setTag(null);
        setRootTag(view);
        // Ends construction by scheduling the first bind pass, so each view is written once before
        // any input changes.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.tagPlan = (TagPlan) variable;
            synchronized (this) {
                // Bit 2 passes the 0x52 text mask and the 0x73 exchanged mask but not the 0x60
                // visibility mask. A new plan therefore rewrites the title, logo and prices
                // without reapplying which comparison price is visible.
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer position = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection collection = (AbstractCollection) variable;
            return true;
        }
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                // Bit 0x10 reaches the same two masks as the plan bit, because every text getter
                // formats with these resources.
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.fragment = (BusinessPlansFragment) variable;
            synchronized (this) {
                // Bit 0x20 reaches the 0x60 visibility mask and the 0x73 exchanged mask but not
                // the 0x52 text mask. A new fragment can change the default currency and the rate
                // source, but not the plan texts.
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means that a change arriving while
            // views are written sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TagPlan localProduct = this.tagPlan;
        Resources localResources = this.resources;
        BusinessPlansFragment localFragment = this.fragment;
        // 0x73 is 1 | 2 | 0x10 | 0x20 | 0x40, every input bit, so any dirty input enters this
        // branch. A lone rate change (bit 1) skips the text getters because 1 is not in 0x52.
        long currencyFlags = dirtyFlags & 0x73L;
        boolean hasExchangedText = true;
        boolean showExchangedValue = false;
        String priceCnyString;
        String priceExchangedValue;
        boolean isCny;
        String priceComparingString;
        String logoImageUrlString;
        String titleString;
        boolean isNotCny;
        if (currencyFlags != 0L) {
            if ((dirtyFlags & 0x52L) != 0L && localProduct != null) {
                priceComparingString = localProduct.priceComparingString(localResources);
                logoImageUrlString = localProduct.logoImageUrl(localResources);
                priceCnyString = localProduct.priceCnyComparingString(localResources);
                titleString = localProduct.title(localResources);
            } else {
                priceComparingString = null;
                logoImageUrlString = null;
                priceCnyString = null;
                titleString = null;
            }
            MainViewModel mainViewModel;
            // The view model is looked up on every pass that gets here, since both the rate
            // LiveData and the default currency come from it; with no fragment both stay null.
            if (localFragment != null) {
                mainViewModel = localFragment.getMainViewModel();
            } else {
                mainViewModel = null;
            }
            StripeCurrency defaultCurrency;
            androidx.lifecycle.LiveData selectedCurrencyRate;
            if (mainViewModel != null) {
                selectedCurrencyRate = mainViewModel.getSelectedCurrencyRate();
                defaultCurrency = mainViewModel.getDefaultCurrency();
            } else {
                defaultCurrency = null;
                selectedCurrencyRate = null;
            }
            // Slot 0 is the slot that onFieldChange() maps to dirty bit 1.
            updateLiveDataRegistration(0, selectedCurrencyRate);
            // With no view model, or no value posted yet, priceExchanged receives a null rate.
            CurrencyRate localCurrentCurrencyData = selectedCurrencyRate != null ? (CurrencyRate) selectedCurrencyRate.getValue() : null;
            StripeCurrency cnyCurrency = StripeCurrency.CNY_RMB;
            // A null default currency also counts as not CNY, so a row with no fragment shows the
            // comparing price and hides the CNY price.
            if (defaultCurrency != cnyCurrency) {
                isNotCny = true;
            } else {
                isNotCny = false;
            }
            if (currencyFlags != 0L) {
                // Only 0x100 is tested later, by the exchanged-price check below.
                if (isNotCny) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (localProduct != null) {
                priceExchangedValue = localProduct.priceExchanged(localResources, localCurrentCurrencyData);
            } else {
                priceExchangedValue = null;
            }
            // isCny is only applied under the same 0x60 mask, where it is the exact opposite of
            // isNotCny, so exactly one comparison price is visible after such a pass.
            isCny = (dirtyFlags & 0x60L) != 0L && defaultCurrency == cnyCurrency;
        } else {
            isCny = false;
            isNotCny = false;
            priceExchangedValue = null;
            titleString = null;
            priceCnyString = null;
            priceComparingString = null;
            logoImageUrlString = null;
        }
        // The exchanged price only shows when the default currency is not CNY and the text is non-empty.
        if ((dirtyFlags & 0x100L) == 0L || (priceExchangedValue != null ? priceExchangedValue.length() : 0) <= 0) {
            hasExchangedText = false;
        }
        long exchangedFlags = dirtyFlags & 0x73L;
        // Worked case: with default currency USD and an exchanged text of 8 characters, bit 0x100
        // is set and the length is 8, so the value shows. With CNY, or with an empty or null text,
        // showExchangedValue stays false.
        if (exchangedFlags != 0L && isNotCny) {
            showExchangedValue = hasExchangedText;
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            ImageView view = this.planLogo;
            Boolean bool = Boolean.TRUE;
            // The logo URL comes from the plan; the last argument is a dimension read through the
            // view's resources.
            BindingAdapters.setImageViewPicasso2(view, null, bool, null, null, null, null, null, null, null, null, bool, null,
                    null, null, null, logoImageUrlString, ViewHelper.getDimension(view, 2131165285));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTitle, titleString);
            BindingAdapters.setTextView(this.priceCny, priceCnyString, (MovementMethod) null, (Boolean) null, (TransformationMethod) null,
                    (Integer) null);
            BindingAdapters.setTextView(this.priceComparing, priceComparingString, (MovementMethod) null, (Boolean) null, (TransformationMethod) null,
                    (Integer) null);
        }
        // Runs only for the fragment or full rebind bits, the inputs that can change the default
        // currency.
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.priceCny, null, isCny, null, null);
            BindingAdapters.setViewVisibleAnim(this.priceComparing, null, isNotCny, null, null);
        }
        if (exchangedFlags != 0L) {
            // The exchanged text is written even when it is about to be hidden, so it never keeps
            // a value left from an earlier plan.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceExchanged, priceExchangedValue);
            BindingAdapters.setViewVisibleAnim(this.priceExchanged, null, showExchangedValue, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only the rebind bit, which is part of every mask used in executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData dataBound = (androidx.lifecycle.MutableLiveData) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
