/*
 * Abstract base that keeps the bottom navigation view and pager handed in by the subclass, plus a
 * nullable fragment variable that the subclass's setVariable() assigns.
 */
package app.databinding;

import android.view.View;

public abstract class MainViewPagerBindingBase extends androidx.databinding.ViewDataBinding {


    // fields
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @androidx.annotation.Nullable
    public com.jaldedex.client.fragment.MainViewPagerFragment fragment;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;


    public MainViewPagerBindingBase(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // The 1 agrees with the single observed source, local id 0, in MainViewPagerBinding.
        super(view, 1, bindingComponent);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

}
