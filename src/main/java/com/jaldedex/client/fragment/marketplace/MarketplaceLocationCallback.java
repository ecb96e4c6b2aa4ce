/*
 * Reports one stored fallback Location to the marketplace fragment's location listener from both
 * a() and onFailure, so the listener is given a location whichever way the request ends.
 */
package com.jaldedex.client.fragment.marketplace;

import android.location.Location;

public final class MarketplaceLocationCallback implements J3.c_2, J3.e_2 {

    public final MarketplaceFragment fragment;

    public final Location location;

    public MarketplaceLocationCallback(MarketplaceFragment fragment, Location location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public void a() {
        // The listener is read from fragment.locationListener and cast on each call instead of
        // being kept in a field.
        MarketplaceFragment$locationListener$2$1 listener = (MarketplaceFragment$locationListener$2$1) fragment.locationListener.getValue();
        listener.onLocationChanged(location);
    }

    @Override
    public void onFailure(Exception e) {
        MarketplaceFragment$locationListener$2$1 listener = (MarketplaceFragment$locationListener$2$1) fragment.locationListener.getValue();
        listener.onLocationChanged(location);
    }
}
