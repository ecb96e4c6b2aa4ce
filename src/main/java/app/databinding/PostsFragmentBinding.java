package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.social.PostsFragment;

/**
 * Holds the posts fragment and resources variables that a subclass reads while binding.
 */
public abstract class PostsFragmentBinding extends ViewDataBinding {
   public PostsFragment fragment;
   public Resources resources;

   public PostsFragmentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
   }
}
