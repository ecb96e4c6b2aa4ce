/*
 * Row binding with three public variables, a CurrencyRate, a nullable Integer position and a raw
 * AbstractCollection of items, all unset until assigned from outside.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.CurrencyRate;

import java.util.AbstractCollection;

public abstract class ItemCurrencyRateBinding extends ViewDataBinding {

    public CurrencyRate currencyRate;

    public Integer position;

    public AbstractCollection items;

    public ItemCurrencyRateBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
