/*
 * Abstract binding holding a RankingsFragment, a ReferralProfile, a loading flag and Resources as
 * public fields, each with an abstract setter for a subclass to implement.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.client.fragment.home.RankingsFragment;
import com.jaldedex.common.retrofit.model.ReferralProfile;

public abstract class RankingsItemBinding extends androidx.databinding.ViewDataBinding {
    public RankingsFragment fragment;

    public boolean loading;

    public ReferralProfile profile;

    public Resources resources;

    public abstract void setFragment(RankingsFragment fragment);

    public abstract void setLoading(boolean loading);

    public abstract void setProfile(ReferralProfile profile);

    public abstract void setResources(Resources resources);

    /**
     * Forwards its arguments unchanged to ViewDataBinding.
     */
    public RankingsItemBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
