/*
 * Returns one of several values chosen by `kind`, after casting `target` to the type that branch
 * expects. Kinds 0 and 1 build list adapters over live data, and kind 1 first wraps the profiles
 * in a mediator. Kind 2 and every other kind perform a side effect and return Unit. A target that
 * does not match its kind fails the cast with a ClassCastException.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter

class FragmentValueSupplier(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> { // class LotteryPrizesFragment
                (target as LotteryPrizesFragment).run {
                    LiveListRecyclerViewAdapter(viewLifecycleOwner, 2131624224, lotteryViewModel.prizes, LotteryPrizesAdapterIds.longIdGetter, idSuppliers = mapOf(30 to this))
                }
            }
            1 -> { // class RankingsFragment
                (target as RankingsFragment).run {
                    val owner = viewLifecycleOwner
                    val referralProfiles = mainViewModel.referralProfiles
                    val profiles = MediatorLiveData<List<Any?>>()
                    val reselect: (List<Any?>) -> Unit = { profiles.value = it }
                    // Seeding from the current value gives `profiles` the list straight away,
                    // before any observer activates the mediator.
                    referralProfiles.value?.let(reselect)
                    profiles.addSource(referralProfiles) { reselect(it) }
                    LiveListRecyclerViewAdapter(owner, 2131624243, profiles, RankingsProfilesAdapterIds.longIdAccessor, handleRankingOnClick)
                }
            }
            2 -> { // class View
                val view = target as View
                // Posting defers the task until the view's message queue runs it, rather than
                // running it during this call.
                view.post(casesPostRunTask(view))
                Unit
            }
            else -> { // class LotteryShareFragment
                (target as LotteryShareFragment).let {
                    // With no attached activity nothing is copied, and the branch still yields
                    // Unit.
                    if (it.activity == null) {
                        return@let
                    }

                    // Joins the referral code and the lottery `sid` with a hyphen, so "ABC" and 42
                    // give "ABC-42". Both live values must already be loaded, because `!!` throws
                    // on null.
                    it.handleCopyOnClick.copy(listOf(it.mainViewModel.referralData.value!!.referralCode, it.lotteryViewModel.lottery.value!!.sid).joinToString("-"))
                }
                Unit
            }
        }
    }
}
