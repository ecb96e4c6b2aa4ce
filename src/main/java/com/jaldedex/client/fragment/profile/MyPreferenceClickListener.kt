/*
 * Action 0 navigates up; any other action sends the current selections to updatePreference, with
 * MyPreferenceLazyProvider action 4 as the callback, which navigates up.
 */
package com.jaldedex.client.fragment.profile

import android.view.View

class MyPreferenceClickListener(
    private val fragment: MyPreferenceFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (action) {
            0 -> fragment.navigateUp()
            else -> fragment.apply {
                // selections must hold a value here, or the non-null assertion throws.
                profileViewModel.updatePreference(selections.value!!, MyPreferenceLazyProvider(fragment, 4)::invoke)
            }
        }
    }
}
