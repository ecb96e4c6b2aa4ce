/*
 * Runs a pull-to-refresh for one of several screens chosen by index. Each branch casts the
 * fragment, raises that screen's refreshing flag, clears some cached lists and starts the fetches
 * that repopulate the screen, passing callbacks built with their own indexes. Index 0 is
 * ArticlesFragment, then come BusinessPlans, Cases, HighlightedCases, Home, Lotteries,
 * LotteryDetails and Referral, and any other index is WalletFragment. In every branch the flag is
 * raised first, and each list is cleared before the fetch that follows it.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.util.localeCompat
import com.jaldedex.client.fragment.ClientBaseFragment
import refresh.OnRefreshListener

class HomeRefreshHandler(private val fragment: ClientBaseFragment, private val index: Int) :
    OnRefreshListener {
    override fun onRefresh() {
        when (index) {
            0 -> {
                fragment as ArticlesFragment
                // This is built before the flag is raised and is only carried into fetchArticles;
                // invoking it sets articlesOnRefresh back to false.
                val checkPosts = ArticlesAdapterFactory(fragment, 2)
                fragment.articlesOnRefresh.set(true)
                fragment.articleViewModel.emptyArticles()
                fragment.articleViewModel.fetchArticles(
                    fragment.r.configuration.localeCompat,
                    false,
                    checkPosts
                )
            }
            1 -> {
                fragment as BusinessPlansFragment
                fragment.fragmentOnRefresh.set(true)
                // Two plan fetches run on different view models, each with its own callback index,
                // 7 and 8.
                val callback = BusinessPlansCallback(fragment, 7)
                fragment.mainViewModel.fetchPlans(true, callback)
                fragment.legitTagViewModel.fetchPlans(addOns = true, callback = BusinessPlansCallback(fragment, 8))
            }
            2 -> {
                fragment as CasesFragment
                fragment.casesOnRefresh.set(true)
                fragment.caseViewModel.emptyCases()
                fragment.caseViewModel.fetchCases(false, fragment.args.categoryId, CasesCallback(fragment, 1))
            }
            3 -> {
                fragment as HighlightedCasesFragment
                fragment.casesOnRefresh.set(true)
                // Unlike index 2, this branch does not empty the highlighted list before the
                // fetch.
                fragment.caseViewModel.fetchCasesHighlighted(false, callback = HighlightedCasesCallback(fragment, 3))
            }
            4 -> {
                fragment as HomeFragment
                fragment.homeOnRefresh.set(true)
                // Brands, categories and models are cleared before fetchHome; cases are cleared
                // only just before fetchCases, after fetchMe has started.
                fragment.mainViewModel.emptyBrands()
                fragment.mainViewModel.emptyCategories()
                fragment.mainViewModel.emptyModels()
                fragment.mainViewModel.fetchHome(fragment.r.configuration.localeCompat, false, HomeCallback(fragment, 8))
                fragment.mainViewModel.fetchMe(false, HomeCallback(fragment, 9))
                fragment.mainViewModel.emptyCases()
                fragment.mainViewModel.fetchCases(false, callback = HomeCallback(fragment, 10))
            }
            5 -> {
                fragment as LotteriesFragment
                fragment.lotteriesOnRefresh.set(true)
                fragment.mainViewModel.fetchLotteries(false, LotteriesFragmentSupplier(fragment, 5))
                // Past lotteries are fetched without a callback, so only the fetch of current
                // lotteries gets a supplier.
                fragment.mainViewModel.fetchLotteriesPast()
            }
            6 -> {
                fragment as LotteryDetailsFragment
                // This screen raises prizesRefreshing, and both lottery fetches use the lotteryId
                // from the fragment arguments.
                fragment.prizesRefreshing.set(true)
                fragment.mainViewModel.fetchMe(false)
                fragment.lotteryViewModel.fetchLottery(
                    false,
                    fragment.args.lotteryId,
                    callback = LotteryDetailsCallback(fragment, 4)
                )
                fragment.lotteryViewModel.fetchTickets(false, fragment.args.lotteryId)
            }
            7 -> {
                fragment as ReferralFragment
                fragment.referralLogsOnRefresh.set(true)
                fragment.mainViewModel.fetchMe()
                fragment.mainViewModel.fetchReferralData(false)
                // Referral logs are cleared only after fetchMe and fetchReferralData have started,
                // right before the log fetch.
                fragment.mainViewModel.emptyReferralLogs()
                fragment.mainViewModel.fetchReferralLogs(false, ReferralLazyProvider(fragment, 1))
            }
            else -> {
                fragment as WalletFragment
                fragment.walletOnRefresh.set(true)
                // Only fetchMe gets a callback here; plans and currency rates are fetched with
                // their default arguments.
                fragment.mainViewModel.fetchMe(callback = WalletFragmentSupplier(fragment, 2))
                fragment.mainViewModel.fetchPlans()
                fragment.mainViewModel.fetchCurrencyRates()
            }
        }
    }
}
