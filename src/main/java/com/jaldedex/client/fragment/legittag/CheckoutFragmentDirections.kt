/*
 * Gives the one argument-free action from the tag checkout screen to the success screen, wrapping
 * its resource ID in ActionOnlyNavDirections.
 */
package com.jaldedex.client.fragment.legittag

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.R

public class CheckoutFragmentDirections private constructor() {
  public companion object {
    public fun actionLegitTagCheckoutFragmentToLegitTagSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_legitTagCheckoutFragment_to_legitTagSuccessFragment)
  }
}
