package com.jaldedex.client.fragment.check;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldedex.common.retrofit.enums.RequestStatus;

public final class ChecksRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ChecksFragment fragment;

    public ChecksRefreshListener(final ChecksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The loading indicator is set and existing checks are emptied before the new fetch for
        // the current requestStatus starts. That value may be null.
        fragment.checksOnRefresh.setLoading(true);
        fragment.getMainViewModel().emptyChecks();
        fragment.getMainViewModel().fetchChecks(
                (RequestStatus) fragment.requestStatus.getValue(),
                false,
                new ChecksFragmentAction(fragment, 4)
        );
    }

}
