/*
 * Abstract binding holding the profile-package SettingsFragment, a different type from the
 * marketplace one with the same simple name, plus Resources; the constructor only forwards.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.profile.SettingsFragment;

public abstract class ProfileSettingsBinding extends ViewDataBinding {

	public SettingsFragment fragment;
	public Resources resources;

	public ProfileSettingsBinding(View root, int localFieldId, Object object) {
		super(root, localFieldId, object);
	}
}
