/*
 * Handles clicks on the legit tag plans screen, with each listener instance picking its action
 * from the clickType given at construction. Codes 0 to 7 cover going back, opening the
 * contact_us_url or faqs_url page, and opening categories, brands, purchase or business plans for
 * the LUXE or KICKS tag. Any other value, including negative numbers, falls through to the KICKS
 * business plans branch. Every branch except code 0 calls the fragment's navigate method with a
 * destination id and a Bundle built from an Args class.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import androidx.core.content.edit
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs
import com.jaldedex.client.fragment.legittag.BuyLegitTagFragmentArgs
import com.jaldedex.client.fragment.request.BrandsFragmentArgs
import com.jaldedex.client.fragment.request.CategoriesFragmentArgs
import com.jaldedex.common.retrofit.enums.LegitTagType

/**
 * clickType is fixed for the life of the listener, so one instance is needed for each different
 * button action.
 */
class LegitTagPlansClickListener(
    private val fragment: LegitTagPlansFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> { //navigate back
                fragment.navigateUp()
            }
            1 -> { //open URL in web view
                val url = fragment.s(R.string.contact_us_url)
                fragment.navigate(R.id.actionGlobalWebViewFragment, WebViewFragmentArgs(url).toBundle())
            }
            2 -> { //open URL in web view
                val url = fragment.s(R.string.faqs_url)
                fragment.navigate(R.id.actionGlobalFaqsFragment, WebViewFragmentArgs(url).toBundle())
            }
            3 -> { //navigate to categories for LUXE tag
                val context = fragment.requireContext()
                // Mode 0 is private mode for the preferences file named after the package; the
                // startWithTag flag is written before navigating, and edit applies it
                // asynchronously by default.
                context.getSharedPreferences(context.packageName, 0).edit {
                    putBoolean("startWithTag", true)
                }
                val type = LegitTagType.LUXE
                fragment.navigate(R.id.actionGlobalCategoriesFragment, CategoriesFragmentArgs(type = type).toBundle())
            }
            4 -> { //navigate to buy LUXE tag
                val type = LegitTagType.LUXE
                fragment.navigate(R.id.actionGlobalBuyLegitTagFragment, BuyLegitTagFragmentArgs(type).toBundle())
            }
            5 -> { //navigate to Luxe business plans
                val type = LegitTagType.LUXE
                fragment.navigate(R.id.actionGlobalBusinessPlansFragment, BusinessPlansFragmentArgs(type).toBundle())
            }
            6 -> { //navigate to brands for KICKS tag
                val context = fragment.requireContext()
                context.getSharedPreferences(context.packageName, 0).edit {
                    putBoolean("startWithTag", true)
                }
                val type = LegitTagType.KICKS
                // BrandsFragmentArgs receives 1 as its first positional argument, whereas the LUXE
                // branch at code 3 opens categories and passes only the type.
                fragment.navigate(R.id.actionGlobalBrandsFragment, BrandsFragmentArgs(1, type = type).toBundle())
            }
            7 -> { //navigate to buy KICKS tag
                val type = LegitTagType.KICKS
                fragment.navigate(R.id.actionGlobalBuyLegitTagFragment, BuyLegitTagFragmentArgs(type).toBundle())
            }
            else -> { //navigate to Kicks business plans
                val type = LegitTagType.KICKS
                fragment.navigate(R.id.actionGlobalBusinessPlansFragment, BusinessPlansFragmentArgs(type).toBundle())
            }
        }
    }
}
