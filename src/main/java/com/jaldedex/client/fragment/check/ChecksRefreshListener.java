package com.jaldedex.client.fragment.check;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ChecksRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ChecksFragment fragment;

    public ChecksRefreshListener(final ChecksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The loading indicator is set and existing checks are emptied before the new fetch for
        // the current requestStatus starts.
        fragment.getChecksOnRefresh().set(true);
        fragment.getMainViewModel().emptyChecks();
        fragment.getMainViewModel().fetchChecks(
                fragment.getRequestStatus(),
                false,
                new ChecksFragmentAction(fragment, 4)
        );
    }

}
