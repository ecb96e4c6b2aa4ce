package app.databinding;

import android.view.View;

import androidx.databinding.r_2;

/**
 * Binding with no views or variables of its own; it only forwards constructor arguments.
 */
public abstract class PlaceholderBinding extends r_2 {
    public PlaceholderBinding(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }
}
