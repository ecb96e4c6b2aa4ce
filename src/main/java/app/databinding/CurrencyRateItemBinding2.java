/*
 * Binds a currency-rate list row: the rate's icon and title, its currency code, and a chevron that
 * appears when the row's rate is the fallback rate. setVariable() stores the rate, resources or
 * fallback rate, sets bit 0x1, 0x8 or 0x10, and requests a rebind; bit 0x20 marks a full refresh.
 * executeBindings() derives the strings from the current rate and resources. It then touches only
 * the views whose inputs carry a dirty bit.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.CurrencyRate;

import java.util.AbstractCollection;

public final class CurrencyRateItemBinding2 extends CurrencyRateBinding2 {

    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView chevronImage;
    /**
     * Bit 0x1 is the rate, 0x8 the resources, 0x10 the fallback rate and 0x20 a full refresh; bits
     * 0x2 and 0x4 are never set, because variable ids 53 and 56 are not stored.
     */
    public long dirtyFlags;

    public CurrencyRateItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    // The views are mapped before the super constructor runs
    private CurrencyRateItemBinding2(View view, Object[] bindings) {
        // Zero observed fields are declared, which matches onFieldChange() always returning false:
        // nothing here is tracked through observables.
        super(view, 0, null);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        (this.iconImage = (ImageView) bindings[1]).setTag(null);
        (this.titleText = (TextView) bindings[2]).setTag(null);
        (this.subtitleText = (TextView) bindings[3]).setTag(null);
        (this.chevronImage = (ImageView) bindings[4]).setTag(null);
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
        CurrencyRate rate = this.currencyRate;
        Resources resources = this.resources;
        CurrencyRate fallbackRate = this.fallbackRate;
        String currencyCode;
        // The code depends only on the rate, so it is derived when bit 0x1 or 0x20 is set. A null
        // rate, or a rate with no currency, yields a null code for titleText.
        if ((0x39L & dirtyFlags) != 0L && (dirtyFlags & 0x21L) != 0L) {
            StripeCurrency currency;
            if (rate != null) {
                currency = rate.getCurrency();
            } else {
                currency = null;
            }
            if (currency != null) {
                currencyCode = currency.getCurrencyCode();
            } else {
                currencyCode = null;
            }
        } else {
            currencyCode = null;
        }
        // 0x29 combines rate, resources and full refresh, because both the icon URL and the title
        // are computed from the rate using the resources.
        long iconFlags = 0x29L & dirtyFlags;
        String title;
        String iconImageUrl;
        if (iconFlags != 0L && rate != null) {
            iconImageUrl = rate.iconImageUrl(resources);
            title = rate.title(resources);
        } else {
            title = null;
            iconImageUrl = null;
        }
        long selectedFlags = 0x31L & dirtyFlags;
        // This compares references, not equals(): the chevron shows only when the row holds the
        // very instance set as the fallback rate. If both are null, the comparison is also true.
        boolean selected = selectedFlags != 0L && rate == fallbackRate;
        if (iconFlags != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.iconImage.setContentDescription(title);
            }
            ImageView view = this.iconImage;
            Boolean enabled = Boolean.TRUE;
            // Loads iconImageUrl into the icon, with a placeholder drawable and a target size both
            // taken from app resources.
            BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, null, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231513), null, null, enabled, null, null, null, null,
                    iconImageUrl, ViewHelper.getDimension(this.iconImage, 2131165285));
            // The subtitle view shows the rate title, while titleText gets the currency code just
            // below.
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, currencyCode);
        }
        if (selectedFlags != 0L) {
            // The chevron's visibility is changed through the animated adapter only when the rate,
            // the fallback rate or the full-refresh bit changed.
            BindingAdapters.setViewVisibleAnim(this.chevronImage, null, selected, null, null);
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
            // 0x20 is contained in every mask that executeBindings() tests (0x21, 0x29, 0x31,
            // 0x39), so this one bit re-derives all views.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (55 == n) {
            this.currencyRate = (CurrencyRate) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(55);
            this.requestRebind();
            return true;
        }
        if (53 == n) {
            // Ids 53 and 56 are accepted but their values are only cast and dropped. A wrong type
            // still throws ClassCastException, but no bit is set and no rebind follows.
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
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        if (84 == n) {
            this.fallbackRate = (CurrencyRate) o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(84);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
