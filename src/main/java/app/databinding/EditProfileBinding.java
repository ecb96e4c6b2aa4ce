/*
 * Declares the abstract data-binding base for the edit-profile screen, forwarding root view and
 * observed-field count and holding the nullable fragment variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jaldedex.client.fragment.marketplace.EditProfileFragment;

public abstract class EditProfileBinding extends androidx.databinding.ViewDataBinding {

  public EditProfileBinding(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  @Nullable
  public EditProfileFragment fragment;
}
