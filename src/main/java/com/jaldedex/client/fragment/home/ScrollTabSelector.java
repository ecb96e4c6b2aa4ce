/*
 * Keeps the tab strip in step with scrolling on two screens, chosen by kind. For kind 0 it fades
 * the plan label depending on whether the card container is on screen. It then selects the tab of
 * the first card section still mostly below the scroll position, using the bounds DeferredLoader
 * stored in cardHeights. For any other kind it selects tab 0 or tab 1 depending on where scrollY
 * falls against the luxeLazy offset. Both paths store the current time in the fragment's
 * last-switch field.
 */
package com.jaldedex.client.fragment.home;

import android.graphics.Rect;
import android.view.View;

import com.github.fennoza.android.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ScrollTabSelector implements View.OnScrollChangeListener {

    public final BaseFragment fragment;

    public final int kind;

    public ScrollTabSelector(final BaseFragment fragment, final int kind) {
        this.fragment=fragment;
        this.kind=kind;
    }

    @Override()
    public final void onScrollChange(final View nestedScrollView,
                                     final int x,
                                     final int scrollY,
                                     final int oldX,
                                     final int oldScrollY) {
        if (kind == 0)
            invoke$action0((BusinessPlansFragment) fragment, scrollY);
        else
            invoke$action1((LegitTagPlansFragment) fragment, oldScrollY,scrollY);

    }

    private static final void invoke$action0(final BusinessPlansFragment $this,
                                             final int scrollY) {
        // The label fade runs only when pendingLoads is zero or below; the tab selection that
        // follows runs either way.
        if ($this.pendingLoads <= 0) {
            Rect rect = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is visible. A visible
            // container hides the label, and an off-screen one shows it again.
            if ($this.requireView().findViewById(R.id.businessPlans_card_container).getGlobalVisibleRect(rect) &&
            rect.height() > 0 ) {
                // The alpha check avoids restarting a 300 ms fade on every scroll event once the
                // label already has its target alpha.
                if ($this.requireView().findViewById(R.id.businessPlans_plan_textView).getAlpha() != 0.0F)
                    $this.requireView().findViewById(R.id.businessPlans_plan_textView).animate().alpha(0.0F).setDuration( 300L).start();
            } else if ($this.requireView().findViewById(R.id.businessPlans_plan_textView).getAlpha() != 1.0F)
                $this.requireView().findViewById(R.id.businessPlans_plan_textView).animate().alpha(1.0F).setDuration( 300L).start();
        }

        $this.lastTabSwitchTime = (int)System.currentTimeMillis();

        int activeIndex=-1;
        int position=0;
        for (final Object item : $this.cardHeights) {
            final Pair heightPair = (Pair) item;
            final int top = ((Number) heightPair.component1()).intValue();
            final int bottom = ((Number) heightPair.component2()).intValue();
            // Pick the first section of which more than half lies below the scroll position
            if (bottom - scrollY > (bottom - top) / 2) {
                activeIndex = position;
                break;
            }
            position++;
        }

        // When no card qualifies, or cardHeights is empty, the current tab stays selected.
        if ( activeIndex == -1)
            return;

        final int indexToActive = activeIndex;
        // Guards against cardHeights holding more entries than the tab strip has tabs.
        if (((TabLayout)$this.requireView().findViewById(R.id.tabLayout)).getTabCount() > indexToActive) {
            TabLayout.Tab tab;
            if ((tab=(( TabLayout)$this.requireView().findViewById(R.id.tabLayout)).getTabAt(indexToActive)) != null)
                tab.select();

        }

    }

    private static final void invoke$action1(final LegitTagPlansFragment $this,
                                             final int oldScrollY,
                                             final int scrollY) {
        $this.lastTabSwitchMillis = (int)System.currentTimeMillis();
        final boolean dragUp = scrollY > oldScrollY;
        final Lazy lazy = $this.luxeLazy;
        // Tab 0 covers scrollY from 0 up to the luxeLazy offset, and tab 1 covers the offset up to
        // 9999. These ranges do not overlap, so the list holds at most one tab and either branch
        // below selects that same tab. With an offset of 900, scrollY 500 selects tab 0 and 1200
        // selects tab 1.
        List<TabLayout.Tab> tabs = CollectionsKt.listOfNotNull(new TabLayout.Tab[]{
         scrollY >= 0 && scrollY < ((Number)lazy.getValue()).intValue() ?
                 ((TabLayout)$this.requireView().findViewById(R.id.tabLayout)).getTabAt(0) : null,
        ((Number)lazy.getValue()).intValue() <= scrollY && scrollY < 9999 ?
                ((TabLayout)$this.requireView().findViewById(R.id.tabLayout)).getTabAt(1) : null
        });
        if (dragUp) {
            TabLayout.Tab lastOrNull = (TabLayout.Tab) CollectionsKt.lastOrNull(tabs);
            if (lastOrNull !=null)
                lastOrNull.select();

        } else {
            TabLayout.Tab firstOrNull = (TabLayout.Tab)CollectionsKt.firstOrNull(tabs);
            if (firstOrNull != null)
                firstOrNull.select();
        }
    }

}
