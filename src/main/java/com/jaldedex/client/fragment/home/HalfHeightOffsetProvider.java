/*
 * Computes a vertical offset in pixels for the tag-plans screen, chosen by kind: half the height
 * of one view, or the luxeLazy value plus half the height of another view.
 */
package com.jaldedex.client.fragment.home;

import kotlin.jvm.functions.Function0;

public final class HalfHeightOffsetProvider implements Function0<Integer> {

    public final LegitTagPlansFragment fragment;

    public final int kind;

    public HalfHeightOffsetProvider(final LegitTagPlansFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        switch (kind) {
            case 0:
                return (int) ((fragment.requireView().findViewById(2131428219).getBottom()
                        - fragment.requireView().findViewById(2131428219).getTop()) * 0.5);

            default:
                // With luxeLazy at 800 and a view spanning 100 to 351, the result is 800 +
                // (int)(251 * 0.5) = 800 + 125 = 925; the fraction is truncated.
                return ((Number) fragment.luxeLazy.getValue()).intValue()
                        + (int) ((fragment.requireView().findViewById(2131428218).getBottom()
                        - fragment.requireView().findViewById(2131428218).getTop()) * 0.5);
        }

    }

}
