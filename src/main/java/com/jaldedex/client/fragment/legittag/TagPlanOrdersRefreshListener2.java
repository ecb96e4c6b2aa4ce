/*
 * On each refresh request it flags the orders list as refreshing, empties the tag plan orders held
 * by the profile view model, and then fetches them again.
 */
package com.jaldedex.client.fragment.legittag;

public final class TagPlanOrdersRefreshListener2 implements M0.i_2 {

    public final TagPlanOrdersFragment fragment;

    public TagPlanOrdersRefreshListener2(TagPlanOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        TagPlanOrdersFragment tagPlanOrdersFragment = this.fragment;
        tagPlanOrdersFragment.ordersOnRefresh.d(true);
        // Orders are emptied before the fetch starts, so the fetch begins from an empty list; its
        // callback is a TagPlanOrdersSupplier of kind 3 built around this fragment.
        tagPlanOrdersFragment.getProfileViewModel().emptyTagPlanOrders();
        tagPlanOrdersFragment.getProfileViewModel().fetchTagPlanOrders(false, new TagPlanOrdersSupplier(tagPlanOrdersFragment, 3));
    }
}
