package app.databinding;

import android.view.View;

import com.jaldedex.common.retrofit.model.UserProfile;

/**
 * Base binding with one user profile variable. setProfile is abstract, and the constructor passes
 * its arguments unchanged to ViewDataBinding.
 */
public abstract class UserProfileBinding extends androidx.databinding.ViewDataBinding {
   public UserProfile profile;

   public abstract void setProfile(UserProfile profile);

   public UserProfileBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
