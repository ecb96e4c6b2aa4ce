package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Profile;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

    public Profile mProfile;
    public Resources mResources;
    public Boolean mFollowing;

    /**
     * Setters exist only for profile and resources, and subclasses decide how they apply.
     */
    public abstract void setProfile(Profile profile);

    public abstract void setResources(Resources resources);

    public ProfileBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
