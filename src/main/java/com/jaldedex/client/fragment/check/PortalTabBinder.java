/*
 * Sets each tab's text to the title of the menu item at the same position in the fragment's
 * view-pager menu, so tab positions must line up with menu positions.
 */
package com.jaldedex.client.fragment.check;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PortalTabBinder implements TabLayoutMediator.TabConfigurationStrategy {

    public final PortalViewPagerFragment fragment;

    public PortalTabBinder(final PortalViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab holder, final int index) {
        holder.setText(fragment.getViewPagerMenu().getItem(index).getTitle());
    }

}
