/*
 * Smooth scroller whose mode replaces one timing hook and leaves the other to the superclass. Mode
 * 1 fixes the speed per pixel, and mode 0 returns the same time for every distance. Any other mode
 * uses the superclass for both hooks.
 */
package messaging;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.a0_2;

public final class CustomSmoothScroller extends a0_2
{
    public final int mode;
    
    public CustomSmoothScroller(final Context context, final int mode) {
        // The superclass constructor calls neither override below, so mode is set before either reads it.
        super(context);
        this.mode = mode;
    }
    
    @Override
    public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        switch (this.mode) {
            default: {
                return super.calculateSpeedPerPixel(displayMetrics);
            }
            case 1: {
                // Example: densityDpi 400 gives 100 / 400 = 0.25; the result depends only on
                // screen density.
                return 100.0f / displayMetrics.densityDpi;
            }
        }
    }
    
    @Override
    public int calculateTimeForScrolling(final int dx) {
        switch (this.mode) {
            default: {
                return super.calculateTimeForScrolling(dx);
            }
            case 0: {
                // The result is 50 for any dx, so short and long scrolls take the same time.
                return 50;
            }
        }
    }
}
