/*
 * Describes a navigation step from settings to the wallet screen, carrying three view pager
 * positions and a brand id as Int arguments.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.R

data class ActionSettingsFragmentToWalletFragment(
    val viewPagerItem: Int = 0,
    val homeViewPagerItem: Int = 1,
    val socialViewPagerItem: Int = -1,
    val brandId: Int = 0
): NavDirections {
    /**
     * Each value is stored under its property name, so with no arguments the Bundle holds 0, 1, -1
     * and 0.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("homeViewPagerItem", this.homeViewPagerItem)
        result.putInt("socialViewPagerItem", this.socialViewPagerItem)
        result.putInt("brandId", this.brandId)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_settingsFragment_to_walletFragment
    }
}
