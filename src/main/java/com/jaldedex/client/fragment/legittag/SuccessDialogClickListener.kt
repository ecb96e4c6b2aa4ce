/*
 * Routes a success-screen click by the kind given at construction: 0 and 1 navigate to the tag
 * plan or base plan orders screen, and any other value opens notification settings, which is what
 * the success dialog's first button does with kind 2.
 */
package com.jaldedex.client.fragment.legittag

import android.view.View
import com.github.fennoza.android.util.notificationSettingsIntent
import com.jaldedex.client.R

class SuccessDialogClickListener(
        private val fragment: SuccessFragment,
        private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                with(fragment) { navigate(R.id.action_successFragment_to_tagPlanOrdersFragment) }
            }
            1 -> {
                with(fragment) { navigate(R.id.action_successFragment_to_basePlanOrdersFragment) }
            }
            else -> {
                with(fragment) { startActivity(requireContext().notificationSettingsIntent) }
            }
        }
    }

}
