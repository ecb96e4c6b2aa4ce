/*
 * Abstract binding holding a marketplace SettingsFragment and Resources as public mutable fields;
 * the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.marketplace.SettingsFragment;

public abstract class MarketplaceSettingsBinding extends ViewDataBinding {

	public SettingsFragment fragment;
	public Resources resources;

	public MarketplaceSettingsBinding(View root, int localFieldId, Object object) {
		super(root, localFieldId, object);
	}
}
