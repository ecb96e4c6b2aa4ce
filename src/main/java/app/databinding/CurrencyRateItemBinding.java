/*
 * Binds one currency-rate row: the rate's currency code goes into a text view, and a last-item
 * flag goes to the divider. That flag is derived from the row's position and the size of the items
 * collection. setVariable stores each value in an inherited field, ORs in its dirty bit and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and writes
 * only the views whose bits were set, while the constructor's invalidateAll marks 0x20 so the
 * first pass fills both views.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.CurrencyRate;

import java.util.AbstractCollection;

public final class CurrencyRateItemBinding extends binding.ItemCurrencyRateBinding {

    /**
     * Replaced with 0x20 by the constructor's invalidateAll; every read and write in this class
     * happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public final TextView currencyCodeText;
    public final View divider;

    public CurrencyRateItemBinding(View root) {
        // mapBindings gathers the layout's 3 tagged views into an array: the LinearLayout root at
        // 0, the code text at 1 and the divider at 2.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private CurrencyRateItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        currencyCodeText = (TextView) bindings[1];
        currencyCodeText.setTag(null);
        divider = (View) bindings[2];
        divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Variable 55, the row's CurrencyRate, sets 0x1, which feeds only the currency-code text.
        if (55 == variableId) {
            currencyRate = (CurrencyRate) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        // Position (53, bit 0x2) and items (56, bit 0x4) both feed the last-item check, so a
        // change to either recomputes the divider.
        if (53 == variableId) {
            position = (Integer) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(53);
            requestRebind();
            return true;
        }
        if (56 == variableId) {
            items = (AbstractCollection) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(56);
            requestRebind();
            return true;
        }
        // accepted but not used by this layout
        if (79 == variableId) {
            Resources resources = (Resources) variableValue;
            return true;
        }
        if (84 == variableId) {
            CurrencyRate rate = (CurrencyRate) variableValue;
            return true;
        }
        // Any other id returns false and leaves the bits unchanged.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means bits set by a setVariable during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CurrencyRate currencyRate = this.currencyRate;
        Integer position = this.position;
        AbstractCollection rates = this.items;
        // 0x21 is the rate bit plus 0x20; a null rate or a rate without a currency yields a null
        // code, which is still set as the text.
        long currencyDirty = 0x21L & dirtyFlags;
        String currencyRateCurrencyCurrencyCode;
        if (currencyDirty != 0L) {
            StripeCurrency currencyRateCurrency;
            if (currencyRate != null) {
                currencyRateCurrency = currencyRate.getCurrency();
            } else {
                currencyRateCurrency = null;
            }
            if (currencyRateCurrency != null) {
                currencyRateCurrencyCurrencyCode = currencyRateCurrency.getCurrencyCode();
            } else {
                currencyRateCurrencyCurrencyCode = null;
            }
        } else {
            currencyRateCurrencyCurrencyCode = null;
        }
        long positionDirty = dirtyFlags & 0x26L;
        // the divider is hidden on the last item
        boolean isLast = false;
        // With 5 items, position 4 gives isLast true; with items null the size counts as 0, so the
        // last index is -1, and a null position unboxes to 0, so it is not last.
        if (positionDirty != 0L
                && androidx.databinding.ViewDataBinding.safeUnbox(position) == (rates != null ? rates.size() : 0) - 1) {
            isLast = true;
        }
        if (currencyDirty != 0L) {
            TextViewBindingAdapter.setText(currencyCodeText, currencyRateCurrencyCurrencyCode);
        }
        if (positionDirty != 0L) {
            BindingAdapters.setViewInvisible(divider, null, isLast);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than ORing it in is enough, since both masks in
            // executeBindings include 0x20.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
