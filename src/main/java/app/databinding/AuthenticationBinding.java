/*
 * Holds an abstract data-binding base with five public variables: a Context, an Authentication,
 * two float offsets and Resources. The constructor only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Authentication;

public abstract class AuthenticationBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public Context context;

  public Authentication authentication;

  public float offsetX;

  public float offsetY;

  public Resources resources;

  /**
   * Each setter is abstract, so storing the value and any rebind it causes are left to the
   * concrete subclass.
   */
  public abstract void setContext(Context context);

  public abstract void setAuthentication(Authentication authentication);

  public abstract void setOffsetX(float offsetX);

  public abstract void setOffsetY(float offsetY);

  public abstract void setResources(Resources resources);

  public AuthenticationBinding(View root, int sourceId, Object lifecycleOwner) {
    super(root, sourceId, lifecycleOwner);
  }

}
