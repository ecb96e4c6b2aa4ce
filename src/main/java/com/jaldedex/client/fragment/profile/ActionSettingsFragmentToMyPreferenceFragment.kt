/*
 * Describes a navigation step from settings to the preference screen, carrying a single boolean
 * flag.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.R

data class ActionSettingsFragmentToMyPreferenceFragment(
    val required: Boolean = false
): NavDirections {
    /**
     * Builds a new Bundle on each read; the flag is stored under the key "required" and is false
     * unless set.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("required", this.required)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_settingsFragment_to_myPreferenceFragment
    }
}
