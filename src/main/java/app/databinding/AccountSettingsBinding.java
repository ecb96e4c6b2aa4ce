package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.profile.AccountSettingsFragment;

/**
 * Holds the fragment for this layout. The constructor leaves mFragment null until
 * it is assigned.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {

  public AccountSettingsFragment mFragment;

  public AccountSettingsBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
