/*
 * Builds one of three pieces of the inbox tab screen on demand, chosen by kind: the tab menu
 * items, the ViewPager2 adapter, or the TabLayoutMediator that links the tab strip to the pager.
 * The menu list is filtered by the signed-in user's seller status, and ViewPagerTabBinder later
 * reads tab titles back from the fragment's view-pager items by position. The adapter uses the
 * child fragment manager and the view lifecycle, and the mediator looks up views, so those two
 * kinds need the fragment's view to exist.
 */
package com.jaldedex.client.fragment.chat;

import android.view.MenuItem;

import androidx.core.view.MenuKt;
import androidx.viewpager2.widget.ViewPager2;

import com.github.fennoza.android.view.InflateBindingLayoutKt;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaldedex.client.R;
import com.jaldedex.common.retrofit.model.Me;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

public final class MarketplaceInboxesFactory implements Function0<Object>{

    public final MarketplaceInboxesFragment fragment;

    /**
     * 0 yields the menu list, 1 the adapter, and any other value the mediator.
     */
    public final int kind;

    public MarketplaceInboxesFactory(final MarketplaceInboxesFragment fragment,
                                     final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return invoke$menu(fragment);
            }
            case 1: {
                return invoke$viewPagerAdapter(fragment);
            }
            default: {
                return invoke$tabLayoutMediator(fragment);
            }
        }
    }

    private static final List<MenuItem> invoke$menu(final MarketplaceInboxesFragment $this) {
        // The inflated menu's items are copied into a new mutable list in menu order, so entries
        // can be removed from the list without changing the menu itself.
        final List<MenuItem> menuItems = SequencesKt.toMutableList(SequencesKt.asSequence(MenuKt.iterator(
                InflateBindingLayoutKt.inflateMenu($this, R.menu.fragment_marketplace_messages)
        )));
        // A null current user counts as not verified, so the listener tab is also dropped before
        // the user has loaded.
        final Me user = (Me) $this.getMainViewModel().getMe().getValue();
        // Only verified sellers get the listener tab
        if (user == null || !user.getSellerVerified()) {
            // Linear search for the position of the action_listener item; index ends as -1 when no
            // item has that id.
            int index = 0;
            final Iterator<MenuItem> iterator = menuItems.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (iterator.next().getItemId() == R.id.action_listener) {
                    break;
                }
                index++;
            }
            // With items [A, listener, B], the search stops at index 1 and the list becomes [A,
            // B].
            menuItems.remove(index);
            return menuItems;
        }
        return menuItems;
    }

    private static final MarketplaceInboxesFragment$viewPagerAdapter$2$1 invoke$viewPagerAdapter(
            final MarketplaceInboxesFragment $this
    ) {
        return new MarketplaceInboxesFragment$viewPagerAdapter$2$1(
                $this,
                $this.getChildFragmentManager(),
                $this.getViewLifecycleOwner().getLifecycle()
        );
    }


    private static final TabLayoutMediator invoke$tabLayoutMediator(
            final MarketplaceInboxesFragment $this
    ) {
        // The mediator is returned without attach being called here; its tabs are titled by
        // ViewPagerTabBinder from the fragment's view-pager items.
        return new TabLayoutMediator(
                (TabLayout) $this.requireView().findViewById(R.id.tabLayout),
                (ViewPager2) $this.requireView().findViewById(R.id.viewPager),
                new ViewPagerTabBinder($this)
        );
    }

}
