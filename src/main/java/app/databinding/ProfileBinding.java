package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jaldedex.client.fragment.social.ProfileFragment;

/**
 * Base for the profile binding. The fragment stays null until it is assigned.
 */
public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

  public ProfileBinding(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  @Nullable
  public ProfileFragment fragment;
}
