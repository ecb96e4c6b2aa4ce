/*
 * Declares the abstract data-binding base for an offer bottom sheet, holding an image view and the
 * offer input as fixed views plus nullable resources and fragment variables.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment;

public abstract class WithOfferBottomSheetBinding extends androidx.databinding.ViewDataBinding {

  public WithOfferBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root0,
      ShapeableImageView imageView, TextInputEditText offerInput) {
    // Fixes the observed-field count at 5 regardless of the subclass; both views are final, so
    // this constructor is the only place they are set.
    super(root0, 5, bindingComponent);
    this.imageView = imageView;
    this.offerInput = offerInput;
  }

  @NonNull public final ShapeableImageView imageView;

  @NonNull public final TextInputEditText offerInput;

  @Nullable
  public Resources resources;

  @Nullable
  public WithOfferBottomSheetFragment fragment;
}
