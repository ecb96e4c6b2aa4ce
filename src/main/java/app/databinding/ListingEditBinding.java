/*
 * Abstract data-binding base for a listing edit form. It holds a title label, a photo recycler
 * view and six text inputs, for title, description, price, size, brand and condition, all set once
 * at construction. The editing fragment and resources remain mutable, so a subclass can bind them
 * later.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.jaldedex.client.fragment.marketplace.ListingEditFragment;

public abstract class ListingEditBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialTextView titleText;

  public final RecyclerView photosRecyclerView;

  public final TextInputEditText titleInput;

  public final TextInputEditText descriptionInput;

  public final TextInputEditText priceInput;

  public final TextInputEditText sizeInput;

  public final TextInputEditText brandInput;

  public final TextInputEditText conditionInput;

  /**
   * Public and non-final, so it is null until set; code that reads it must allow for that.
   */
  public ListingEditFragment listingEditFragment;

  public Resources resources;

  public ListingEditBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialTextView titleText,
      RecyclerView photosRecyclerView, TextInputEditText titleInput,
      TextInputEditText descriptionInput, TextInputEditText priceInput,
      TextInputEditText sizeInput, TextInputEditText brandInput, TextInputEditText conditionInput) {
    // Hands 19 to the base class as the local field count, in the same argument order as the other
    // bindings here. Each view argument is then stored in the field of the same role.
    super(_root, 19, _bindingComponent);
    this.titleText = titleText;
    this.photosRecyclerView = photosRecyclerView;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.priceInput = priceInput;
    this.sizeInput = sizeInput;
    this.brandInput = brandInput;
    this.conditionInput = conditionInput;
  }
}
