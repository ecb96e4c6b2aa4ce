/*
 * Base binding with a settable MarketplaceInboxesFragment variable and final references to a
 * TabLayout and a ViewPager2. The constructor registers zero observable local fields and stores
 * both views exactly as given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.chat.MarketplaceInboxesFragment;

public abstract class AbstractMarketplaceInboxesBinding extends ViewDataBinding {
   public MarketplaceInboxesFragment marketplaceInboxesFragment;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   public AbstractMarketplaceInboxesBinding(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
      super(root, 0, bindingComponent);
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
