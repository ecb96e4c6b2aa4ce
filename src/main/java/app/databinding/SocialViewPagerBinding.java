package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.social.SocialViewPagerFragment;

/**
 * Passes a fixed 3 as the count. tabLayout and viewPager are final, while mSocialFragment stays
 * null until assigned.
 */
public abstract class SocialViewPagerBinding extends r_2 {

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public SocialViewPagerFragment mSocialFragment;

  public SocialViewPagerBinding(e_2 _bindingComponent, View _root,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_root, 3, _bindingComponent);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
