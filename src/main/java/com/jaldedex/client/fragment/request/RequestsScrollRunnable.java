/*
 * Restores the requests screen's scroll position by scrolling its nested scroll view to the
 * vertical offset saved on the fragment.
 */
package com.jaldedex.client.fragment.request;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import com.jaldedex.client.R;

public final class RequestsScrollRunnable implements Runnable {
    public final RequestsFragment fragment;

    public RequestsScrollRunnable(RequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final RequestsFragment requestsFragment = this.fragment;
        // A runnable can run after the fragment's view is gone, so a missing view or scroll view
        // skips the scroll. The x coordinate stays 0 because only the vertical position is
        // restored.
        final View view = requestsFragment.getView();
        NestedScrollView nestedScrollView;
        if (view != null) {
            nestedScrollView = view.findViewById(R.id.scrollView);
        } else {
            nestedScrollView = null;
        }
        if (nestedScrollView != null) {
            nestedScrollView.scrollTo(0, requestsFragment.scrollPosition);
        }
    }
}
