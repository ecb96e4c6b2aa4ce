/*
 * Handles pull-to-refresh for four list screens, chosen by the type code: balance logs, profiles,
 * saved cases and transaction history. Every branch follows the same order. It shows the refresh
 * spinner, clears the view model's current list, and then starts a new fetch whose completion
 * callback is a small action object bound to the same fragment. The stored fragment must be of the
 * class its type expects, or the cast in that branch throws ClassCastException.
 */
package com.jaldedex.client.fragment.profile;

import com.jaldedex.client.fragment.ClientBaseFragment;

import refresh.OnRefreshListener;

public final class FragmentRefreshListener implements OnRefreshListener {
    // Selects which fragment's list is reloaded
    public final int type;
    public final ClientBaseFragment fragment;

    public FragmentRefreshListener(ClientBaseFragment clientBaseFragment, int i) {
        this.type = i;
        this.fragment = clientBaseFragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 0:
                final BalanceLogsFragment balanceLogsFragment = (BalanceLogsFragment)this.fragment;
                balanceLogsFragment.balanceLogsRefreshing.setRefreshing(true);
                // Clearing before fetching makes the list restart from empty instead of keeping
                // entries that were loaded before the refresh.
                balanceLogsFragment.getProfileViewModel().emptyBalanceLogs();
                balanceLogsFragment.getProfileViewModel().fetchBalanceLogs(false, new BalanceLogsFactory(balanceLogsFragment, 3));
                break;
            case 1:
                final ProfilesFragment profilesFragment = (ProfilesFragment)this.fragment;
                profilesFragment.profilesOnRefresh.setRefreshing(true);
                profilesFragment.getProfilesViewModel().emptyProfiles();
                ProfilesFragment.fetchProfiles$default(profilesFragment, new ProfilesFragmentLambdas(profilesFragment, 2), 2);
                break;
            case 2:
                final SavedCasesFragment savedCasesFragment = (SavedCasesFragment)this.fragment;
                savedCasesFragment.casesOnRefresh.setRefreshing(true);
                savedCasesFragment.getCaseViewModel().emptyBookmarks();
                savedCasesFragment.getCaseViewModel().fetchBookmarks(false, new SavedCasesLambdas(savedCasesFragment, 3));
                break;
            // Every type other than 0, 1 and 2 is treated as transaction history, so a wrong code
            // with any other fragment class fails at this cast.
            default:
                final TransactionHistoryFragment transactionHistoryFragment = (TransactionHistoryFragment)this.fragment;
                transactionHistoryFragment.transactionsOnRefresh.setRefreshing(true);
                transactionHistoryFragment.getProfileViewModel().emptyTransactions();
                transactionHistoryFragment.getProfileViewModel().fetchTransactions(false, new TransactionHistoryProvider(transactionHistoryFragment, 4));
                break;
        }
    }
}
