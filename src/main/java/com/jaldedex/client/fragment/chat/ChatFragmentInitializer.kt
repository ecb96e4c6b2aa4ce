/*
 * Runs the deferred load-more step for one of nineteen list fragments, chosen by variant. Each
 * branch casts the held fragment to one concrete type and clears that fragment's load-more flag.
 * It then logs a screen view and posts a runnable, built from the found view and the stored
 * position, onto that view's message queue. The posted runnable runs on the UI thread only after
 * invoke has returned, so the flag is already false by the time it runs. Variants 16, 17 and every
 * unmatched value share one runnable class on the posts list.
 */
package com.jaldedex.client.fragment.chat

import androidx.recyclerview.widget.RecyclerView
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.fragment.check.ChecksFragment
import com.jaldedex.client.fragment.check.ChecksLoadMorePost
import com.jaldedex.client.fragment.home.ArticlesFragment
import com.jaldedex.client.fragment.home.ArticlesLoadMorePost
import com.jaldedex.client.fragment.home.CasesFragment
import com.jaldedex.client.fragment.home.CasesLoadMorePost
import com.jaldedex.client.fragment.home.HighlightedCasesFragment
import com.jaldedex.client.fragment.home.HighlightedCasesLoadMorePost
import com.jaldedex.client.fragment.home.ReferralFragment
import com.jaldedex.client.fragment.home.ReferralLogsLoadMorePost
import com.jaldedex.client.fragment.legittag.TagPlanOrdersFragment
import com.jaldedex.client.fragment.legittag.TagPlanOrdersLoadMorePost
import com.jaldedex.client.fragment.marketplace.MyListingsFragment
import com.jaldedex.client.fragment.marketplace.MyListingsLoadMorePost
import com.jaldedex.client.fragment.marketplace.MarketplaceRequestsLoadMorePost
import com.jaldedex.client.fragment.marketplace.RequestsFragment
import com.jaldedex.client.fragment.profile.BalanceLogsFragment
import com.jaldedex.client.fragment.profile.BalanceLogsLoadMorePost
import com.jaldedex.client.fragment.profile.ProfilesFragment
import com.jaldedex.client.fragment.profile.ProfilesLoadMorePost
import com.jaldedex.client.fragment.profile.SavedCasesFragment
import com.jaldedex.client.fragment.profile.SavedCasesLoadMorePost
import com.jaldedex.client.fragment.profile.TransactionHistoryFragment
import com.jaldedex.client.fragment.profile.TransactionHistoryLoadMorePost
import com.jaldedex.client.fragment.request.RequestsLoadMorePost
import com.jaldedex.client.fragment.request.SearchProductsFragment
import com.jaldedex.client.fragment.request.SearchProductsLoadMorePost
import com.jaldedex.client.fragment.social.FollowFragment
import com.jaldedex.client.fragment.social.FollowFragmentSmoothScrollRunnable
import com.jaldedex.client.fragment.social.PostsFragment
import com.jaldedex.client.fragment.social.ProfileFragment

/**
 * The fragment must be the concrete class that variant selects, or the cast in invoke fails;
 * position is passed unchanged to the posted runnable.
 */
class ChatFragmentInitializer(
    val fragment: ClientBaseFragment,
    val position: Int,
    val variant: Int
) : () -> Unit {

    // variant selects which fragment's load-more callback this instance runs
    override fun invoke() {
        // Variants 0 to 17 each map to one fragment type; any other value, such as 18 or -1, goes
        // to the ProfileFragment branch.
        when (variant) {
            // A fragment that does not match its variant throws ClassCastException here before any
            // state changes; the same holds in every branch.
            0 -> (fragment as InboxFragment).apply {
                // Clearing the flag comes first, so the runnable posted below never sees it still
                // set.
                chatsOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                // requireView throws IllegalStateException when the fragment has no view; if the
                // id is not found, nothing is posted and no error occurs.
                requireView().findViewById<RecyclerView>(R.id.inboxes)
                    ?.also { it.post(InboxChatsLoadMorePost(it, position)) }
            }
            1 -> (fragment as MarketplaceInboxFragment).apply {
                chatsOnLoadMoreFlag.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.inboxes)
                    ?.also { it.post(MarketplaceInboxChatsLoadMorePost(it, position)) }
            }
            2 -> (fragment as ChecksFragment).apply {
                checksOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.checks)
                    ?.also { it.post(ChecksLoadMorePost(it, position)) }
            }
            3 -> (fragment as ArticlesFragment).apply {
                articlesOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                // Variants 3 and 4 post on the fragment's root view rather than on a RecyclerView,
                // and skip posting silently when the fragment has no view.
                view?.also {
                    it.post(ArticlesLoadMorePost(it, position))
                }
            }
            4 -> (fragment as CasesFragment).apply {
                casesOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                view?.also {
                    it.post(CasesLoadMorePost(it, position))
                }
            }
            5 -> (fragment as HighlightedCasesFragment).apply {
                casesOnLoadMoreState.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                // The safe call on view means a fragment without a view posts nothing instead of
                // throwing; variants 9, 14 and 15 behave the same way.
                view?.findViewById<RecyclerView>(R.id.highlighted_cases)
                    ?.also { it.post(HighlightedCasesLoadMorePost(it, position)) }
            }
            6 -> (fragment as ReferralFragment).apply {
                referralLogsOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.logs)
                    ?.also { it.post(ReferralLogsLoadMorePost(it, position)) }
            }
            7 -> (fragment as TagPlanOrdersFragment).apply {
                ordersOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.orders)
                    ?.also { it.post(TagPlanOrdersLoadMorePost(it, position)) }
            }
            8 -> (fragment as MyListingsFragment).apply {
                listingsOnLoadMoreFlag.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.listings)
                    ?.also { it.post(MyListingsLoadMorePost(it, position)) }
            }
            // This branch uses the marketplace RequestsFragment; variant 14 uses the request
            // package's class of the same name with a different runnable, though both look up
            // R.id.requests.
            9 -> (fragment as RequestsFragment).apply {
                requestsOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                view?.findViewById<RecyclerView>(R.id.requests)
                    ?.also { it.post(MarketplaceRequestsLoadMorePost(it, position)) }
            }
            10 -> (fragment as BalanceLogsFragment).apply {
                balanceLogsLoadingMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.balance_logs)
                    ?.also { it.post(BalanceLogsLoadMorePost(it, position)) }
            }
            11 -> (fragment as ProfilesFragment).apply {
                profilesOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.profiles)
                    ?.also { it.post(ProfilesLoadMorePost(it, position)) }
            }
            12 -> (fragment as SavedCasesFragment).apply {
                casesOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.cases)
                    ?.also { it.post(SavedCasesLoadMorePost(it, position)) }
            }
            13 -> (fragment as TransactionHistoryFragment).apply {
                transactionsOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.transactions)
                    ?.also { it.post(TransactionHistoryLoadMorePost(it, position)) }
            }
            14 -> (fragment as com.jaldedex.client.fragment.request.RequestsFragment).apply {
                requestsOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                view?.findViewById<RecyclerView>(R.id.requests)
                    ?.also { it.post(RequestsLoadMorePost(it, position)) }
            }
            15 -> (fragment as SearchProductsFragment).apply {
                productsOnLoadMore.value = false
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                view?.findViewById<RecyclerView>(R.id.products)
                    ?.also { it.post(SearchProductsLoadMorePost(it, position)) }
            }
            16 -> (fragment as FollowFragment).apply {
                // Variants 16, 17 and else clear their flag with set(false) rather than assigning
                // value, and all three post FollowFragmentSmoothScrollRunnable onto R.id.posts.
                postsOnLoadMore.set(false)
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.posts)
                    ?.also { it.post(FollowFragmentSmoothScrollRunnable(it, position)) }
            }
            17 -> (fragment as PostsFragment).apply {
                postsOnLoadMore.set(false)
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.posts)
                    ?.also { it.post(FollowFragmentSmoothScrollRunnable(it, position)) }
            }
            else -> (fragment as ProfileFragment).apply {
                // Any variant outside 0 to 17 reaches this branch, so the fragment must be a
                // ProfileFragment.
                postsOnLoadMore.set(false)
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
                requireView().findViewById<RecyclerView>(R.id.posts)
                    ?.also { it.post(FollowFragmentSmoothScrollRunnable(it, position)) }
            }
        }
    }

}
