/*
 * Supplies the marketplace fragment with a location and then runs onDone, through three kinds that
 * work together. Kind 0 uses the user's saved location when there is one; otherwise it asks for
 * the fine and coarse location permissions and hands kinds 1 and 2 of this class over as the two
 * callbacks. Kind 1 requests a current location, with the default location as fallback. Kind 2
 * gives the listener the saved location or the default.
 */
package com.jaldedex.client.fragment.marketplace;

import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.github.fennoza.android.util.ExtensionsKt;
import com.google.android.gms.maps.model.LatLng;
import com.jaldedex.client.fragment.FragmentAction;
import com.jaldedex.common.retrofit.model.Me;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarketplaceLocationAction implements Function0<Unit> {

    public final int kind;

    public final MarketplaceFragment fragment;
    public final FragmentAction onDone;

    public MarketplaceLocationAction(MarketplaceFragment fragment, FragmentAction onDone, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        FragmentAction onDone = this.onDone;
        MarketplaceFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Me me = (Me) fragment.getMainViewModel().getMe().getValue();
                Unit unit;
                // When Me is null or has no LatLng, the permission request is made instead, and
                // onDone then runs later, from kind 1 or kind 2.
                if ((me != null ? me.getLatLng() : null) != null) {
                    onDone.invoke();
                    unit = Unit.INSTANCE;
                } else {
                    fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"}, new MarketplaceLocationAction(fragment, onDone, 1), new MarketplaceLocationAction(fragment, onDone, 2));
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 1: {
                // Ask for the current location; the default location is used when that fails or is cancelled
                Location location = ExtensionsKt.toLocation(fragment.getMainViewModel().getDefaultLatLng());
                FragmentActivity activity = fragment.requireActivity();
                Z2.e_2 locationApi = A3.c_2.a;
                Z2.a_2 apiOptions = Z2.b_2.m0;
                Z2.f settings = Z2.f.c;
                Z2.e_2 clientApi = s3.c_2.l;
                Z2.g_2 client = new s3.c_2(activity, activity, clientApi, apiOptions, settings);
                a3.o_2 requestBuilder = a3.o_2.b();
                requestBuilder.e = F3.A_2.c;
                requestBuilder.d = 2414;
                // Three listeners are attached to the same task: a ViewPagerCallbacks of kind 3
                // wrapping onLocation, and two MarketplaceLocationCallback instances that carry
                // the default location.
                J3.p_2 task = client.c(0, requestBuilder.a());
                A2.d_2 onLocation = new A2.d_2(21, fragment, location);
                ViewPagerCallbacks successListener = new ViewPagerCallbacks(onLocation, 3);
                C.h executor = J3.j_2.a;
                task.f(executor, successListener);
                task.a(executor, new MarketplaceLocationCallback(fragment, location));
                task.d(new MarketplaceLocationCallback(fragment, location));
                // onDone is called as soon as the request and its listeners are set up; it does
                // not wait here for any location result.
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                MarketplaceFragment$locationListener$2$1 listener = (MarketplaceFragment$locationListener$2$1) fragment.locationListener.getValue();
                Me me = (Me) fragment.getMainViewModel().getMe().getValue();
                LatLng latLng;
                Location location;
                // Falls back to the default location when there is no Me, Me has no LatLng, or
                // toLocation returns null; for example, a user with no saved position gets the
                // default.
                if (me == null || (latLng = me.getLatLng()) == null
                        || (location = ExtensionsKt.toLocation(latLng)) == null) {
                    location = ExtensionsKt.toLocation(fragment.getMainViewModel().getDefaultLatLng());
                }
                // Unlike kind 1, this gives the listener its location directly, before onDone
                // runs.
                listener.onLocationChanged(location);
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
