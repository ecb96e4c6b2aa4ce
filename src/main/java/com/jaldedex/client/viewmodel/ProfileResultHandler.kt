package com.jaldedex.client.viewmodel

import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.exhaustive
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.UserProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Handles the results of ProfileViewModel's requests, chosen by the kind each request passes: a
 * first page replaces its list, a next page is appended to it, and the updates only report back.
 * The loading flag is lowered either way; an error goes to errorSource and the callback is skipped.
 */
class ProfileResultHandler(
    private val viewModel: ProfileViewModel,
    private val callback: Any?,
    private val kind: Int,
) : (RetrofitResult<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: RetrofitResult<*>) {
        viewModel.loadingFlag.setValueUnlessEqual(false)
        when (result) {
            is RetrofitResult.Success -> {
                with(viewModel) {
                    when (kind) {
                        1 -> page(tagPlanOrdersSource, tagPlanOrdersPage, result.data, true)
                        2 -> page(marketplaceReviewsSource, marketplaceReviewsPage, result.data, true)
                        3 -> page(socialFollowersSource, socialFollowersPage, result.data, false)
                        4 -> page(tagPlanOrdersSource, tagPlanOrdersPage, result.data, false)
                        5 -> page(marketplaceFollowersSource, marketplaceFollowersPage, result.data, true)
                        7 -> page(socialFollowingsSource, socialFollowingsPage, result.data, true)
                        8 -> page(marketplaceFollowingsSource, marketplaceFollowingsPage, result.data, false)
                        12 -> page(balanceLogsSource, balanceLogsPage, result.data, false)
                        13 -> page(marketplaceReviewsSource, marketplaceReviewsPage, result.data, false)
                        14 -> page(transactionsSource, transactionsPage, result.data, true)
                        15 -> page(socialPostsSource, socialPostsPage, result.data, false)
                        16 -> page(transactionsSource, transactionsPage, result.data, false)
                        17 -> page(socialFollowersSource, socialFollowersPage, result.data, true)
                        18 -> page(marketplaceFollowersSource, marketplaceFollowersPage, result.data, false)
                        19 -> page(marketplaceListingsSource, marketplaceListingsPage, result.data, false)
                        20 -> page(socialPostsSource, socialPostsPage, result.data, true)
                        21 -> page(marketplaceFollowingsSource, marketplaceFollowingsPage, result.data, true)
                        24 -> page(marketplaceListingsBookmarkedSource, marketplaceListingsBookmarkedPage, result.data, true)
                        25 -> page(balanceLogsSource, balanceLogsPage, result.data, true)
                        26 -> page(socialFollowingsSource, socialFollowingsPage, result.data, false)
                        28 -> page(marketplaceListingsSource, marketplaceListingsPage, result.data, true)
                        29 -> profileSource.setValueUnlessEqual(result.data as UserProfile)
                        // 0, 6, 9, 10, 11, 22, 23 and 27 are updates: their response carries no data to keep.
                        else -> Unit
                    }
                }
                // The fetched profile (29) is handed to its callback as well.
                if (kind == 29) (callback as (UserProfile) -> Unit).invoke(result.data as UserProfile) else (callback as (() -> Unit)?)?.invoke()
            }
            is RetrofitResult.Error -> viewModel.errorSource.value = result
        }.exhaustive
    }

    /**
     * Keeps the page's items in list (after the held ones when next) and its counts in page.
     */
    @Suppress("UNCHECKED_CAST")
    private fun page(list: MutableLiveData<out List<*>>, page: MutableLiveData<out PaginatedResponse<*>>, data: Any?, next: Boolean) {
        val response = data as PaginatedResponse<*>? ?: return
        (list as MutableLiveData<List<*>>).value = if (next) list.value.orEmpty() + response.data else response.data
        (page as MutableLiveData<PaginatedResponse<*>>).value = response.metaOnly()
    }
}
