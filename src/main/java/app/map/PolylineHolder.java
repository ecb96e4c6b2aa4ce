/*
 * Holder that registers polylines under one PolylineManager, which acts as the parent registry.
 */
package app.map;

public final class PolylineHolder extends MapObjectManager {

    public final PolylineManager manager;

    public PolylineHolder(PolylineManager polylineManager) {
        super(polylineManager);

        manager = polylineManager;
    }
}
