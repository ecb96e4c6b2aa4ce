/*
 * Binds a token-plan row: logo, title, subtitle and up to three price texts. The inputs are the
 * plan, the resources, and the wallet fragment's view model, which supplies a default currency and
 * a selected-rate LiveData observed under local id 0. When the default currency is CNY,
 * executeBindings() shows the CNY price text. Otherwise it shows the other comparing price, plus
 * an exchanged price computed from the selected rate when that string is non-empty. Setters and
 * LiveData changes set dirty bits and request a rebind, and each group of views is rewritten only
 * when one of its inputs is dirty.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewHelper;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.home.WalletFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.CurrencyRate;
import com.jaldedex.common.retrofit.model.TokenPlan;

import java.util.AbstractCollection;

public final class TokenPlanItemBinding2 extends WalletFragmentBinding {

    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView cnyPriceText;
    public final TextView exchangedPriceText;
    /**
     * Bit 0x1 is the selected-rate LiveData, 0x2 the plan, 0x10 the resources, 0x20 the fragment
     * and 0x40 a full refresh. Bits 0x80 and 0x100 only ever appear in the local copy inside
     * executeBindings().
     */
    public long dirtyFlags;

    public TokenPlanItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, null));
    }

    // The views are mapped before the super constructor runs
    private TokenPlanItemBinding2(View view, Object[] bindings) {
        // One observed field is declared: local id 0, the selected-rate LiveData registered in
        // executeBindings().
        super(view, 1, null);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        (this.iconImage = (ImageView) bindings[1]).setTag(null);
        (this.titleText = (TextView) bindings[2]).setTag(null);
        (this.subtitleText = (TextView) bindings[3]).setTag(null);
        (this.priceText = (TextView) bindings[4]).setTag(null);
        (this.cnyPriceText = (TextView) bindings[5]).setTag(null);
        (this.exchangedPriceText = (TextView) bindings[6]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TokenPlan plan = this.tokenPlan;
        Resources resources = this.resources;
        WalletFragment fragment = this.fragment;
        // 0x73 is the union of every input bit (0x1, 0x2, 0x10, 0x20, 0x40), so the currency
        // branch runs on any change.
        long currencyFlags = dirtyFlags & 0x73L;
        boolean hasPriceExchanged = true;
        boolean showPriceExchanged = false;
        String priceCnyComparing;
        String priceExchanged;
        boolean isDefaultCny;
        String priceComparing;
        String logoImageUrl;
        String subtitle;
        String title;
        boolean isForeignCurrency;
        if (currencyFlags != 0L) {
            // 0x52 is plan, resources or full refresh. A change of rate or fragment alone leaves
            // these strings null, but then the views that use them are not rewritten either.
            if ((dirtyFlags & 0x52L) != 0L && plan != null) {
                priceComparing = plan.priceComparingString(resources);
                logoImageUrl = plan.logoImageUrl(resources);
                subtitle = plan.subtitle(resources);
                priceCnyComparing = plan.priceCnyComparingString(resources);
                title = plan.title(resources);
            } else {
                priceComparing = null;
                logoImageUrl = null;
                subtitle = null;
                priceCnyComparing = null;
                title = null;
            }
            MainViewModel mainViewModel;
            if (fragment != null) {
                mainViewModel = fragment.getMainViewModel();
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
            // This is registered again on every pass, so the selected rate LiveData of the current
            // fragment is what drives bit 0x1 through onFieldChange(). With no fragment or no view model the
            // source is null.
            this.updateLiveDataRegistration(0, selectedCurrencyRate);
            // A null LiveData or an unset value gives a null rate, which is still passed to
            // priceExchanged() below.
            CurrencyRate rate = selectedCurrencyRate != null ? (CurrencyRate) selectedCurrencyRate.getValue() : null;
            StripeCurrency cny = StripeCurrency.CNY_RMB;
            // Any default other than CNY counts as foreign, including a null default when there is
            // no fragment or view model.
            if (defaultCurrency != cny) {
                isForeignCurrency = true;
            } else {
                isForeignCurrency = false;
            }
            // Bit 0x100 (foreign) or 0x80 (CNY) is written only into the local copy, recording the
            // branch taken so that the hasPriceExchanged test below can read it from dirtyFlags.
            if (currencyFlags != 0L) {
                if (isForeignCurrency) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (plan != null) {
                priceExchanged = plan.priceExchanged(resources, rate);
            } else {
                priceExchanged = null;
            }
            // This is true only when the fragment or full-refresh bit is set and the default is
            // CNY. Otherwise it stays false, but then the visibility block that reads it is
            // skipped.
            isDefaultCny = (dirtyFlags & 0x60L) != 0L && defaultCurrency == cny;
        } else {
            isDefaultCny = false;
            isForeignCurrency = false;
            priceExchanged = null;
            subtitle = null;
            title = null;
            priceCnyComparing = null;
            priceComparing = null;
            logoImageUrl = null;
        }
        // For example, with a non-CNY default and an exchanged price of "12.00", 0x100 is set and
        // the length is 5, so hasPriceExchanged stays true. With a CNY default, 0x100 is absent,
        // so it becomes false.
        if ((0x100L & dirtyFlags) == 0L || (priceExchanged != null ? priceExchanged.length() : 0) <= 0) {
            hasPriceExchanged = false;
        }
        // The local bits 0x80 and 0x100 fall outside 0x73, so this equals currencyFlags.
        long exchangedFlags = dirtyFlags & 0x73L;
        // The exchanged price shows only for a foreign default with a non-empty string; in every
        // other case showPriceExchanged keeps its false start value.
        if (exchangedFlags != 0L && isForeignCurrency) {
            showPriceExchanged = hasPriceExchanged;
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            ImageView view = this.iconImage;
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, null, null, null, null, null,
                    enabled, null, null, null, null, logoImageUrl, ViewHelper.getDimension(view, 2131165285));
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            // priceText gets the CNY comparing string and cnyPriceText the other comparing string.
            // Their visibility is set separately below.
            BindingAdapters.setTextView(this.priceText, priceCnyComparing, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
            BindingAdapters.setTextView(this.cnyPriceText, priceComparing, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
        }
        // Visibility depends on the default currency, which comes only through the fragment's view
        // model, so only the fragment bit or a full refresh reaches it.
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.priceText, null, isDefaultCny, null, null);
            BindingAdapters.setViewVisibleAnim(this.cnyPriceText, null, isForeignCurrency, null, null);
        }
        if (exchangedFlags != 0L) {
            // A selected-rate change (bit 0x1) reaches this block too, so a new rate rewrites the
            // exchanged price and its visibility without touching the other texts.
            TextViewBindingAdapter.setText(this.exchangedPriceText, priceExchanged);
            BindingAdapters.setViewVisibleAnim(this.exchangedPriceText, null, showPriceExchanged, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 (0x40) lies in every mask tested (0x73, 0x52, 0x60), so a full refresh rewrites
            // every view.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only local id 0 with field id 0, the whole-value change of the selected-rate LiveData,
        // sets bit 0x1. Anything else returns false, and no rebind follows.
        if (n == 0) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (55 == n) {
            this.tokenPlan = (TokenPlan) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(55);
            this.requestRebind();
            return true;
        }
        if (53 == n) {
            // Ids 53 and 56 are accepted but their values are only cast and dropped, so they set
            // no bit and cause no rebind.
            Integer integer = (Integer) o;
            return true;
        }
        if (56 == n) {
            AbstractCollection collection = (AbstractCollection) o;
            return true;
        }
        if (79 == n) {
            this.resources = (Resources) o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        if (30 == n) {
            this.fragment = (WalletFragment) o;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
