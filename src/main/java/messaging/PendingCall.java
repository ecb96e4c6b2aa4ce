package messaging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0_2;
import androidx.recyclerview.widget.R0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.m0_2;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable whose kind selects one action on target, using the int argument. Kinds 1 to 7 pass the
 * argument to a single call on the target, and kind 0 scrolls a ListScrollState's list to its last
 * item in one of three styles. Kind 8, and any other unlisted kind, runs startup callbacks. The
 * constructors fix kind for the pager (1), callback-list (8) and player (7) cases; the general one
 * takes kind from its caller.
 */
public final class PendingCall implements Runnable
{
    public int argument;
    public final Object target;
    public final int kind;
    
    public PendingCall(final Object target, final int argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    public PendingCall(final int argument, final pager.PagerRecyclerView target) {
        this.kind = 1;
        this.argument = argument;
        this.target = target;
    }
    
    public PendingCall(final List list, final int argument, final Throwable throwable) {
        this.kind = 8;
        androidx.core.util.c_2.e(list, "initCallbacks cannot be null");
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // change what run() iterates.
        this.target = new ArrayList(list);
        this.argument = argument;
    }
    
    public PendingCall(final player.PlayerHost target) {
        this.kind = 7;
        this.target = target;
        // The player case always dispatches -1, together with the fixed 4 passed in run().
        this.argument = -1;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final ArrayList list = (ArrayList)this.target;
                // The size is read once before the loop; with argument 1 each callback gets
                // onInitialized, and with any other argument callbacks are only checked for null.
                for (int i = 0, size = list.size(); i < size; ++i) {
                    final int argument = this.argument;
                    final startup.InitCallback callback = (startup.InitCallback)list.get(i);
                    if (argument == 1) {
                        callback.onInitialized();
                    }
                    else {
                        // getClass() throws on a null element, stopping the loop at that entry.
                        callback.getClass();
                    }
                }
                return;
            }
            case 7: {
                ((player.PlayerHost)this.target).delegate.dispatch(this.argument, 4);
                return;
            }
            case 6: {
                final androidx.core.content.res.q_2 callback = ((fonts.CallbackHolder)this.target).callback;
                // A missing callback makes this a no-op.
                if (callback != null) {
                    callback.c(this.argument);
                }
                return;
            }
            case 5: {
                ((controls.PositionController)this.target).setPosition(this.argument);
                return;
            }
            case 4: {
                ((com.google.android.material.datepicker.m_2)this.target).h.smoothScrollToPosition(this.argument);
                return;
            }
            case 3: {
                ((positions.PositionListener)this.target).onPosition(this.argument);
                return;
            }
            case 2: {
                ((SystemForegroundService)this.target).e.cancel(this.argument);
                return;
            }
            case 1: {
                ((pager.PagerRecyclerView)this.target).smoothScrollToPosition(this.argument);
                return;
            }
            case 0: {
                final ListScrollState state = (ListScrollState)this.target;
                // n is the last adapter index; an empty adapter gives -1 and nothing scrolls.
                final int n = ((m0_2)state.adapter).getItemCount() - 1;
                if (n >= 0) {
                    final LinearLayoutManager layoutManager = (LinearLayoutManager)state.layoutManager;
                    final RecyclerView recyclerView = (RecyclerView)state.recyclerView;
                    final int argument2 = this.argument;
                    // Argument 1 jumps at once. Example: paddingBottom 40 and a last-item height
                    // of 120 give an offset of -(40 + 120) = -160; if that holder is not laid out,
                    // its height counts as 0.
                    if (argument2 == 1) {
                        final R0 viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(n);
                        int height;
                        if (viewHolderForAdapterPosition != null) {
                            height = viewHolderForAdapterPosition.itemView.getHeight();
                        }
                        else {
                            height = 0;
                        }
                        layoutManager.scrollToPositionWithOffset(n, (recyclerView.getPaddingBottom() + height) * -1);
                    }
                    else if (argument2 == 3) {
                        final CustomSmoothScroller scroller = new CustomSmoothScroller(recyclerView.getContext(), 0);
                        scroller.setTargetPosition(n);
                        layoutManager.startSmoothScroll((N0_2)scroller);
                    }
                    else if (argument2 == 2) {
                        final a0_2 scroller = new a0_2(recyclerView.getContext());
                        scroller.setTargetPosition(n);
                        layoutManager.startSmoothScroll((N0_2)scroller);
                    }
                }
                return;
            }
        }
    }
}
