/*
 * Handles a tap in BeforeSellingDialog, using the clickAction fixed at construction, so each
 * button gets its own listener instance.
 */
package com.jaldedex.client.dialog

import android.content.Context
import android.view.View
import androidx.core.content.edit
import com.jaldedex.client.R

class BeforeSellingClickListener(
    private val dialog: BeforeSellingDialog,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 remembers the notice as skipped and moves on; any other action just closes the dialog
        when (clickAction) {
            0 -> {
                val context = dialog.requireContext()
                // The preferences file is named after the package, so any code reading this flag
                // has to open the same file name.
                val sharedPrefs = context
                        .getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

                // The KTX edit applies asynchronously by default, so the flag may reach disk after
                // navigation starts.
                sharedPrefs.edit {
                    putBoolean("skippedMarketplaceSellerNotice", true)
                }

                dialog.navigate(R.id.action_beforeSellingDialog_to_requestNewListingContainerFragment)
            }

            else -> dialog.dismiss()
        }
    }
}
