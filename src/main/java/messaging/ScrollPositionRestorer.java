/*
 * Runnable posted by LayoutChangeHandler kind 1. It makes the list's bottom padding equal to the
 * input box's height, keeping the other three paddings. In the same step it scrolls the list by
 * the old top minus the new top, so the visible content stays in place while the padding changes.
 */
package messaging;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.classic.messaging.ui.InputBox;

public final class ScrollPositionRestorer implements Runnable
{
    public final LayoutChangeHandler owner;
    public final int fromY;
    public final int toY;
    
    public ScrollPositionRestorer(final LayoutChangeHandler owner, final int fromY, final int toY) {
        this.owner = owner;
        this.fromY = fromY;
        this.toY = toY;
    }
    
    @Override
    public final void run() {
        final LayoutChangeHandler owner = this.owner;
        final int paddingLeft = ((RecyclerView)((ListScrollState)owner.target).recyclerView).getPaddingLeft();
        final int paddingRight = ((RecyclerView)((ListScrollState)owner.target).recyclerView).getPaddingRight();
        final int paddingTop = ((RecyclerView)((ListScrollState)owner.target).recyclerView).getPaddingTop();
        final int height = ((InputBox)owner.owner).getHeight();
        // When the padding already equals the height nothing happens, so a later layout pass with
        // the same height does not scroll again.
        if (height != ((RecyclerView)((ListScrollState)owner.target).recyclerView).getPaddingBottom()) {
            ((RecyclerView)((ListScrollState)owner.target).recyclerView).setPadding(paddingLeft, paddingTop, paddingRight, height);
            ((RecyclerView)((ListScrollState)owner.target).recyclerView).scrollBy(0, this.fromY - this.toY);
        }
    }
}
