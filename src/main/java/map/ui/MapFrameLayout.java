/*
 * Abstract FrameLayout base with one protected no-argument constructor.
 */
package map.ui;

import android.widget.FrameLayout;

public abstract class MapFrameLayout extends FrameLayout {
    protected MapFrameLayout() {
        super(null);
    }
}
