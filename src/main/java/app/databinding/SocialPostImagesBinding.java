/*
 * Abstract binding for a social-post image item, holding its ImageView and the SocialPostImage,
 * image-list and Resources variables; with zero observed-field slots reserved, it registers no
 * observables.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.jaldedex.common.retrofit.model.SocialPostImage;

import java.util.List;

public abstract class SocialPostImagesBinding extends androidx.databinding.ViewDataBinding {
    public SocialPostImage socialPostImage;
    public List images;
    public Resources resources;
    public final ImageView imageView;

    public SocialPostImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView) {
        super(view, 0, bindingComponent);
        this.imageView = imageView;
    }
}
