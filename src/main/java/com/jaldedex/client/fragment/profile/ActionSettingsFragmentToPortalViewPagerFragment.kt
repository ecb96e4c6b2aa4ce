/*
 * Describes a navigation step from settings to the portal view pager, carrying a RequestStatus
 * that defaults to AUTHENTICATOR_PENDING.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.RequestStatus
import java.io.Serializable

data class ActionSettingsFragmentToPortalViewPagerFragment(
    val requestStatus: RequestStatus = RequestStatus.AUTHENTICATOR_PENDING
): NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The status is stored as Parcelable if supported, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(RequestStatus::class.java)) {
            // Parcelable is checked first, so a type implementing both interfaces is written as
            // Parcelable.
            result.putParcelable("requestStatus", this.requestStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestStatus::class.java)) {
            result.putSerializable("requestStatus", this.requestStatus as Serializable)
        }

        // If RequestStatus is neither Parcelable nor Serializable, no "requestStatus" key is
        // written and the Bundle comes back empty.
        return result
    }

    override val actionId: Int get() {
        return R.id.action_settingsFragment_to_portalViewPagerFragment
    }
}
