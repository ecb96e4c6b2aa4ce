/*
 * Abstract binding base that holds a ReferralProfile and resources as public variables for a
 * subclass to bind; it adds no behavior of its own.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.ReferralProfile;

public abstract class ReferralProfileBinding extends ViewDataBinding {

    public ReferralProfile referralProfile;
    public Resources resources;

    public ReferralProfileBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
