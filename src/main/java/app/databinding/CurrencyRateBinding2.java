/*
 * Abstract binding base carrying a currency rate, a second fallback rate and a Resources
 * reference; the constructor sets none, so all start null.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.CurrencyRate;

public abstract class CurrencyRateBinding2 extends ViewDataBinding {
 public CurrencyRateBinding2(View view, int n, Object object) {
  super(view, n, object);
 }
 public CurrencyRate currencyRate;

 public CurrencyRate fallbackRate;
 public Resources resources;
}
