/*
 * Abstract data-binding base that holds a MarketplaceFragment and Resources in public fields, and
 * passes view, n and o unchanged to the ViewDataBinding constructor.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.client.fragment.marketplace.MarketplaceFragment;

public abstract class MarketplaceBinding2 extends androidx.databinding.ViewDataBinding
{
    public MarketplaceFragment fragment;
    public Resources resources;
    
    public MarketplaceBinding2(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
