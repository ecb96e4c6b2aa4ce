/*
 * Routes two UI callbacks to the fragment it was built with. As a TabLayoutMediator strategy, it
 * titles each tab from the view pager menu item at the same position. As an image viewer listener,
 * it scrolls a post-details screen's comments list to the new image position.
 */
package com.jaldedex.client.fragment.social;

import android.view.MenuItem;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.ClientBaseFragment;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;

public final class SocialFragmentCallbacks implements TabLayoutMediator.TabConfigurationStrategy, OnImageChangeListener {

    public final ClientBaseFragment fragment;

    public SocialFragmentCallbacks(ClientBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab holder, int position) {
        // Tab position indexes straight into getViewPagerItems, so that list needs a MenuItem at
        // every tab position.
        holder.setText(((MenuItem) ((SocialViewPagerFragment) fragment).getViewPagerItems().get(position)).getTitle());
    }

    @Override
    public void onImageChange(int position) {
        // Each lookup step is null-checked, so a missing view, scroll view, comments card or list
        // turns the call into a no-op.
        View view = ((PostDetailsFragment) fragment).getView();
        NestedScrollView nestedScrollView = null;
        if (view != null) {
            nestedScrollView = view.findViewById(R.id.scrollView);
        }
        MaterialCardView commentsCardView = null;
        if (nestedScrollView != null) {
            commentsCardView = nestedScrollView.findViewById(R.id.postCommentsCardView);
        }
        if (commentsCardView != null) {
            RecyclerView recyclerView = commentsCardView.findViewById(R.id.comments);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }
}
