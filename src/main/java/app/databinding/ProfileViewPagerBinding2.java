/*
 * Abstract binding holding a ProfileViewPagerFragment and Resources, with abstract setters that a
 * concrete subclass must implement to store them; the constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.marketplace.ProfileViewPagerFragment;

public abstract class ProfileViewPagerBinding2 extends ViewDataBinding {

	public ProfileViewPagerFragment fragment;
	public Resources resources;

	public abstract void setFragment(ProfileViewPagerFragment fragment);

	public abstract void setResources(Resources resources);

	public ProfileViewPagerBinding2(View root, int localFieldId, Object object) {
		super(root, localFieldId, object);
	}
}
