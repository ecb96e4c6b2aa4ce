/*
 * Shows or blanks the toolbar title of the request creation screen as the collapsing app bar
 * scrolls.
 */
package com.jaldedex.client.fragment.request;

import com.github.fennoza.android.util.StringsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.h;

public final class RequestCreateOffsetListener implements h {
    public final RequestCreateFragment fragment;

    public RequestCreateOffsetListener(RequestCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int i) {
        // The absolute offset divided by the total scroll range gives collapse progress from 0 to
        // 1. For example, 120 of a 200-pixel range gives 0.6, which is over 0.5, so the title is
        // blanked. A zero range gives NaN or infinity, and NaN fails the comparison, so the title
        // is shown.
        final float n = Math.abs(i) / (float)appBarLayout.getTotalScrollRange();
        final RequestCreateFragment requestCreateFragment = this.fragment;
        String s;
        if (n > 0.5) {
            s = "";
        }
        else {
            s = StringsKt.s(requestCreateFragment, 2132083774);
        }
        requestCreateFragment.getToolbarViewModel().getTitle().setValue(s);
    }
}
