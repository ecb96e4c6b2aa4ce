package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldedex.client.fragment.profile.ProfilesViewPagerFragment;

/**
 * Passes a fixed 0 as the count. mProfilesFragment stays null until it is assigned.
 */
public abstract class ProfilesViewPagerBinding extends r_2 {

  public final ViewPager2 pager;

  public ProfilesViewPagerFragment mProfilesFragment;

  public ProfilesViewPagerBinding(e_2 _bindingComponent, View _root,
      ViewPager2 pager) {
    super(_root, 0, _bindingComponent);
    this.pager = pager;
  }
}
