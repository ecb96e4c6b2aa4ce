/*
 * Abstract binding for a settings layout whose SettingsFragment and Resources arrive through two
 * abstract setters that a concrete subclass implements; the constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.client.fragment.profile.SettingsFragment;

public abstract class SettingsFragmentBinding extends androidx.databinding.ViewDataBinding {
    public SettingsFragment mFragment;
    public Resources mResources;

    public abstract void setFragment(SettingsFragment settingsFragment);

    public abstract void setResources(Resources resources);

    public SettingsFragmentBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
