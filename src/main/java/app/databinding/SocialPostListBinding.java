/*
 * Abstract binding for a social post image list. It holds a raw list of images and a Resources
 * object, each with an abstract setter left to a concrete subclass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class SocialPostListBinding extends ViewDataBinding {

    public List images;

    public Resources resources;

    public abstract void setImages(List images);

    public abstract void setResources(Resources resources);

    public SocialPostListBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
