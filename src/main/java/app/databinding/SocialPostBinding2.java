/*
 * Abstract binding base that holds the posts fragment, a SocialPost and resources as variables,
 * and keeps the image view that a subclass passes in.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.social.PostsFragment;
import com.jaldedex.common.retrofit.model.SocialPost;

public abstract class SocialPostBinding2 extends ViewDataBinding {

    public PostsFragment postsFragment;
    public SocialPost post;
    public Resources resources;
    public final ImageView imageView;

    public SocialPostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView) {
        // Declares no observable local fields.
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
