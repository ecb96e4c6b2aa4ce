/*
 * Abstract binding base that holds the view pager fragment and resources as variables. It also
 * keeps the coordinator layout, scroll view, tab layout and ViewPager2 that a subclass passes in,
 * for direct use.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.marketplace.ProfileViewPagerFragment;

public abstract class ProfileViewPagerBinding extends ViewDataBinding {

    public ProfileViewPagerFragment fragment;
    public Resources resources;
    public final CoordinatorLayout layout;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ProfileViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout layout,
            NestedScrollView scrollView, TabLayout tabLayout, ViewPager2 viewPager) {
        // Declares three observable local fields for a subclass to register against.
        super(root, 3, bindingComponent);
        this.layout = layout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
