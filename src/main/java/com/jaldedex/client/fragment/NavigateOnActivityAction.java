/*
 * Defers a navigation request to the UI thread. Invoke looks up the fragment's host activity and,
 * if one exists, posts a NavigateRunnable carrying the same destination id, arguments, nav options
 * and extras. Selector 0 treats the stored fragment as a ClientBaseDialog and any other value as a
 * ClientBaseFragment. The runnable gets the matching selector (0 or 1), so it calls the matching
 * navigateImmediately.
 */
package com.jaldedex.client.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateOnActivityAction implements Function0 {
    public final Bundle $args;
    public final int $destinationId;
    public final NavOptions $navOptions;
    public final Navigator.Extras $navigatorExtras;
    public final Fragment $this_navigateOnActivity;
    /**
     * Chooses the cast in invoke: 0 means ClientBaseDialog, anything else ClientBaseFragment; a
     * fragment of the other type makes the cast throw ClassCastException.
     */
    public final int kotlinClass;

    public NavigateOnActivityAction(Fragment fragment, int i, Bundle bundle, NavOptions navOptions, Navigator.Extras extras, int i2) {
        this.kotlinClass = i2;
        this.$this_navigateOnActivity = fragment;
        this.$destinationId = i;
        this.$args = bundle;
        this.$navOptions = navOptions;
        this.$navigatorExtras = extras;
    }

    @Override
    public final Object invoke() {
        Navigator.Extras navigatorExtras;
        switch (this.kotlinClass) {
            case 0:
                ClientBaseDialog clientBaseDialog = (ClientBaseDialog) this.$this_navigateOnActivity;
                Activity activity = clientBaseDialog.getActivity();
                // getActivity returns null when the fragment is not attached to an activity; then
                // nothing is posted and the navigation is silently dropped.
                if (activity != null) {
                    NavOptions navOptions = this.$navOptions;
                    Navigator.Extras extras = this.$navigatorExtras;
                    int i = this.$destinationId;
                    Bundle bundle = this.$args;
                    Runnable runnable = new NavigateRunnable(clientBaseDialog, i, bundle, navOptions, extras, 0);
                    // runOnUiThread runs the runnable at once when already on the UI thread,
                    // otherwise queues it there.
                    activity.runOnUiThread(runnable);
                }
                return Unit.INSTANCE;
            default:
                ClientBaseFragment clientBaseFragment = (ClientBaseFragment) this.$this_navigateOnActivity;
                Activity activity2 = clientBaseFragment.getActivity();
                if (activity2 != null) {
                    NavOptions navOptions2 = this.$navOptions;
                    navigatorExtras = this.$navigatorExtras;
                    int i2 = this.$destinationId;
                    Bundle bundle2 = this.$args;
                    Runnable runnable2 = new NavigateRunnable(clientBaseFragment, i2, bundle2, navOptions2, navigatorExtras, 1);
                    activity2.runOnUiThread(runnable2);
                }
                return Unit.INSTANCE;
        }
    }
}
