/*
 * Base binding holding an own-profile flag, a ProfileFragment and Resources, with one abstract
 * setter per value for a subclass to implement. The constructor forwards its arguments to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.social.ProfileFragment;

public abstract class AbstractProfileFragmentBinding extends ViewDataBinding {
   public Boolean ownProfileFlag;
   public ProfileFragment profileFragment;
   public Resources resources;

   public AbstractProfileFragmentBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }

   public abstract void setOwnProfile(Boolean ownProfile);

   public abstract void setProfileFragment(ProfileFragment fragment);

   public abstract void setResources(Resources resources);
}
