/*
 * Builds the navigation action from the top-up success screen to the home screen, packing three
 * integer arguments into a Bundle. Because the constructor and the action data class are private,
 * the companion factory is the only way to obtain it.
 */
package com.jaldedex.client.fragment.topup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.R

class SuccessFragmentDirections private constructor() {
  private data class ActionTopUpSuccessFragmentToHomeFragment(
    val viewPagerItem: Int = R.integer.view_pager_main_home,
    val socialViewPagerItem: Int = R.integer.view_pager_invalid,
    val brandId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_topUpSuccessFragment_to_homeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("socialViewPagerItem", this.socialViewPagerItem)
        result.putInt("brandId", this.brandId)
        return result
      }
  }

  companion object {
    @JvmStatic
    public fun actionTopUpSuccessFragmentToHomeFragment(
      viewPagerItem: Int = R.integer.view_pager_main_home,
      socialViewPagerItem: Int = R.integer.view_pager_invalid,
      brandId: Int = 0
    ): NavDirections = ActionTopUpSuccessFragmentToHomeFragment(
      viewPagerItem = viewPagerItem,
      socialViewPagerItem = socialViewPagerItem,
      brandId = brandId
    )
  }
}
