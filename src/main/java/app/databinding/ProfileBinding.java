/*
 * Declares the abstract data-binding base for the profile screen, carrying the fragment, profile,
 * resources and following variables for a concrete binding to read.
 */
package app.databinding;

import android.view.View;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.jaldedex.common.retrofit.model.Profile;

import com.jaldedex.client.fragment.social.ProfileFragment;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

  public ProfileBinding(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  @Nullable
  public ProfileFragment fragment;

    public Profile profile;
    public Resources resources;
    public Boolean following;

    /**
     * Subclasses supply these two setters; following has no setter here and is written directly.
     */
    public abstract void setProfile(Profile profile);

    public abstract void setResources(Resources resources);
}
