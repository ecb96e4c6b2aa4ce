/*
 * Handles RecyclerView scroll events for one of two owners chosen by kind. For kind 0 it finds the
 * view A.d picks in the layout manager and, when its position differs from the remembered x,
 * animates the old dot with g and the new one with f, then stores the position. Any other kind
 * treats owner as a FastScroller, decides from ranges and extents whether vertical and horizontal
 * bars are needed, computes each bar's thumb centre and length, and calls i with 0 or 1 depending
 * on v.
 */
package app.indicator;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

public final class IndicatorScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Fixed at construction; owner must match it, as 0 casts to CircleIndicator2 and any other
     * value to FastScroller.
     */
    public final int kind;
    public final Object owner;

    public IndicatorScrollListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position;
        switch (this.kind) {
            case 0:
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                CircleIndicator2 circleIndicator2 = (CircleIndicator2) this.owner;
                View view_page = layoutManager != null ? circleIndicator2.A.d(layoutManager) : null;
                if (view_page != null) {
                    position = layoutManager.getPosition(view_page);
                } else {
                    position = -1;
                }
                // A position of -1 (no layout manager or no view) and a scroll that stays on x are
                // both ignored.
                if (position != -1 && circleIndicator2.x != position) {
                    // Ending and then cancelling a running animator settles it before it is
                    // retargeted to another dot.
                    Animator deselectAnimator = circleIndicator2.g;
                    if (deselectAnimator.isRunning()) {
                        deselectAnimator.end();
                        deselectAnimator.cancel();
                    }
                    Animator selectAnimator = circleIndicator2.f;
                    if (selectAnimator.isRunning()) {
                        selectAnimator.end();
                        selectAnimator.cancel();
                    }
                    int previous = circleIndicator2.x;
                    // A negative x means nothing was selected before, so only the new dot gets
                    // background d and the f animation.
                    if (previous >= 0) {
                        View view_previous = circleIndicator2.getChildAt(previous);
                        if (view_previous != null) {
                            view_previous.setBackgroundResource(circleIndicator2.e);
                            deselectAnimator.setTarget(view_previous);
                            deselectAnimator.start();
                        }
                    }
                    View view_item = circleIndicator2.getChildAt(position);
                    if (view_item != null) {
                        view_item.setBackgroundResource(circleIndicator2.d);
                        selectAnimator.setTarget(view_item);
                        selectAnimator.start();
                    }
                    circleIndicator2.x = position;
                    return;
                }
                return;
            default:
                boolean needHorizontal = false;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                FastScroller fastScroller = (FastScroller) this.owner;
                int computeVerticalScrollRange = fastScroller.s.computeVerticalScrollRange();
                int verticalExtent = fastScroller.r;
                // Offsets come from the scrolled view, ranges from s; a bar is needed only if
                // range exceeds extent and extent is at least a, e.g. range 2000, extent 800, a
                // 100 gives true.
                fastScroller.t = computeVerticalScrollRange - verticalExtent > 0 && verticalExtent >= fastScroller.a;
                int computeHorizontalScrollRange = fastScroller.s.computeHorizontalScrollRange();
                int horizontalExtent = fastScroller.q;
                if (computeHorizontalScrollRange - horizontalExtent > 0 && horizontalExtent >= fastScroller.a) {
                    needHorizontal = true;
                }
                fastScroller.u = needHorizontal;
                boolean needVertical = fastScroller.t;
                // With neither bar needed, i(0) is called unless v is already 0.
                if (!needVertical && !needHorizontal) {
                    if (fastScroller.v != 0) {
                        fastScroller.i(0);
                        return;
                    }
                    return;
                }
                if (needVertical) {
                    float f = verticalExtent;
                    // Thumb centre maps the viewport midpoint into the extent: extent 800, offset
                    // 600, range 2000 gives (400 + 600) * 800 / 2000 = 400.
                    fastScroller.l = (int) (((f / 2.0f) + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
                    // Thumb length is extent squared over range, capped at the extent: 800 * 800 /
                    // 2000 = 320.
                    fastScroller.k = Math.min(verticalExtent, (verticalExtent * verticalExtent) / computeVerticalScrollRange);
                }
                if (fastScroller.u) {
                    float f2 = horizontalExtent;
                    // Same formulas on the horizontal axis, stored in o and n.
                    fastScroller.o = (int) (((f2 / 2.0f) + computeHorizontalScrollOffset) * f2 / computeHorizontalScrollRange);
                    fastScroller.n = Math.min(horizontalExtent, (horizontalExtent * horizontalExtent) / computeHorizontalScrollRange);
                }
                int state = fastScroller.v;
                // Only when v is 0 or 1 is i(1) called; any other v is left as it is.
                if (state == 0 || state == 1) {
                    fastScroller.i(1);
                    return;
                }
                return;
        }
    }
}
