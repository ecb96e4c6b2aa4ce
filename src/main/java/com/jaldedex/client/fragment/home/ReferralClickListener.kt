/*
 * Handles clicks on the referral screen, choosing behaviour from the action code fixed at
 * construction. The choices are: copy the referral code, open lottery details, open the referral
 * code dialog (or a fallback dialog when the email is unverified), share the code through a
 * chooser, or open the rules screen. Any other code navigates up. Each branch reads the current
 * LiveData values of fragment.mainViewModel at click time, not at construction.
 */
package com.jaldedex.client.fragment.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.github.fennoza.android.util.n

class ReferralClickListener(
    private val fragment: ReferralFragment,
    private val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        val referralData = fragment.mainViewModel.referralData.value
        // If referral data or its code has not loaded yet, nothing is copied and no toast appears.
        referralData?.referralCode?.apply {
          val clipboardManager =
              fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
          clipboardManager.setPrimaryClip(ClipData.newPlainText(
              fragment.s(2132083764), this))
          // The toast is shown only while the fragment still has an activity.
          fragment.activity?.apply {
            Toast.makeText(this, 2132083145, Toast.LENGTH_SHORT).show()
          }
        }
      }
      1 -> {
        fragment.n(R.id.action_global_lotteryDetailsFragment)
      }
      2 -> {
        val me = fragment.mainViewModel.me.value
        // Only an explicit true passes. A null user or a null or false emailVerified takes the
        // dialog branch.
        if (me?.emailVerified == true) {
          fragment.n(R.id.action_referralFragment_to_referralCodeDialog)
        } else {
          // The dialog is configured by invoking a HomeItemClickHandler with code 8 on the dialog
          // receiver, then shown.
          fragment.simpleDialogFragment { HomeItemClickHandler(fragment, 8)(this) }
              .show()
        }
      }
      3 -> {
        // As with copying, a missing referral code makes this click do nothing.
        fragment.mainViewModel.referralData.value?.referralCode
            ?.let { referralCode ->
              val message = fragment.f(
                  2132083766,
                  referralCode,
                  fragment.s(2132084397)
              )
              val sendIntent = Intent()
              sendIntent.action = Intent.ACTION_SEND
              sendIntent.type = "text/plain"
              sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                  fragment.s(2132084483))
              sendIntent.putExtra(Intent.EXTRA_TEXT, message)
              sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
              // The chooser wraps the send intent so the user picks the target app, and a titled
              // chooser appears each time.
              fragment.startActivity(Intent.createChooser(sendIntent,
                  fragment.s(2132083118)))
            }
      }
      4 -> {
        fragment.n(
            ReferralFragmentDirections.actionReferralFragmentToDetailRulesFragment(fragment.s(2132084423))
                )
      }
      else -> fragment.navigateUp()
    }
  }
}
