/*
 * Runs one of two screen actions picked by type. For type 0, a verified user gets a reward flag, a
 * thank-you toast and navigation up, while an unverified user triggers the resend handler. Other
 * types cancel the stored toast and show a new one. Shown toasts are kept in fragment.toast so a
 * later call can cancel them.
 */
package com.jaldedex.client.fragment.profile

import android.app.Activity
import android.widget.Toast
import com.jaldedex.client.R
import com.github.fennoza.android.util.logError
import java.math.BigDecimal

class VerifyEmailAction(
  val fragment: VerifyEmailFragment,
  val type: Int,
) : () -> Unit {
  public override fun invoke() {
    when (type) {
      0 -> when {
        fragment.mainViewModel.me.value?.emailVerified == true -> {
          // A missing user or token count counts as zero, so a count of 2.5 gives true and a count
          // of 0 gives false.
          fragment.mainViewModel.requestVerifiedReward.value = (fragment.mainViewModel.me.value?.rewardTokenCount ?:
              BigDecimal.ZERO) > BigDecimal.ZERO

          // The toast is null when there is no activity or makeText throws. The error is logged
          // and navigation still happens.
          fragment.toast = try {
            fragment.activity?.let {
              Toast.makeText(it, R.string.awaitVerifyCellPhoneEmail_message_thanks, Toast.LENGTH_SHORT).apply {
                show()
              }
            }
          } catch (e: Exception) {
            logError(e, null, null, "tryOrNull")
            null
          }

          fragment.navigateUp()
        }
        else -> {
          fragment.handleResendOnClick.onClick(null)
        }
      }
      else -> {
        fragment.toast?.cancel()
        // Without an attached activity, fall back to the first activity that is not paused
        val activity: Activity? = fragment.activity ?: try {
          val activityThreadClass = Class.forName("android.app.ActivityThread")
          val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
          val activitiesField = activityThreadClass.getDeclaredField("mActivities")
          activitiesField.isAccessible = true
          // Takes the first record whose paused flag is false, in the map's iteration order. Any
          // reflection failure yields null.
          val activityRecord = (activitiesField.get(activityThread) as? Map<*, *>)?.values?.firstOrNull { record ->
            val pausedField = record!!.javaClass.getDeclaredField("paused")
            pausedField.isAccessible = true
            !pausedField.getBoolean(record)
          }
          activityRecord?.let {
            val activityField = it.javaClass.getDeclaredField("activity")
            activityField.isAccessible = true
            activityField.get(it) as Activity
          }
        } catch (e: Exception) {
          logError(e, null, null, "tryOrNull")
          null
        }

        fragment.toast = activity?.let {
          Toast.makeText(it, 2132084449, Toast.LENGTH_SHORT).apply {
            show()
          }
        }
      }
    }
  }
}
