/*
 * Closes the request review screen. Type 0 navigates up directly, and any other type first shows a
 * short toast.
 */
package com.jaldedex.client.fragment.request;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestReviewAction implements Function0 {
    // Selects plain navigation up or navigation up after a toast
    public final int type;
    public final RequestReviewFragment fragment;

    public RequestReviewAction(RequestReviewFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.fragment.navigateUp();
                return Unit.INSTANCE;
            default:
                final RequestReviewFragment requestReviewFragment = this.fragment;
                final FragmentActivity activity = requestReviewFragment.getActivity();
                if (activity != null) {
                    // The toast needs the activity as its context, so it is skipped when the
                    // fragment is detached, but navigation up still runs. A duration of 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(activity, 2132084301, 0).show();
                }
                requestReviewFragment.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
