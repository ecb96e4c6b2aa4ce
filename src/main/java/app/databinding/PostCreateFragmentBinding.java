/*
 * Abstract data-binding base for the post-creation screen. It keeps two recycler views and the
 * content input field given at construction, plus the fragment as a layout variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.social.PostCreateFragment;

public abstract class PostCreateFragmentBinding extends ViewDataBinding {
   public final RecyclerView firstRecyclerView;
   public final RecyclerView secondRecyclerView;
   public final TextInputEditText contentInput;
   public PostCreateFragment fragment;

   public PostCreateFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextInputEditText contentInput) {
      // Three local observed-field slots are reserved no matter what the caller passes. The view
      // references are final, so they are fixed for the binding's lifetime.
      super(_root, 3, _bindingComponent);
      this.firstRecyclerView = firstRecyclerView;
      this.secondRecyclerView = secondRecyclerView;
      this.contentInput = contentInput;
   }
}
