/*
 * Describes a navigation step from the following screen to the profile screen, carrying the chosen
 * user's id.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.R

data class ActionFollowingFragmentToProfileFragment(
    val userId: Int = 0
): NavDirections {
    /**
     * Builds a new Bundle on each read; without an explicit id, userId is 0.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_followingFragment_to_profileFragment
    }
}
