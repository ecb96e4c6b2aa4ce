/*
 * Maps animation progress to an eased fraction chosen by mode: mode 0 runs progress backward, mode
 * 1 is a quintic ease-in, and every other mode gives the same quintic ease-out.
 */
package app.indicator;

import android.view.animation.Interpolator;

public final class EasingInterpolator implements Interpolator {
    public final int mode;

    public EasingInterpolator(int mode) {
        this.mode = mode;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        switch (this.mode) {
            case 0:
                // For input 0.25 this gives 0.75; abs keeps the result non-negative for input
                // above 1.
                return Math.abs(1.0f - input);
            case 1:
                // Input 0.5 gives 0.03125, so the value stays near 0 for most of the run.
                return input * input * input * input * input;
            case 2:
                // Mirror of mode 1: input 0.5 gives -0.03125 + 1 = 0.96875, with 0 mapping to 0
                // and 1 to 1.
                float input2 = input - 1.0f;
                return (input2 * input2 * input2 * input2 * input2) + 1.0f;
            case 3:
                float input3 = input - 1.0f;
                return (input3 * input3 * input3 * input3 * input3) + 1.0f;
            case 4:
                float input4 = input - 1.0f;
                return (input4 * input4 * input4 * input4 * input4) + 1.0f;
            default:
                float input5 = input - 1.0f;
                return (input5 * input5 * input5 * input5 * input5) + 1.0f;
        }
    }
}
