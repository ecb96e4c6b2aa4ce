/*
 * Builds the navigation targets for the five actions that leave the business plans screen. Each
 * factory wraps one action id in an ActionOnlyNavDirections, so none of them carries arguments.
 * The private constructor leaves only the companion functions to call, and their results go to a
 * NavController's navigate.
 */
package com.jaldedex.client.fragment.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.R

public class BusinessPlansFragmentDirections private constructor() {
  public companion object {
    public fun actionBusinessPlansFragmentToAddShippingDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_businessPlansFragment_to_addShippingDetailsFragment)

    public fun actionBusinessPlansFragmentToContactSalesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_businessPlansFragment_to_contactSalesFragment)

    public fun actionBusinessPlansFragmentToHowToUseKicksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_businessPlansFragment_to_howToUseKicksFragment)

    public fun actionBusinessPlansFragmentToHowToUseLuxeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_businessPlansFragment_to_howToUseLuxeFragment)

    public fun actionBusinessPlansFragmentToTopUpCheckoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_businessPlansFragment_to_topUpCheckoutFragment)
  }
}
