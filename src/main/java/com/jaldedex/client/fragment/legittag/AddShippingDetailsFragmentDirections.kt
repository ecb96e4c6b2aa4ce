/*
 * Gives the one navigation action from the shipping-details screen to the tag checkout screen, as
 * NavDirections that carry only the action's resource ID.
 */
package com.jaldedex.client.fragment.legittag

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.R

class AddShippingDetailsFragmentDirections private constructor() {
  companion object {
    public fun actionAddShippingDetailsFragmentToLegitTagCheckoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AddShippingDetailsFragment_to_legitTagCheckoutFragment)
  }
}
