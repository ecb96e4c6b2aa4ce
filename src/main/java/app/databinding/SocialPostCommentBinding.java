/*
 * Abstract binding base for a social post comment layout that holds a click listener, the comment
 * and resources as public variables and forwards its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.SocialPostComment;

public abstract class SocialPostCommentBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    public SocialPostComment socialPostComment;
    public Resources resources;

    public SocialPostCommentBinding(
            View root,
            int localFieldCount,
            Object bindingComponent
    ) {
        super(root, localFieldCount, bindingComponent);
    }
}
