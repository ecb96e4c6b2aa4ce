/*
 * Builds navigation actions from the request success screen to the home, marketplace and requests
 * screens. Each action carries three Int arguments, which arguments packs into a new Bundle under
 * fixed keys for the destination to read by name. actionId selects the matching action in the
 * navigation graph. The defaults pick the destination's pager tab, mark the social pager as
 * invalid and set brandId to 0.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.R

object SuccessFragmentDirections {
    internal data class ActionRequestSuccessFragmentToHomeFragment(
        val viewPagerItem: Int = R.integer.view_pager_main_home,
        val socialViewPagerItem: Int = R.integer.view_pager_invalid,
        val brandId: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_requestSuccessFragment_to_homeFragment

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // These key strings must match the argument names the destination reads.
            result.putInt("viewPagerItem", this.viewPagerItem)
            result.putInt("socialViewPagerItem", this.socialViewPagerItem)
            result.putInt("brandId", this.brandId)
            return result
        }
    }

    /**
     * Same shape as the home action; only the default tab and the action ID differ.
     */
    internal data class ActionRequestSuccessFragmentToMarketplaceFragment(
        val viewPagerItem: Int = R.integer.view_pager_main_marketplace,
        val socialViewPagerItem: Int = R.integer.view_pager_invalid,
        val brandId: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_requestSuccessFragment_to_marketplaceFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("viewPagerItem", this.viewPagerItem)
            result.putInt("socialViewPagerItem", this.socialViewPagerItem)
            result.putInt("brandId", this.brandId)
            return result
        }
    }

    /**
     * This is the action that check_status_button uses in SuccessFragment. It differs from the
     * others only in its requests tab default and its action ID.
     */
    internal data class ActionRequestSuccessFragmentToRequestsFragment(
        val viewPagerItem: Int = R.integer.view_pager_main_requests,
        val socialViewPagerItem: Int = R.integer.view_pager_invalid,
        val brandId: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_requestSuccessFragment_to_requestsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("viewPagerItem", this.viewPagerItem)
            result.putInt("socialViewPagerItem", this.socialViewPagerItem)
            result.putInt("brandId", this.brandId)
            return result
        }
    }
}
