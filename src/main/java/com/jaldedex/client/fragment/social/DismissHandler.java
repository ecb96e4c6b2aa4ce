/*
 * Runs when a dialog closes and acts on its owning fragment according to mode. Mode 0 smoothly
 * scrolls a post-creation screen's scroll view back to the top, and mode 1 navigates up from that
 * screen. Any other value dismisses a post-details screen's actions bottom sheet, then navigates
 * up.
 */
package com.jaldedex.client.fragment.social;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jaldedex.client.R;
import com.jaldedex.client.fragment.ClientBaseFragment;

public final class DismissHandler implements DialogInterface.OnDismissListener {

    /**
     * Branch selector for onDismiss; it also fixes which fragment subclass the casts expect.
     */
    public final int mode;
    public final ClientBaseFragment fragment;

    public DismissHandler(ClientBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                View view = ((PostCreateFragment) fragment).getView();
                NestedScrollView scrollView = null;
                if (view != null) {
                    scrollView = view.findViewById(R.id.scrollView);
                }
                if (scrollView != null) {
                    scrollView.smoothScrollTo(0, 0);
                }
                break;
            case 1:
                ((PostCreateFragment) fragment).navigateUp();
                break;
            default:
                // The fragment must be a PostDetailsFragment here, or the cast throws.
                PostDetailsFragment parentFragment = (PostDetailsFragment) fragment;
                parentFragment.getActionsBottomSheet().dismiss();
                parentFragment.navigateUp();
                break;
        }
    }
}
