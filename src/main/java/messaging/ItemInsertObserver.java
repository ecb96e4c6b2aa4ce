/*
 * When items are inserted while the list is already at its bottom, queues a PendingCall of kind 0
 * with argument 3 on the list. That call smooth-scrolls to the last item using
 * CustomSmoothScroller mode 0.
 */
package messaging;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0_2;

public final class ItemInsertObserver extends o0_2
{
    public final ListScrollState state;
    public final RecyclerView recyclerView;
    
    public ItemInsertObserver(final ListScrollState state, final RecyclerView recyclerView) {
        this.state = state;
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final void onItemRangeInserted(final int positionStart, final int itemCount) {
        // canScrollVertically(1) is false once no more content lies below, so an insertion while
        // the user is scrolled up causes no scroll.
        if (!this.recyclerView.canScrollVertically(1)) {
            final ListScrollState state = this.state;
            // getClass() fails fast if state is null.
            state.getClass();
            ((RecyclerView)state.recyclerView).post((Runnable)new PendingCall(state, 3, 0));
        }
    }
}
