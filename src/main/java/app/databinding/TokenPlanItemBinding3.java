/*
 * Binds one token plan card: popularity badges, a logo with the title as its description, a
 * subtitle and several price texts. Visibility rules switch between a converted price and a
 * comparison price, depending on the view model's default currency. setVariable stores the plan,
 * the Resources or the wallet fragment and marks a bit. The selected currency rate LiveData,
 * reached through the wallet's MainViewModel, is registered in observer slot 0 during
 * executeBindings and marks bit 1 when it changes. executeBindings snapshots and clears the bits,
 * derives every value in one block, records the currency branch in extra local bits, and then
 * updates each view only when its mask matches.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.home.WalletFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.CurrencyRate;
import com.jaldedex.common.retrofit.model.TokenPlan;

import java.util.AbstractCollection;

/**
 * Binds one TokenPlan row. The dirtyFlags bits are: 1 selected currency rate changed, 2 tokenPlan,
 * 16 resources, 32 wallet, 64 full rebind. Bits 128, 256, 512 and 1024 are set only inside executeBindings(), to
 * record which currency branch was taken.
 */
public final class TokenPlanItemBinding3 extends WalletBindingBase {

    public static final SparseIntArray VIEW_INDEX_MAP;
    public long dirtyFlags;
    public final ImageView logoImage;
    public final ConstraintLayout luxuryBadgeLayout;
    public final TextView cnyPriceText;
    public final TextView comparingNoteText;
    public final TextView comparingPriceText;
    public final TextView exchangedPriceText;
    public final TextView subtitleText;
    public final ConstraintLayout sneakerBadgeLayout;

    /**
     * The 1 passed to super reserves observer slot 0 for the selected currency rate. mapBindings
     * fills 11 slots and uses VIEW_INDEX_MAP to place views found by id.
     */
    public TokenPlanItemBinding3(View view) {
        super(view, 1, null);
        // Every bit is set while the views are wired up. invalidateAll() then replaces them with the single
        // full-rebind bit 64.
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(view, 11, null, VIEW_INDEX_MAP);
        ((MaterialCardView) bindings[0]).setTag(null);
        ConstraintLayout sneakerLayout = (ConstraintLayout) bindings[1];
        this.sneakerBadgeLayout = sneakerLayout;
        sneakerLayout.setTag(null);
        ConstraintLayout luxuryLayout = (ConstraintLayout) bindings[2];
        this.luxuryBadgeLayout = luxuryLayout;
        luxuryLayout.setTag(null);
        ImageView logo = (ImageView) bindings[3];
        this.logoImage = logo;
        logo.setTag(null);
        TextView subtitle = (TextView) bindings[4];
        this.subtitleText = subtitle;
        subtitle.setTag(null);
        TextView comparingPrice = (TextView) bindings[5];
        this.comparingPriceText = comparingPrice;
        comparingPrice.setTag(null);
        TextView exchangedPrice = (TextView) bindings[6];
        this.exchangedPriceText = exchangedPrice;
        exchangedPrice.setTag(null);
        TextView cnyPrice = (TextView) bindings[7];
        this.cnyPriceText = cnyPrice;
        cnyPrice.setTag(null);
        TextView comparingNote = (TextView) bindings[8];
        this.comparingNoteText = comparingNote;
        comparingNote.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeCurrencyViewModelSelectedCurrencyRate(androidx.lifecycle.MutableLiveData selectedCurrencyRate, int fieldId) {
        // Only field id 0 marks bit 1. That bit lies only in mask 115, so a rate change refreshes
        // the converted price and the price visibilities without touching the badges, the logo or
        // the comparison texts.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning exactly 64 makes every mask in executeBindings() (115, 82, 66, 96) match on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeCurrencyViewModelSelectedCurrencyRate((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    static {
        // Puts views with these two ids at slots 9 and 10 of the mapBindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(R.id.cny_price_text, 9);
        sparseIntArray.put(R.id.comparing_note_text, 10);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (55 == i) {
            this.tokenPlan = (TokenPlan) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == i) {
            Integer num = (Integer) obj;
            return true;
        }
        if (56 == i) {
            AbstractCollection abstractCollection = (AbstractCollection) obj;
            return true;
        }
        if (79 == i) {
            this.resources = (Resources) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == i) {
            this.wallet = (WalletFragment) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean sneakerPopular;
        boolean luxuryPopular;
        String priceComparing;
        String logoImageUrl;
        String comparingNote;
        String subtitle;
        String title;
        String priceCnyComparing;
        String priceExchanged;
        boolean notCny;
        boolean isCny;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TokenPlan tokenPlan = this.tokenPlan;
        Resources resources = this.resources;
        WalletFragment walletFragment = this.wallet;
        // Every bit setVariable, onFieldChange or invalidateAll can mark lies in 115, so this
        // block runs whenever anything is pending. The inner masks narrow what is recomputed.
        if ((115 & flags) != 0) {
            // A null plan gives false for both badges.
            if ((66 & flags) != 0 && tokenPlan != null) {
                luxuryPopular = tokenPlan.isLuxuryPopular();
                sneakerPopular = tokenPlan.isSneakerPopular();
            } else {
                luxuryPopular = false;
                sneakerPopular = false;
            }
            if ((82 & flags) != 0) {
                if (tokenPlan != null) {
                    priceComparing = tokenPlan.priceComparingString(resources);
                    logoImageUrl = tokenPlan.logoImageUrl(resources);
                    subtitle = tokenPlan.subtitle(resources);
                    priceCnyComparing = tokenPlan.priceCnyComparingString(resources);
                    title = tokenPlan.title(resources);
                } else {
                    priceComparing = null;
                    logoImageUrl = null;
                    subtitle = null;
                    priceCnyComparing = null;
                    title = null;
                }
                // The note is built from "( ", priceComparing and " )" through ViewHelper.concat,
                // even when the plan is null and priceComparing is null.
                comparingNote = ViewHelper.concat(ViewHelper.concat("( ", priceComparing), " )");
            } else {
                priceComparing = null;
                logoImageUrl = null;
                comparingNote = null;
                subtitle = null;
                priceCnyComparing = null;
                title = null;
            }
            MainViewModel mainViewModel;
            // The view model is looked up on every pass through this block, even when only
            // tokenPlan changed. The currency-rate observable is therefore passed to updateLiveDataRegistration again each
            // time.
            if (walletFragment != null) {
                mainViewModel = walletFragment.getMainViewModel();
            } else {
                mainViewModel = null;
            }
            androidx.lifecycle.LiveData selectedCurrencyRate;
            StripeCurrency defaultCurrency;
            if (mainViewModel != null) {
                selectedCurrencyRate = mainViewModel.getSelectedCurrencyRate();
                defaultCurrency = mainViewModel.getDefaultCurrency();
            } else {
                selectedCurrencyRate = null;
                defaultCurrency = null;
            }
            updateLiveDataRegistration(0, selectedCurrencyRate);
            CurrencyRate currencyRate = selectedCurrencyRate != null ? (CurrencyRate) selectedCurrencyRate.getValue() : null;
            // A null default currency, which happens when there is no wallet or view model,
            // compares unequal to CNY_RMB, so notCny is true. 1280 = 1024|256 records the non-CNY
            // branch and 640 = 512|128 records the CNY branch. These bits exist only in the local
            // flags.
            notCny = defaultCurrency != StripeCurrency.CNY_RMB;
            if (notCny) {
                flags |= 1280;
            } else {
                flags |= 640;
            }
            // This is recomputed on every pass through the block, so a new rate, plan or Resources
            // each refresh it. A null plan gives null.
            priceExchanged = tokenPlan != null ? tokenPlan.priceExchanged(resources, currencyRate) : null;
            // isCny is only derived when mask 96 is set, matching the guard on the cnyPriceText
            // update below. A null currency gives false.
            if ((flags & 96) != 0) {
                isCny = defaultCurrency == StripeCurrency.CNY_RMB;
            } else {
                isCny = false;
            }
        } else {
            sneakerPopular = false;
            luxuryPopular = false;
            priceComparing = null;
            logoImageUrl = null;
            comparingNote = null;
            subtitle = null;
            title = null;
            priceCnyComparing = null;
            priceExchanged = null;
            notCny = false;
            isCny = false;
        }
        boolean exchangedEmpty;
        boolean exchangedPresent;
        // Only the non-CNY branch sets 1280, so both values stay false for CNY_RMB. Example:
        // priceExchanged "12.00" has length 5, so exchangedPresent is true and exchangedEmpty is
        // false. A null or empty string gives length 0 and the reverse.
        if ((flags & 1280) != 0) {
            int length = priceExchanged != null ? priceExchanged.length() : 0;
            exchangedEmpty = (flags & 256) != 0 && length <= 0;
            exchangedPresent = (flags & 1024) != 0 && length > 0;
        } else {
            exchangedEmpty = false;
            exchangedPresent = false;
        }
        // For a non-CNY currency, a non-empty converted price shows exchangedPriceText and
        // comparingNoteText and hides comparingPriceText. An empty one shows comparingPriceText
        // and hides the other two. For CNY_RMB all three get false.
        boolean showExchanged = ((115 & flags) == 0 || !notCny) ? false : exchangedPresent;
        boolean showComparingPrice = ((115 & flags) == 0 || !notCny) ? false : exchangedEmpty;
        if ((66 & flags) != 0) {
            BindingAdapters.setViewVisibleAnim(this.sneakerBadgeLayout, null, Boolean.valueOf(sneakerPopular), null, null);
            BindingAdapters.setViewVisibleAnim(this.luxuryBadgeLayout, null, Boolean.valueOf(luxuryPopular), null, null);
        }
        if ((flags & 82) != 0) {
            // setContentDescription exists from API level 4, so this guard only skips older
            // platform levels.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.logoImage.setContentDescription(title);
            }
            // The logo is loaded from logoImageUrl through setImageViewPicasso2. A drawable
            // resource and a dimension read from the view are passed as further arguments; the
            // rest are null or TRUE.
            BindingAdapters.setImageViewPicasso2(this.logoImage, null, Boolean.TRUE, null, null, null, null, null, AppCompatResources.getDrawable(this.logoImage.getContext(), 2131231510), null, null, Boolean.TRUE, null, null, null, null, logoImageUrl, ViewHelper.getDimension(this.logoImage, 2131165290));
            TextViewBindingAdapter.c(this.subtitleText, subtitle);
            BindingAdapters.setTextView(this.comparingPriceText, priceComparing, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
            BindingAdapters.setTextView(this.cnyPriceText, priceCnyComparing, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
            BindingAdapters.setTextView(this.comparingNoteText, comparingNote, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
        }
        if ((flags & 115) != 0) {
            BindingAdapters.setViewVisibleAnim(this.comparingPriceText, null, Boolean.valueOf(showComparingPrice), null, null);
            // The converted text is set on every matching pass, even while it is hidden, so it is
            // already current when the currency or rate makes it visible.
            TextViewBindingAdapter.c(this.exchangedPriceText, priceExchanged);
            BindingAdapters.setViewVisibleAnim(this.exchangedPriceText, null, Boolean.valueOf(showExchanged), null, null);
            BindingAdapters.setViewVisibleAnim(this.comparingNoteText, null, Boolean.valueOf(showExchanged), null, null);
        }
        if ((flags & 96) != 0) {
            // With no wallet or view model, isCny is false, so cnyPriceText gets false.
            BindingAdapters.setViewVisibleAnim(this.cnyPriceText, null, Boolean.valueOf(isCny), null, null);
        }
    }
}
