/*
 * Holder that registers polygons under one PolygonManager, which it keeps as its parent.
 */
package app.map;

public final class PolygonHolder extends MapObjectManager {

    public final PolygonManager manager;

    public PolygonHolder(PolygonManager polygonManager) {
        super(polygonManager);

        manager = polygonManager;
    }
}
