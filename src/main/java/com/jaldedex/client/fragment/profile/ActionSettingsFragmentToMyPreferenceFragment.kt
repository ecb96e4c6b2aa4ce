package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.R

data class ActionSettingsFragmentToMyPreferenceFragment(
    val required: Boolean = false
): NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Always written, so the destination gets false rather than a missing key.
        result.putBoolean("required", this.required)
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_settingsFragment_to_myPreferenceFragment
    }
}
