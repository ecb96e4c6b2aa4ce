/*
 * Abstract binding base for a follow-profile layout: it declares public fields for the bound
 * values and an abstract setter for each of them, leaving the setter bodies to a subclass. Any
 * concrete subclass must implement all five setters, and construction forwards unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.FollowProfile;

public abstract class FollowProfileBindingBase extends androidx.databinding.ViewDataBinding {

  public boolean following;
  public FollowProfile followProfile;
  public Resources resources;
  public View.OnClickListener clickListener;
  public View.OnClickListener followClickListener;

  public abstract void setFollowing(boolean following);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setFollowClickListener(View.OnClickListener followClickListener);

  public abstract void setFollowProfile(FollowProfile followProfile);

  public abstract void setResources(Resources resources);

  public FollowProfileBindingBase(View view, int localFieldCount, Object bindingComponent) {
    super(view, localFieldCount, bindingComponent);
  }
}
