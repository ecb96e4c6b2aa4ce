/*
 * Starts loading the next page of a list on one of four screens. Each index first sets that
 * screen's loading flag, then calls the view model's fetch with a ChatFragmentInitializer built
 * from the fragment, the count of items already loaded and its own index, which runs from 10 to
 * 13.
 */
package com.jaldedex.client.fragment.profile

import com.github.fennoza.android.view.OnRefreshListener
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.chat.ChatFragmentInitializer

// Loads the next page of a list, selected by caseIndex.
class ProfileRefreshListener(
    private val fragment: ClientBaseFragment,
    private val caseIndex: Int
) : OnRefreshListener {
    override fun onRefresh() {
        when (caseIndex) {
            0 -> (fragment as BalanceLogsFragment).apply {
                balanceLogsLoadingMore.set(true)
                // The !! requires balanceLogs to hold a list; with 20 logs loaded, the initializer
                // gets 20.
                profileViewModel.fetchBalanceLogsNext(ChatFragmentInitializer(this, profileViewModel.balanceLogs.value!!.size, 10))
            }
            1 -> (fragment as ProfilesFragment).run {
                profilesOnLoadMore.set(true)
                val initializer = ChatFragmentInitializer(this, profiles.value!!.size, 11)
                // args.marketplace picks marketplace or social follows, and args.viewPagerItem
                // picks followers or followings; any other viewPagerItem value throws
                // IndexOutOfBoundsException after the loading flag is already set.
                if (args.marketplace)
                    when (args.viewPagerItem) {
                        2131492986 -> followsViewModel().fetchMarketplaceFollowersNext(true, initializer)
                        2131492987 -> followsViewModel().fetchMarketplacesFollowingsNext(true, initializer)
                        else -> throw IndexOutOfBoundsException()
                    }
                else
                    when (args.viewPagerItem) {
                        2131492986 -> followsViewModel().fetchSocialFollowersNext(true, initializer)
                        2131492987 -> followsViewModel().fetchSocialFollowingsNext(true, initializer)
                        else -> throw IndexOutOfBoundsException()
                    }
            }
            2 -> (fragment as SavedCasesFragment).apply {
                casesOnLoadMore.set(true)
                // The size is read before the fetch, so it counts only the bookmarks loaded so
                // far.
                val bookmarkSize = caseViewModel.bookmarks.value!!.size
                val initializer = ChatFragmentInitializer(this, bookmarkSize, 12)
                caseViewModel.fetchBookmarksNext(initializer)
            }
            else -> (fragment as TransactionHistoryFragment).apply {
                transactionsOnLoadMore.set(true)
                profileViewModel.fetchTransactionsNext(ChatFragmentInitializer(this, profileViewModel.transactions.value!!.size, 13))
            }
        }
    }
}
