/*
 * Handles an up or back click for one of two fragment screens, with kind choosing which fragment
 * type to cast to before calling its navigateUp.
 */
package com.jaldedex.client.fragment.legittag;

import android.view.View;

import com.jaldedex.client.fragment.ClientBaseFragment;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final int kind;
    
    public final ClientBaseFragment fragment;

    public NavigateUpClickListener(ClientBaseFragment clientBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = clientBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 expect an InstructionsFragment and every other kind expects a
        // TagPlanOrdersFragment; a fragment of the wrong type throws ClassCastException only when
        // the click happens.
        switch (this.kind) {
            case 0:
                ((InstructionsFragment) this.fragment).navigateUp();
                break;
            case 1:
                ((InstructionsFragment) this.fragment).navigateUp();
                break;
            default:
                ((TagPlanOrdersFragment) this.fragment).navigateUp();
        }
    }
}
