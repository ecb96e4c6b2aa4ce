/*
 * Abstract binding base holding a Country, a selected index, a collection of countries and
 * Resources as public variables; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Country;

import java.util.AbstractCollection;

public abstract class CountrySelectBinding extends ViewDataBinding {

    public Country country;


    public Integer selectedIndex;

    public AbstractCollection countries;

    public Resources resources;


    public CountrySelectBinding(View view, int i, Object obj) {
        super(view, i, obj);

    }
}
