/*
 * Abstract binding that only declares three public variables, a Context, a Resources and a
 * LandingImage, and forwards its constructor arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.jaldedex.client.enums.LandingImage;

public abstract class LandingImageBinding extends androidx.databinding.ViewDataBinding {
    public LandingImageBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    // variables
    public Context context;
    public Resources resources;
    public LandingImage image;

}
