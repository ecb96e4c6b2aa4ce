/*
 * Titles each tab from the MenuItem at the same position in the fragment's view-pager items, so
 * tab order follows that list, including any entries removed from it beforehand.
 */
package com.jaldedex.client.fragment.chat;

import android.view.MenuItem;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ViewPagerTabBinder implements TabLayoutMediator.TabConfigurationStrategy {

    public final MarketplaceInboxesFragment fragment;

    public ViewPagerTabBinder(final MarketplaceInboxesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab holder, final int index) {
        // index must lie within getViewPagerItems, and the cast assumes every item there is a
        // MenuItem.
        final CharSequence title = ((MenuItem) fragment.getViewPagerItems().get(index)).getTitle();
        holder.setText(title);
    }

}
