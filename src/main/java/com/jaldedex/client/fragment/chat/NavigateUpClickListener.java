/*
 * Click listener that sends the host fragment up its navigation, casting the stored fragment to
 * the type that action names.
 */
package com.jaldedex.client.fragment.chat;

import android.view.View;

import com.jaldedex.client.fragment.ClientBaseFragment;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final ClientBaseFragment fragment;

    /**
     * 0 means the fragment is an InboxFragment and any other value a MarketplaceInboxFragment; a
     * mismatched pairing fails with ClassCastException on click.
     */
    public final int action;

    public NavigateUpClickListener(final ClientBaseFragment fragment,
                                   final int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(final View v) {
        switch(action) {
            case 0:
                ((InboxFragment) fragment).navigateUp();
                return;
            default:
                ((MarketplaceInboxFragment) fragment).navigateUp();
                return;
        }
    }

}
