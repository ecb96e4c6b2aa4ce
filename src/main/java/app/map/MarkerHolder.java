/*
 * Holder that registers markers under one MarkerManager as its parent.
 */
package app.map;

public final class MarkerHolder extends MapObjectManager {

    public final MarkerManager manager;

    public MarkerHolder(MarkerManager manager2) {
        super(manager2);

        manager = manager2;
    }
}
