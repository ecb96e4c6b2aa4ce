/*
 * Declares the abstract data-binding base for the request-creation layout, holding the fragment,
 * resources and context variables and six views: four lists and two text inputs.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.request.RequestCreateFragment;

public abstract class RequestCreateBinding4 extends androidx.databinding.ViewDataBinding {

  /**
   * Leaves all six view fields null; only the other constructor fills them.
   */
  public RequestCreateBinding4(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  // The views of fragment_request_create that the fragment's binding hands to its base.
  public RequestCreateBinding4(DataBindingComponent bindingComponent, View root, RecyclerView serviceLevelsList,
      RecyclerView optionalPhotosList, RecyclerView requiredPhotosList, RecyclerView suggestionsList,
      TextInputEditText sourcePriceInput, TextInputEditText userRemarksInput) {
    // Fixes the observed-field count at 22 and keeps the views the subclass located; the fields
    // are public and non-final, so later writes replace them.
    super(root, 22, bindingComponent);
    this.serviceLevelsList = serviceLevelsList;
    this.optionalPhotosList = optionalPhotosList;
    this.requiredPhotosList = requiredPhotosList;
    this.suggestionsList = suggestionsList;
    this.sourcePriceInput = sourcePriceInput;
    this.userRemarksInput = userRemarksInput;
  }

  @Nullable
  public RequestCreateFragment fragment;

  public Resources resources;

  public Context context;

  public RecyclerView serviceLevelsList;

  public RecyclerView optionalPhotosList;

  public RecyclerView requiredPhotosList;

  public RecyclerView suggestionsList;

  public TextInputEditText sourcePriceInput;

  public TextInputEditText userRemarksInput;
}
