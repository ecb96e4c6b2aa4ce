/*
 * On each scroll, moves the state's last fully visible position into previousLastVisiblePosition
 * and stores the current one. LayoutChangeHandler kind 0 reads the previous value to decide
 * whether the list was at its end.
 */
package messaging;

import androidx.recyclerview.widget.E0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LastVisibleItemScrollListener extends E0_2
{
    public final ListScrollState state;
    public final LinearLayoutManager layoutManager;
    
    public LastVisibleItemScrollListener(final ListScrollState state, final LinearLayoutManager layoutManager) {
        this.state = state;
        this.layoutManager = layoutManager;
    }
    
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final ListScrollState state = this.state;
        // The old value is copied before being overwritten; reversing these lines would make both
        // fields equal.
        state.previousLastVisiblePosition = state.lastVisiblePosition;
        // The layout manager returns -1 (RecyclerView.NO_POSITION) when no item is fully visible.
        state.lastVisiblePosition = this.layoutManager.findLastCompletelyVisibleItemPosition();
    }
}
