/*
 * Holds the views of a shipping details form (a save button, a CoordinatorLayout root and eight
 * text input fields) together with a fragment and a resources value that callers assign. The
 * constructor hands the root view and binding component to ViewDataBinding and keeps each view in
 * a final field, so the set of views is fixed once the binding exists.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.legittag.AddShippingDetailsFragment;

public abstract class AddShippingDetailsBindingBase extends androidx.databinding.ViewDataBinding {

  // variables
  public AddShippingDetailsFragment fragment;
  public Resources resources;

  // views
  public final MaterialButton saveButton;
  public final CoordinatorLayout rootLayout;
  public final TextInputEditText inputField1;
  public final TextInputEditText inputField2;
  public final TextInputEditText inputField3;
  public final TextInputEditText inputField4;
  public final TextInputEditText inputField5;
  public final TextInputEditText inputField6;
  public final TextInputEditText inputField7;
  public final TextInputEditText inputField8;

  /**
   * Each view argument lands in the same-named final field with no checks. The fragment and
   * resources fields keep the Java default of null until something assigns them.
   */
  public AddShippingDetailsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
      MaterialButton saveButton, CoordinatorLayout rootLayout,
      TextInputEditText inputField1, TextInputEditText inputField2, TextInputEditText inputField3,
      TextInputEditText inputField4, TextInputEditText inputField5, TextInputEditText inputField6,
      TextInputEditText inputField7, TextInputEditText inputField8) {
    super(root, 14, bindingComponent);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
  }
}
