/*
 * Abstract binding that keeps a TabLayout and a ViewPager2 as final fields, set once in the
 * constructor, plus a SocialViewPagerFragment reference that is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.social.SocialViewPagerFragment;

public abstract class SocialViewPagerBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public SocialViewPagerFragment mSocialFragment;

  public SocialViewPagerBinding(DataBindingComponent _bindingComponent, View _root,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // Three locally observed fields are declared as a fixed count, not taken from the caller.
    super(_root, 3, _bindingComponent);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
