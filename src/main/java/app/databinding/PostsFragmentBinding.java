/*
 * Abstract data-binding base for the posts screen. It holds fragment and Resources variables and a
 * final posts list view. Two constructors exist, and they differ in where the list view and the
 * observed-field count come from.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.social.PostsFragment;

public abstract class PostsFragmentBinding extends ViewDataBinding {
   public PostsFragment fragment;
   public Resources resources;

    public PostsFragment mPostsFragment;
    public Resources mResources;
    public final RecyclerView postsList;

   /**
    * This path has no list view to capture, so the final postsList is left null; code reaching the
    * list through a binding built this way gets null.
    */
   public PostsFragmentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
      this.postsList = null;
   }

    public PostsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        RecyclerView postsList) {
        // Reserves four local observed-field slots, unlike the other constructor, which takes the
        // count from its caller.
        super(root, 4, bindingComponent);
        this.postsList = postsList;
    }
}
