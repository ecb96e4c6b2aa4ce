/*
 * Produces, per type code, the parts that a profiles view pager fragment needs, or refreshes its
 * tab titles. Type 0 inflates a menu resource into a list of its items. Type 1 builds the pager
 * adapter on the child fragment manager and the view lifecycle. Type 2 ties the tab layout to the
 * pager, with ProfileTabTextProvider as the text source. Types 3 and above, and any negative code,
 * call updateTabTitles and return Unit.
 */
package com.jaldedex.client.fragment.profile;

import androidx.core.view.MenuKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.github.fennoza.android.view.InflateBindingLayoutKt;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import tabs.TabLayoutMediator;

public final class ProfilesViewPagerInitializer implements Function0 {
    // Selects which view pager part is created, or a tab title refresh
    public final int type;
    public final ProfilesViewPagerFragment fragment;

    public ProfilesViewPagerInitializer(ProfilesViewPagerFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The menu's iterator is wrapped in a sequence and copied into a list. This gives
                // a fixed snapshot of the items in menu order.
                return SequencesKt.toList(SequencesKt.asSequence(MenuKt.iterator(InflateBindingLayoutKt.inflateMenu(this.fragment, 2131755014))));
            case 1: {
                final ProfilesViewPagerFragment profilesViewPagerFragment = this.fragment;
                final FragmentManager childFragmentManager = profilesViewPagerFragment.getChildFragmentManager();
                // The adapter is bound to the view lifecycle rather than the fragment's own.
                // getViewLifecycleOwner throws if the fragment has no view, so this type must run
                // while the view exists.
                final Lifecycle lifecycle = profilesViewPagerFragment.getViewLifecycleOwner().getLifecycle();
                return new ProfilesViewPagerFragment$viewPagerAdapter$2$1(profilesViewPagerFragment, childFragmentManager, lifecycle);
            }
            case 2: {
                final ProfilesViewPagerFragment profilesViewPagerFragment = this.fragment;
                // requireView also throws without a view. The mediator is only created and
                // returned here, and no further call is made on it in this method.
                return new TabLayoutMediator((TabLayout) profilesViewPagerFragment.requireView().findViewById(2131428775),
                        (ViewPager2) profilesViewPagerFragment.requireView().findViewById(2131428915),
                        new ProfileTabTextProvider(profilesViewPagerFragment));
            }
            // Types 3, 4 and 5 and the default branch have the same effect, so any code from 3
            // upward triggers the same title refresh.
            case 3:
                this.fragment.updateTabTitles();
                return Unit.INSTANCE;
            case 4:
                this.fragment.updateTabTitles();
                return Unit.INSTANCE;
            case 5:
                this.fragment.updateTabTitles();
                return Unit.INSTANCE;
            default:
                this.fragment.updateTabTitles();
                return Unit.INSTANCE;
        }
    }
}
