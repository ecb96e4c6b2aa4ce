/*
 * Supplies, by kind, the portal screen's inflated tab menu, its ViewPager2 state adapter, or the
 * TabLayoutMediator joining the tab strip and the pager. PortalTabBinder reads tab titles back
 * from the fragment's menu, so tabs follow the menu order. Kinds other than 0 use the fragment's
 * view lifecycle or view and need that view to exist.
 */
package com.jaldedex.client.fragment.check;

import androidx.viewpager2.widget.ViewPager2;

import com.github.fennoza.android.view.InflateBindingLayoutKt;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaldedex.client.R;

import kotlin.jvm.functions.Function0;

public final class PortalPagerFactory implements Function0<Object> {

    public final PortalViewPagerFragment fragment;

    /**
     * 0 inflates the menu, 1 builds the adapter, and any other value builds the mediator.
     */
    public final int kind;

    public PortalPagerFactory(final PortalViewPagerFragment fragment,
                              final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return InflateBindingLayoutKt.inflateMenu(
                        fragment,
                        R.menu.fragment_portal_view_pager
                );
            case 1:
                final PortalViewPagerStateAdapter viewPagerAdapter = new PortalViewPagerStateAdapter(
                        fragment,
                        fragment.getChildFragmentManager(),
                        fragment.getViewLifecycleOwner().getLifecycle()
                );
                return viewPagerAdapter;
            default:
                // Each call makes a new mediator, and attach is not called on it here.
                return new TabLayoutMediator(
                        (TabLayout) fragment.requireView().findViewById(R.id.tabLayout),
                        (ViewPager2) fragment.requireView().findViewById(R.id.viewPager),
                        new PortalTabBinder(fragment)
                );
        }
    }

}
