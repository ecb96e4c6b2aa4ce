/*
 * Declares the abstract data-binding base for the post-details layout: a list and a comment input
 * as fixed views, plus nullable resources and fragment variables.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.social.PostDetailsFragment;

public abstract class PostDetailsBinding extends androidx.databinding.ViewDataBinding {

  public PostDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root0,
      RecyclerView recyclerView, EditText commentInput) {
    // The observed-field count is fixed at 6 here, not taken from the caller; both views are final
    // and must be supplied at construction.
    super(root0, 6, bindingComponent);
    this.recyclerView = recyclerView;
    this.commentInput = commentInput;
  }

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final EditText commentInput;

  @Nullable
  public Resources resources;

  @Nullable
  public PostDetailsFragment fragment;
}
