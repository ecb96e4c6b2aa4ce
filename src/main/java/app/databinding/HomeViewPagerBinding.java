/*
 * Abstract binding base that keeps the RecyclerView, TabLayout and ViewPager2 it is built with as
 * final fields, plus a settable fragment variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.home.HomeViewPagerFragment;

public abstract class HomeViewPagerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public HomeViewPagerFragment fragment;

    public HomeViewPagerBinding(DataBindingComponent obj, View view, RecyclerView recyclerView2, TabLayout tabLayout2, ViewPager2 viewPager22) {
        // Passes the root view, 2 and the component object up, in that order, before the three
        // views are stored.
        super(view, 2, obj);
        this.recyclerView = recyclerView2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager22;
    }
}
