/*
 * Layout-change listener whose kind picks the reaction. Kind 1 posts a ScrollPositionRestorer
 * carrying the old and new top. Kind 0 posts a jump to the last item when the view's bottom moved
 * up and the list had been showing its last item. Any other kind hands the owner view to a
 * VisibleViewTracker while that view is visible.
 */
package messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener
{
    public final Object target;
    public final Object owner;
    public final int kind;
    
    public LayoutChangeHandler(final int kind, final Object target, final Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (this.kind) {
            case 1: {
                ((RecyclerView)((ListScrollState)this.target).recyclerView).post(new ScrollPositionRestorer(this, oldTop, top));
                return;
            }
            case 0: {
                // Example: bottom moves from 1800 to 1200 with 20 items and
                // previousLastVisiblePosition 19; 20 - 1 == 19, so PendingCall kind 0 with
                // argument 1 is posted.
                if (bottom < oldBottom) {
                    final ListScrollState state = (ListScrollState)this.target;
                    if (((m0_2)this.owner).getItemCount() - 1 == state.previousLastVisiblePosition) {
                        ((RecyclerView)state.recyclerView).post((Runnable)new PendingCall(state, 1, 0));
                    }
                }
                return;
            }
            default: {
                // 0 is View.VISIBLE; a view that is invisible or gone is not tracked.
                if (((View)this.owner).getVisibility() == 0) {
                    ((visibility.VisibleViewTracker)this.target).track((View)this.owner);
                }
                return;
            }
        }
    }
}
