/*
 * Declares the abstract data-binding base for the edit-password screen; it forwards the root view
 * and observed-field count to ViewDataBinding and holds the nullable fragment variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jaldedex.client.fragment.profile.EditPasswordFragment;

public abstract class EditPasswordFragmentBinding extends androidx.databinding.ViewDataBinding {

  public EditPasswordFragmentBinding(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  @Nullable
  public EditPasswordFragment fragment;
}
