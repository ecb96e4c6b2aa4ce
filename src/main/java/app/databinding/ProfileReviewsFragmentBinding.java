/*
 * Holds an abstract data-binding base with a ProfileReviewsFragment variable and a final
 * RecyclerView, reviewsList, set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.ProfileReviewsFragment;

public abstract class ProfileReviewsFragmentBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public ProfileReviewsFragment reviewsFragment;

  // views
  public final RecyclerView reviewsList;

  public ProfileReviewsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, RecyclerView reviewsList) {
    // Passes a fixed 1 to the base constructor before storing the list.
    super(root, 1, bindingComponent);
    this.reviewsList = reviewsList;
  }

}
