/*
 * Handles the two buttons of the email verification screen. Type 0 asks the main view model to
 * verify the user's email and passes a VerifyEmailAction bound to the fragment as its callback.
 * Any other type navigates up.
 */
package com.jaldedex.client.fragment.profile;

import android.view.View;

public final class VerifyEmailClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final VerifyEmailFragment fragment;

    public VerifyEmailClickListener(VerifyEmailFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VerifyEmailFragment verifyEmailFragment = this.fragment;
                verifyEmailFragment.getMainViewModel().verifyMeEmail(new VerifyEmailAction(verifyEmailFragment, 1));
                return;
            default:
                this.fragment.navigateUp();
                return;
        }
    }
}
