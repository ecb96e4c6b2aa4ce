/*
 * Builds the NavDirections for the two actions that leave the success screen, one toward home and
 * one toward the orders screen. Each carries one integer, viewPagerItem, with a fixed default, and
 * writes it into a Bundle under that key when arguments is read. The companion functions are the
 * entry points SuccessFragment calls.
 */
package com.jaldedex.client.fragment.legittag

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor keeps the class from being instantiated; callers use only the companion
 * functions and the nested data classes.
 */
class SuccessFragmentDirections private constructor() {
  data class ActionLegitTagSuccessFragmentToHomeFragment(
    public val viewPagerItem: Int = 2131492970
  ) : NavDirections {
    public override val actionId: Int =
        com.jaldedex.client.R.id.action_legitTagSuccessFragment_to_homeFragment

    /**
     * A fresh Bundle is built on every read, so changes a caller makes to one returned Bundle do
     * not show up in later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  data class ActionLegitTagSuccessFragmentToLegitTagOrdersFragment(
    public val viewPagerItem: Int = 2131492973
  ) : NavDirections {
    public override val actionId: Int =
        com.jaldedex.client.R.id.action_legitTagSuccessFragment_to_legitTagOrdersFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  companion object {
    /**
     * The default matches the data class default, so calling with no argument gives the same
     * viewPagerItem either way.
     */
    public fun actionLegitTagSuccessFragmentToHomeFragment(
        viewPagerItem: Int = 2131492970): NavDirections =
        ActionLegitTagSuccessFragmentToHomeFragment(viewPagerItem)

    public fun actionLegitTagSuccessFragmentToLegitTagOrdersFragment(
        viewPagerItem: Int = 2131492973): NavDirections =
        ActionLegitTagSuccessFragmentToLegitTagOrdersFragment(viewPagerItem)
  }
}
