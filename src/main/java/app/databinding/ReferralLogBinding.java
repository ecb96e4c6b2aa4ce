/*
 * Holds a ReferralLog and Resources as public variables with no setters; the constructor forwards
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.ReferralLog;

public abstract class ReferralLogBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public ReferralLog referralLog;

  public Resources resources;

  public ReferralLogBinding(View root, int sourceId, Object lifecycleOwner) {
    super(root, sourceId, lifecycleOwner);
  }

}
