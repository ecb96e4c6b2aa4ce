/*
 * Runnable that performs one of three deferred jobs chosen by kind, each on a different fragment
 * type cast from the stored fragment. Kind 0 records the vertical bounds of the business-plan
 * cards, then selects a tab requested earlier through pendingTagType. ScrollTabSelector later
 * reads those bounds to pick tabs while scrolling. Kinds 1 and 2 request the next page of cases or
 * past lotteries only when the current paginated response says more exists, and they show the
 * matching loader first.
 */
package com.jaldedex.client.fragment.home;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.ClientBaseFragment;
import com.jaldedex.common.retrofit.enums.LegitTagType;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class DeferredLoader implements Runnable {

    public final ClientBaseFragment fragment;

    /**
     * 0 expects a BusinessPlansFragment, 1 a HomeFragment, and any other value a
     * LotteriesFragment.
     */
    public final int kind;

    public DeferredLoader(final ClientBaseFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                invoke$cardPositions((BusinessPlansFragment) fragment);
                return;
            case 1:
                invoke$casesNext((HomeFragment) fragment);
                return;
            default:
                invoke$lotteriesNext((LotteriesFragment) fragment);
        }
    }

    private static final void invoke$cardPositions(final BusinessPlansFragment $this) {
        // This array order sets the tab order: position i in cardHeights is matched to tab i while
        // scrolling.
        final View[] views = new View[4];
        views[0] = $this.requireView().findViewById(2131427888);
        views[1] = $this.requireView().findViewById(2131427889);
        views[2] = $this.requireView().findViewById(2131427890);
        views[3] = $this.requireView().findViewById(R.id.businessPlans_card_container);
        final Iterable<View> iterable = CollectionsKt.listOf(views);
        final ArrayList list = new ArrayList(CollectionsKt.l(iterable));
        // Remember the top and bottom of each card
        for (final View view : iterable) {
            // getTop and getBottom are relative to each view's parent and only hold meaningful
            // values once layout has placed the views.
            list.add(TuplesKt.to(Integer.valueOf(view.getTop()), Integer.valueOf(view.getBottom())));
        }
        $this.cardHeights = list;
        // A pending LUXE tag selects tab 1, a pending KICKS tag selects tab 2, and any other
        // value, including null, selects nothing.
        if ($this.pendingTagType == null || $this.pendingTagType.intValue() != LegitTagType.LUXE.ordinal()) {
            if ($this.pendingTagType != null && $this.pendingTagType.intValue() == LegitTagType.KICKS.ordinal()) {
                final TabLayout.Tab tab = ((TabLayout) $this.requireView().findViewById(R.id.tabLayout)).getTabAt(2);
                if (tab != null) {
                    tab.select();
                }
            }
        } else {
            final TabLayout.Tab tab = ((TabLayout) $this.requireView().findViewById(R.id.tabLayout)).getTabAt(1);
            if (tab != null) {
                tab.select();
            }
        }
        // The request is consumed by resetting it to NONE, so later runs do not switch tabs again.
        $this.pendingTagType = LegitTagType.NONE.ordinal();
    }

    private static final void invoke$casesNext(final HomeFragment $this) {
        final PaginatedResponse value = (PaginatedResponse) $this.getMainViewModel().getCasesPaginatedResponse()
                .getValue();
        // A null response, or one with no further page, leaves the loader idle and sends no
        // request.
        if (value != null && value.hasNext()) {
            // The loader is marked as loading before the fetch starts, so it shows while the
            // request runs.
            $this.casesLoader.setLoading(true);
            $this.getMainViewModel().fetchCasesNext(false, new HomeFragmentAction($this, 12));
        }
    }

    private static final void invoke$lotteriesNext(final LotteriesFragment $this) {
        final PaginatedResponse value = (PaginatedResponse) $this.getMainViewModel()
                .getLotteriesPastPaginatedResponse().getValue();
        // A null response, or one without a further page, sends no request and leaves the loader
        // as it is.
        if (value != null && value.hasNext()) {
            $this.lotteriesLoader.setLoading(true);
            $this.getMainViewModel().fetchLotteriesPastNext(new LotteriesFragmentAction($this, 4));
        }
    }

}
