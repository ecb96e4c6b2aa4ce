/*
 * Handles back-button clicks for three request screens, chosen by type: brands, categories and
 * instructions. Each branch casts the stored fragment to the class its type expects. The brands
 * and instruction screens navigate up directly, while the categories screen first checks one of
 * its arguments.
 */
package com.jaldedex.client.fragment.request;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaldedex.client.fragment.ClientBaseFragment;

public final class BackNavigationClickListener implements View.OnClickListener {
    // Selects which fragment navigates back
    public final int type;
    public final ClientBaseFragment fragment;

    public BackNavigationClickListener(ClientBaseFragment clientBaseFragment, int i) {
        this.type = i;
        this.fragment = clientBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((BrandsFragment)this.fragment).navigateUp();
                break;
            }
            case 1: {
                final CategoriesFragment categoriesFragment = (CategoriesFragment)this.fragment;
                // When the argument asks for it, the category screen navigates up within its own
                // navigation. Otherwise the click goes to the host activity's back handling. If
                // the fragment is detached, getActivity returns null and the click does nothing.
                if (categoriesFragment.getArgs().getNavigateUp()) {
                    categoriesFragment.navigateUp();
                    return;
                }
                final ComponentActivity activity = categoriesFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                break;
            }
            default: {
                ((InstructionFragment)this.fragment).navigateUp();
                break;
            }
        }
    }
}
