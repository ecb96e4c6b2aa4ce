/*
 * Runs on the home view's queue with the fetched user and shows at most one prompt, trying them in
 * order: verify email, survey, verified reward, then a join dialog. Each prompt that fires
 * returns, and the join dialog is the last check. The survey and join prompts show only while
 * their boolean flag in the package-named SharedPreferences is unset, and they set it. The other
 * prompts depend on request flags in the shared MainViewModel.
 */
package com.jaldedex.client.fragment.home

import android.content.Context
import android.view.View
import androidx.core.content.edit
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.getColorStateList
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Me
import java.math.BigDecimal

class HomeFragmentMeRunnable(private val fragment: HomeFragment, private val me: Me) : Runnable {
    override fun run() {
        val mainViewModel = fragment.mainViewModel

        // verify email request
        if (mainViewModel.requestVerifyEmail.value == true && !me.emailVerified) {
            fragment.n(R.id.action_home_fragment_to_verify_email_fragment)
            return
        }

        // survey request
        if (mainViewModel.requestMyPreference.value == true) {
            val preferences = fragment.requireContext().getSharedPreferences(fragment.requireContext().packageName, Context.MODE_PRIVATE)
            // The flag is written before calling n, so later runs skip the survey even if no
            // categories were chosen.
            if (me.preferredCategoryIds.isNullOrEmpty() && !preferences.getBoolean("requestedSurvey", false)) {
                preferences.edit {
                    putBoolean("requestedSurvey", true)
                }
                fragment.n(R.id.action_home_fragment_to_survey_fragment)
                return
            }
        }

        // verified reward request
        if (mainViewModel.requestVerifiedReward.value == true && (mainViewModel.me.value?.rewardTokenCount ?: BigDecimal.ZERO) > BigDecimal.ZERO && me.emailVerified) {
            fragment.n(R.id.action_home_fragment_to_verified_reward_dialog)
            return
        }

        // join discord request
        val activity = fragment.activity ?: return
        val navHostFragment = activity.supportFragmentManager.findFragmentById(com.github.fennoza.android.R.id.nav_host_fragment) as? NavHostFragment
        val destination = navHostFragment!!.requireView().getTag(com.github.fennoza.android.R.id.nav_destination_last) as? NavDestination
        // The dialog appears only when the destination stored in the nav host view's tag is the
        // home fragment. A missing tag gives null and skips it.
        if (destination?.id == R.id.home_fragment) {
            val preferences = fragment.requireContext().getSharedPreferences(fragment.requireContext().packageName, Context.MODE_PRIVATE)
            if (!preferences.getBoolean("requestedDiscordJoin", false)) {
                fragment.simpleDialogFragment {
                    imageDrawable = fragment.getDrawable(2131231359)
                    text1 = fragment.s(2132083541)
                    button1Text = fragment.s(2132083471)
                    button1OnClickListener = View.OnClickListener {
                        fragment.requestUriBrowser(fragment.s(2132084392))
                    }
                    button1Builder = {
                        it.backgroundTintList = it.getColorStateList(2131100220)
                    }
                    button2Text = fragment.s(2132083512)
                }.show()
                // The flag is set right after show, whichever button is later pressed.
                preferences.edit {
                    putBoolean("requestedDiscordJoin", true)
                }
            }
        }
    }
}
