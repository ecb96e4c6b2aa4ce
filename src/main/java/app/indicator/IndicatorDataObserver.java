/*
 * Routes RecyclerView adapter change callbacks to one of four owners chosen by kind: 0 a
 * CircleIndicator2, 1 an AdapterChangeHandler, 2 a NestedAdapterWrapper, and any other value a
 * TabLayoutMediator. Kinds 0 and 1 collapse every range event into onChanged, so the indicator
 * rebuilds from the current count and kind 1 always reports onDataSetChanged(true). Kind 2 keeps
 * the wrapper's count e in step and re-posts each event on the adapter held by wrapper.d, shifting
 * positions by the offset that d.b(wrapper) returns. The other kind refreshes tabs on every event.
 */
package app.indicator;

import adapter.AdapterChangeHandler;

import android.view.View;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.NestedAdapterWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import me.relex.circleindicator.CircleIndicator2;

import tabs.TabLayoutMediator;

public final class IndicatorDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Fixed at construction and checked in every callback; owner must be of the type the kind
     * expects, or the first callback throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public IndicatorDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        int itemCount;
        RecyclerView.LayoutManager layoutManager;
        int itemCount2;
        int index;
        switch (this.kind) {
            case 0:
                super.onChanged();
                CircleIndicator2 circleIndicator2 = (CircleIndicator2) this.owner;
                // Does nothing until y is set; a null adapter counts as zero items.
                if (circleIndicator2.y != null) {
                    RecyclerView.Adapter mAdapter = circleIndicator2.y.getAdapter();
                    if (mAdapter != null) {
                        itemCount = mAdapter.getItemCount();
                    } else {
                        itemCount = 0;
                    }
                    // Rebuilds only when the item count differs from the number of child views,
                    // e.g. 5 items and 5 children returns at once.
                    if (itemCount != circleIndicator2.getChildCount()) {
                        int lastPosition = circleIndicator2.x;
                        // A remembered position x still inside the new count is refreshed to the
                        // position of the view that A.d finds, or -1 if there is none; a position
                        // beyond the count, e.g. x = 4 after shrinking to 3 items, becomes -1.
                        if (lastPosition < itemCount) {
                            RecyclerView.LayoutManager layoutManager2 = circleIndicator2.y.getLayoutManager();
                            View snapView = layoutManager2 != null ? circleIndicator2.A.d(layoutManager2) : null;
                            if (snapView != null) {
                                index = layoutManager2.getPosition(snapView);
                            } else {
                                index = -1;
                            }
                            circleIndicator2.x = index;
                        } else {
                            circleIndicator2.x = -1;
                        }
                        RecyclerView.Adapter mAdapter2 = circleIndicator2.y.getAdapter();
                        if (mAdapter2 != null) {
                            itemCount2 = mAdapter2.getItemCount();
                        } else {
                            itemCount2 = 0;
                        }
                        // Stays -1 when there is no layout manager or A.d finds no view; a then
                        // receives the fresh count and this position.
                        int currentPosition = -1;
                        layoutManager = circleIndicator2.y.getLayoutManager();
                        if (layoutManager != null) {
                            View view_page = circleIndicator2.A.d(layoutManager);
                            if (view_page != null) {
                                currentPosition = layoutManager.getPosition(view_page);
                            } else {
                                currentPosition = -1;
                            }
                        }
                        circleIndicator2.a(itemCount2, currentPosition);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((AdapterChangeHandler) this.owner).onDataSetChanged(true);
                return;
            case 2:
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) this.owner;
                // Re-reads the full count of c; the insert and remove callbacks below only adjust
                // e by deltas.
                wrapper.e = wrapper.c.getItemCount();
                l_2 controller = wrapper.d;
                controller.a.notifyDataSetChanged();
                controller.a();
                return;
            default:
                ((TabLayoutMediator) this.owner).refreshTabs();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Kinds 0 and 1 treat any range change as a full change; kind 2 shifts positionStart by
        // d.b(wrapper), e.g. start 2 with offset 10 notifies position 12, and passes a null
        // payload.
        switch (this.kind) {
            case 0:
                super.onItemRangeChanged(positionStart, itemCount);
                onChanged();
                return;
            case 1:
                onChanged();
                return;
            case 2:
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) this.owner;
                l_2 controller = wrapper.d;
                int offset = controller.b(wrapper);
                controller.a.notifyItemRangeChanged(positionStart + offset, itemCount, null);
                return;
            default:
                ((TabLayoutMediator) this.owner).refreshTabs();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // Same routing as the overload above, except kind 2 forwards the given payload.
        switch (this.kind) {
            case 0:
                super.onItemRangeChanged(positionStart, itemCount, payload);
                onChanged();
                return;
            case 1:
                onChanged();
                return;
            case 2:
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) this.owner;
                l_2 controller = wrapper.d;
                int offset = controller.b(wrapper);
                controller.a.notifyItemRangeChanged(positionStart + offset, itemCount, payload);
                return;
            default:
                ((TabLayoutMediator) this.owner).refreshTabs();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
            case 1:
                onChanged();
                return;
            case 2:
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) this.owner;
                // e is raised before notifying so it already holds the new count when the empty
                // check below runs.
                wrapper.e += itemCount;
                l_2 controller = wrapper.d;
                int offset = controller.b(wrapper);
                controller.a.notifyItemRangeInserted(positionStart + offset, itemCount);
                // Under PREVENT_WHEN_EMPTY restoration depends on whether c has items, so d.a()
                // runs again once the count is positive.
                if (wrapper.e > 0 && wrapper.c.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                    wrapper.d.a();
                    return;
                }
                return;
            default:
                ((TabLayoutMediator) this.owner).refreshTabs();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.kind) {
            case 0:
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                onChanged();
                return;
            case 1:
                onChanged();
                return;
            case 2:
                // Only single-item moves pass; both positions then shift by the same offset, e.g.
                // 3 to 5 with offset 4 becomes 7 to 9.
                Preconditions.a("moving more than 1 item is not supported in RecyclerView", itemCount == 1);
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) this.owner;
                l_2 controller = wrapper.d;
                int offset = controller.b(wrapper);
                controller.a.notifyItemMoved(fromPosition + offset, toPosition + offset);
                return;
            default:
                ((TabLayoutMediator) this.owner).refreshTabs();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                super.onItemRangeRemoved(positionStart, itemCount);
                onChanged();
                return;
            case 1:
                onChanged();
                return;
            case 2:
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) this.owner;
                // Mirror of insertion: e falls by itemCount, and a count below 1 under
                // PREVENT_WHEN_EMPTY runs d.a() again.
                wrapper.e -= itemCount;
                l_2 controller = wrapper.d;
                int offset = controller.b(wrapper);
                controller.a.notifyItemRangeRemoved(positionStart + offset, itemCount);
                if (wrapper.e < 1 && wrapper.c.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                    wrapper.d.a();
                    return;
                }
                return;
            default:
                ((TabLayoutMediator) this.owner).refreshTabs();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onStateRestorationPolicyChanged() {
        // Only kind 2 reacts, by running d.a(); other kinds keep the default behavior.
        switch (this.kind) {
            case 2:
                ((NestedAdapterWrapper) this.owner).d.a();
                return;
            default:
                super.onStateRestorationPolicyChanged();
                return;
        }
    }
}
