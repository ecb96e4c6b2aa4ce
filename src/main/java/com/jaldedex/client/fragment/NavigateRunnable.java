/*
 * Performs a deferred navigation on the UI thread, where NavigateOnActivityAction posts it. Run
 * forwards the stored destination id, argument bundle, nav options and navigator extras to the
 * static navigateImmediately method. For selector 0 that is ClientBaseDialog's method; for any
 * other value it is ClientBaseFragment's.
 */
package com.jaldedex.client.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

public final class NavigateRunnable implements Runnable {
    public final Bundle $args;
    public final int $destinationId;
    public final NavOptions $navOptions;
    public final Navigator.Extras $navigatorExtras;
    public final Fragment $this_navigateOnActivity;
    /**
     * Must match the concrete type of the stored fragment, since run casts it without a check; the
     * posting action passes 0 for dialogs and 1 for fragments.
     */
    public final int kotlinClass;

    public NavigateRunnable(Fragment fragment, int i, Bundle bundle, NavOptions navOptions, Navigator.Extras extras, int i2) {
        this.kotlinClass = i2;
        this.$this_navigateOnActivity = fragment;
        this.$destinationId = i;
        this.$args = bundle;
        this.$navOptions = navOptions;
        this.$navigatorExtras = extras;
    }

    @Override
    public final void run() {
        switch (this.kotlinClass) {
            case 0:
                ClientBaseDialog.navigateImmediately((ClientBaseDialog) this.$this_navigateOnActivity, this.$destinationId, this.$args, this.$navOptions, this.$navigatorExtras);
                return;
            default:
                ClientBaseFragment.navigateImmediately((ClientBaseFragment) this.$this_navigateOnActivity, this.$destinationId, this.$args, this.$navOptions, this.$navigatorExtras);
                return;
        }
    }
}
