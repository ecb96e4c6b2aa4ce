/*
 * Abstract ViewDataBinding that declares two public variables, a Resources and a Banner, for
 * subclasses to read; its constructor only forwards to the superclass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Banner;

public abstract class BannerBinding extends androidx.databinding.ViewDataBinding {
    public BannerBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    // variables
    public Resources resources;
    public Banner banner;

}
