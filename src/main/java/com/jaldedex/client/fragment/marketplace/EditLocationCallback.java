/*
 * Passes one stored Location to the edit-location fragment's location listener from both a() and
 * onFailure, so the listener gets that same location either way.
 */
package com.jaldedex.client.fragment.marketplace;

import android.location.Location;

public final class EditLocationCallback implements J3.c_2, J3.e_2 {

    public final EditLocationFragment fragment;

    public final Location location;

    public EditLocationCallback(EditLocationFragment fragment, Location location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public void a() {
        fragment.getLocationListener().onLocationChanged(location);
    }

    @Override
    public void onFailure(Exception e) {
        fragment.getLocationListener().onLocationChanged(location);
    }
}
