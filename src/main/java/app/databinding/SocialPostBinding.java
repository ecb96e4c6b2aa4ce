/*
 * Abstract binding base for a social post layout that holds a click listener, the post and
 * resources as public variables and forwards its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.SocialPost;

public abstract class SocialPostBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    public SocialPost socialPost;
    public Resources resources;

    public SocialPostBinding(
            View root,
            int localFieldCount,
            Object bindingComponent
    ) {
        super(root, localFieldCount, bindingComponent);
    }
}
