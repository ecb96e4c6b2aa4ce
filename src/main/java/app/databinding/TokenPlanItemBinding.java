/*
 * Binds one token-plan card: a logo image, a subtitle, two comparing-price texts and an exchanged
 * price. Inputs are the plan, a Resources object and the fragment, all set through setVariable,
 * plus the main view model's selected currency rate, observed as LiveData registration 0.
 * executeBindings checks whether the view model's default currency is CNY_RMB and records the
 * answer in its local copy of the flags, where it gates the exchanged-price visibility. Plan texts
 * are rebuilt from the plan and resources, while the exchanged price is recomputed whenever any
 * input changes.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewHelper;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.home.BusinessPlansFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.CurrencyRate;
import com.jaldedex.common.retrofit.model.TokenPlan;

import java.util.AbstractCollection;

public final class TokenPlanItemBinding
extends BusinessPlansFragmentBinding {
    // 0x1 currency rate, 0x2 plan, 0x10 resources, 0x20 fragment, 0x40 initial bind,
    // 0x80/0x100 currency is / is not CNY
    public long mDirtyFlags = -1L;
    public final ImageView mboundView3;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;

    public TokenPlanItemBinding(View view) {
        // There are no includes or id-only views, so six tagged views are mapped and the
        // constructor reads slots 0 to 5.
        this(view, ViewDataBinding.mapBindings(view, 6, null, null));
    }

    private TokenPlanItemBinding(View view, Object[] objectArray) {
        super(view, 1, null);
        ((FrameLayout)objectArray[0]).setTag(null);
        this.mboundView3 = (ImageView)objectArray[1];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView)objectArray[2];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)objectArray[3];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView)objectArray[4];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView)objectArray[5];
        this.mboundView8.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int n10, Object object) {
        // Each accepted id that feeds a view sets its own dirty bit: 55 the plan (0x2), 79 the
        // resources (0x10) and 30 the fragment (0x20). Any other id returns false.
        if (55 == n10) {
            this.plan = (TokenPlan)object;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(55);
            this.requestRebind();
            return true;
        }
        // accepted but not used by this layout
        if (53 == n10) {
            object = (Integer)object;
            return true;
        }
        if (56 == n10) {
            object = (AbstractCollection)object;
            return true;
        }
        if (79 == n10) {
            this.resources = (Resources)object;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        if (30 == n10) {
            this.fragment = (BusinessPlansFragment)object;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l10;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so changes made during binding are
            // kept for the next pass.
            l10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TokenPlan plan = this.plan;
        Resources resources = this.resources;
        BusinessPlansFragment fragment = this.fragment;
        // 0x73 covers every input bit (rate, plan, resources, fragment and initial bind); if none
        // is set, the else branch leaves all values null or false.
        long l12 = l10 & 0x73L;
        boolean hasExchanged = true;
        boolean exchangedVisible = false;
        String cnyComparingString;
        String exchangedPrice;
        boolean cnyVisible;
        String comparingString;
        String logoImageUrl;
        String subtitle;
        boolean notCny;
        if (l12 != 0L) {
            // 0x52 means plan, resources or initial bind. A fragment or rate change alone does not
            // rebuild these four strings.
            if ((l10 & 0x52L) != 0L && plan != null) {
                comparingString = plan.priceComparingString(resources);
                logoImageUrl = plan.logoImageUrl(resources);
                subtitle = plan.subtitle(resources);
                cnyComparingString = plan.priceCnyComparingString(resources);
            } else {
                comparingString = null;
                logoImageUrl = null;
                subtitle = null;
                cnyComparingString = null;
            }
            // The fragment's view model supplies both the rate LiveData and the default currency;
            // without a fragment both stay null.
            MainViewModel mainViewModel = fragment != null ? fragment.getMainViewModel() : null;
            StripeCurrency defaultCurrency;
            LiveData selectedCurrencyRate;
            if (mainViewModel != null) {
                selectedCurrencyRate = mainViewModel.getSelectedCurrencyRate();
                defaultCurrency = mainViewModel.getDefaultCurrency();
            } else {
                defaultCurrency = null;
                selectedCurrencyRate = null;
            }
            // Registration 0 routes rate changes to onFieldChange as bit 0x1, which falls inside
            // 0x73 and reruns the exchanged price.
            this.updateLiveDataRegistration(0, selectedCurrencyRate);
            CurrencyRate currencyRate = selectedCurrencyRate != null ? (CurrencyRate)selectedCurrencyRate.getValue() : null;
            StripeCurrency currency = StripeCurrency.CNY_RMB;
            // A null default currency counts as not CNY_RMB, so notCny is true when no view model
            // is available.
            notCny = defaultCurrency != currency;
            if (l12 != 0L) {
                // The result goes only into the local l10, as 0x100 for not CNY and 0x80 for CNY.
                // The field was already cleared, so these bits never carry over between passes.
                if (notCny) {
                    l10 |= 0x100L;
                } else {
                    l10 |= 0x80L;
                }
            }
            exchangedPrice = plan != null ? plan.priceExchanged(resources, currencyRate) : null;
            // cnyVisible is true only when the fragment or initial bit is set, which matches the
            // one block that applies it.
            cnyVisible = (l10 & 0x60L) != 0L && defaultCurrency == currency;
        } else {
            cnyVisible = false;
            notCny = false;
            exchangedPrice = null;
            subtitle = null;
            cnyComparingString = null;
            comparingString = null;
            logoImageUrl = null;
        }
        // hasExchanged stays true only when the currency is not CNY_RMB and the exchanged price is
        // non-empty. A null price gives length 0 and clears it, and so does a CNY default, because
        // 0x100 is then unset.
        if ((l10 & 0x100L) == 0L || (exchangedPrice != null ? exchangedPrice.length() : 0) <= 0) {
            hasExchanged = false;
        }
        long l17 = l10 & 0x73L;
        // With a CNY default, exchangedVisible keeps its false default and the exchanged price is
        // hidden.
        if (l17 != 0L && notCny) {
            exchangedVisible = hasExchanged;
        }
        // The logo and plan texts are pushed under the same 0x52 mask used to build them, so the
        // null placeholders from the other branch are never written.
        if ((l10 & 0x52L) != 0L) {
            ImageView imageView = this.mboundView3;
            Boolean bl = Boolean.TRUE;
            BindingAdapters.setImageViewPicasso2(imageView, null, bl, null, null, null, null, null, null, null, null, bl, null, null, null, null, logoImageUrl, ViewHelper.getDimension(imageView, 2131165285));
            TextViewBindingAdapter.setText(this.mboundView5, subtitle);
            BindingAdapters.setTextView(this.mboundView6, cnyComparingString, (MovementMethod)null, (Boolean)null, (TransformationMethod)null, (Integer)null);
            BindingAdapters.setTextView(this.mboundView7, comparingString, (MovementMethod)null, (Boolean)null, (TransformationMethod)null, (Integer)null);
        }
        // The two comparing texts are alternatives: mboundView6 follows a CNY default and
        // mboundView7 the opposite. Both update only on a fragment change or the first bind.
        if ((l10 & 0x60L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.mboundView6, null, cnyVisible, null, null);
            BindingAdapters.setViewVisibleAnim(this.mboundView7, null, notCny, null, null);
        }
        // The exchanged price text and its visibility follow every input, since rate, plan,
        // resources and fragment all feed priceExchanged or notCny.
        if (l17 != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, exchangedPrice);
            BindingAdapters.setViewVisibleAnim(this.mboundView8, null, exchangedVisible, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes here, so only this binding's own flags count.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the initial-bind bit 0x40, which is in every mask in
            // executeBindings, then schedules the pass.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n10, int n11, Object object) {
        // Only registration 0, the currency rate, is observed; its whole-object change (field id
        // 0) sets bit 0x1.
        if (n10 == 0) {
            object = (MutableLiveData)object;
            if (n11 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
