/*
 * Dispatches a click on a list item to the screen it came from, chosen by index. Each branch casts
 * the fragment and the item to the pair it expects, may log a Firebase Analytics event, and then
 * navigates, refetches or fills in a dialog. Index 0 serves ArticleFragment, 1
 * CaseCategoriesFragment, 2 CaseFragment, 3 CasesFragment, 4 HighlightedCasesFragment, 5
 * LotteriesFragment, 6 LotteryPrizesFragment, 7 RankingsFragment, and any other index
 * ReferralFragment. A wrong fragment type, a wrong item type or a null item throws at the cast.
 * Every branch returns Unit.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.SelectorFunction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.fragment.social.ProfileFragmentArgs
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.LotteryProfile
import com.jaldedex.common.retrofit.model.ReferralProfile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeItemClickHandler(private val fragment: BaseFragment, private val index: Int) :
    (Any?) -> Any {
    override operator fun invoke(item: Any?): Any =
        when (index) {
        0 -> {
            with(fragment as ArticleFragment) {
                item as Article
                // Article id 99 takes its own path: it reloads the article list on the
                // main dispatcher and navigates instead of fetching the article.
                if (item.id == 99) {
                    // Here this@with is the ArticleFragment, not the coroutine scope; a new scope
                    // is built on each click and runs on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch { ArticleFragmentFeaturedAdapterRefresh(this@with) }
                    navigate(R.id.action_articleFragment_to_articlesFragment)
                } else
                    articleViewModel.fetchArticle(item.id, null)
            }
            Unit
        }
        1 -> {
            fragment as CaseCategoriesFragment
            item as Category
            fragment.navigate(2131427417, CasesFragmentArgs(item.id, item).toBundle())
            Unit
        }
        2 -> {
            fragment as CaseFragment
            item as Case

            // liked is compared with true, so null counts as not liked: a value of null or false
            // logs the event, and only true skips it.
            if (item.liked != true)
                Firebase.analytics.logEvent(
                    FirebaseFragmentLifecycleCallbacks.Event.SaveCasePost.string
                ) {
                    param(FirebaseAnalytics.Param.ITEM_ID, item.id.toString())
                    // A missing brand, category or model logs the literal "(not set)" instead of
                    // leaving the parameter out.
                    param(FirebaseAnalytics.Param.ITEM_BRAND, item.brand?._title ?: "(not set)")
                    param(FirebaseAnalytics.Param.ITEM_CATEGORY, item.category?._title ?: "(not set)")
                    param(FirebaseAnalytics.Param.ITEM_CATEGORY2, item.model?._title ?: "(not set)")
                }

            // The case is refetched through the call that matches how the screen was opened,
            // regular or highlighted.
            if (!fragment.args.highlighted)
                fragment.caseViewModel.fetchCase()
            else
                fragment.caseViewModel.fetchCaseHighlighted()
            Unit
        }
        3 -> {
            fragment as CasesFragment
            item as Case
            with(item) {
                Firebase.analytics.logEvent(
                    FirebaseFragmentLifecycleCallbacks.Event.ViewAuthenticationCase.string
                ) {
                    // sid, not id, is logged as the item id, and sid is also the second argument
                    // of CaseFragmentArgs.
                    param(FirebaseAnalytics.Param.ITEM_ID, sid)
                    param(FirebaseAnalytics.Param.ITEM_NAME, productTitle ?: "(not set)")
                }
            }
            // This passes Case(item) built from the clicked case, whereas index 4 passes the
            // clicked item itself plus a third argument of true.
            fragment.navigate(2131427419, CaseFragmentArgs(Case(item), item.sid).toBundle())
            Unit
        }
        4 -> {
            fragment as HighlightedCasesFragment
            item as Case
            with(item) {
                Firebase.analytics.logEvent(
                    FirebaseFragmentLifecycleCallbacks.Event.ViewAuthenticationCase.string
                ) {
                    param(FirebaseAnalytics.Param.ITEM_ID, sid)
                    param(FirebaseAnalytics.Param.ITEM_NAME, productTitle ?: "(not set)")
                }
            }
            fragment.navigate(2131427442, CaseFragmentArgs(item, item.sid, true).toBundle())
            Unit
        }
        5 -> {
            fragment as LotteriesFragment
            item as Lottery
            fragment.navigate(2131427502, LotteryDetailsFragmentArgs(item.id, item).toBundle())
            Unit
        }
        6 -> {
            fragment as LotteryPrizesFragment
            item as LotteryProfile
            // Indexes 6 and 7 both open a profile by the clicked item's id, starting from
            // different item types.
            fragment.navigate(2131427509, ProfileFragmentArgs(item.id).toBundle())
            Unit
        }
        7 -> {
            fragment as RankingsFragment
            item as ReferralProfile
            fragment.navigate(2131427569, ProfileFragmentArgs(item.id).toBundle())
            Unit
        }
        else -> {
            fragment as ReferralFragment
            // Here the item is a dialog wrapper that this branch fills in place; nothing is
            // navigated or shown from here.
            item as SimpleDialogFragment.Wrapper
            item.imageDrawable = fragment.getDrawable(R.drawable.asset10)
            item.text1 = fragment.s(R.string.please_contact_support_to_complete_referral)
            item.text1Builder = { SelectorFunction(6)(it) }
            item.button1Text = fragment.s(R.string.contact_support)
            // Only the first button gets a click listener here; the second gets just its label.
            item.button1OnClickListener = ReferralButtonClickListener(fragment, 1)
            item.button2Text = fragment.s(R.string.close)
            Unit
        }
    }
}
