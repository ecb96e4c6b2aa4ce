/*
 * Reacts to a Boolean LiveData on the request details screen by posting a runnable to a frame
 * layout inside the fragment's view.
 */
package com.jaldedex.client.fragment.request;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

public final class RequestDetailsObserver implements Observer {
    public final RequestDetailsFragment fragment;

    public RequestDetailsObserver(RequestDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final Boolean b = (Boolean)o;
        // The fragment's view can be null when a value arrives before the view is created or after
        // it is destroyed. In that case, and when the layout is not found, nothing is posted.
        // Posting puts the runnable on the view's message queue instead of running it inside
        // onChanged.
        final View view = this.fragment.getView();
        FrameLayout frameLayout;
        if (view != null) {
            frameLayout = (FrameLayout) view.findViewById(2131427764);
        } else {
            frameLayout = null;
        }
        if (frameLayout != null) {
            frameLayout.post(new RequestDetailsFragment$onViewCreated$lambda$99$lambda$98$$inlined$postRun$1(frameLayout));
        }
    }
}
