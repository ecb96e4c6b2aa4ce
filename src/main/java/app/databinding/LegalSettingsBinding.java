/*
 * Abstract binding base whose only variable is the hosting legal settings fragment, left for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.profile.LegalSettingsFragment;

public abstract class LegalSettingsBinding extends ViewDataBinding {

    public LegalSettingsFragment fragment;

    public LegalSettingsBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
