/*
 * Abstract binding for a layout holding a ViewPager2, kept as a final field, and a
 * ProfilesViewPagerFragment reference that stays null until assigned. Zero locally observed fields
 * are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldedex.client.fragment.profile.ProfilesViewPagerFragment;

public abstract class ProfilesViewPagerBinding extends ViewDataBinding {

  public final ViewPager2 pager;

  public ProfilesViewPagerFragment mProfilesFragment;

  public ProfilesViewPagerBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager2 pager) {
    super(_root, 0, _bindingComponent);
    this.pager = pager;
  }
}
