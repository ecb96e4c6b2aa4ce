package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.profile.AboutSettingsFragment;

/**
 * Holds the fragment variable that AboutSettingsBinding reads in executeBindings(); constructor arguments pass
 * through unchanged.
 */
public abstract class AbstractAboutSettingsBinding extends ViewDataBinding {
   public AboutSettingsFragment aboutSettingsFragment;

   public AbstractAboutSettingsBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
