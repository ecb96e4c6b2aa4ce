/*
 * Abstract data-binding base that exposes a Banner and a Resources as public fields and passes
 * view, n and o unchanged to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Banner;

public abstract class BannerBinding2 extends androidx.databinding.ViewDataBinding
{
    public Banner banner;
    public Resources resources;
    
    public BannerBinding2(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
