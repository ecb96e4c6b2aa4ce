/*
 * Abstract binding base that holds a social post hashtag and a Resources object in public fields
 * for a concrete subclass, forwarding construction to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.SocialPostHashtag;

public abstract class SocialPostHashtagBindingBase extends androidx.databinding.ViewDataBinding {

  public SocialPostHashtag socialPostHashtag;
  public Resources resources;

  public SocialPostHashtagBindingBase(View view, int localFieldCount, Object bindingComponent) {
    super(view, localFieldCount, bindingComponent);
  }
}
