/*
 * Abstract data-binding base for a tab layout paired with a ViewPager2. It holds the fragment
 * variable and both views that the subclass supplies. It passes zero observed-field slots, so it
 * registers no observable sources.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.check.PortalViewPagerFragment;

public abstract class PortalViewPagerFragmentBinding extends androidx.databinding.ViewDataBinding {

    public PortalViewPagerFragment mPortalFragment;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public PortalViewPagerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        TabLayout tabLayout, ViewPager2 viewPager) {
        super(root, 0, bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
