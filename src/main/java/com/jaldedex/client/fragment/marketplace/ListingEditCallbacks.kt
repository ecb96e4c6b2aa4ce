/*
 * Runs one action for the listing editor, chosen by kind. A saved listing clears the editing flag
 * and opens the success screen with that listing. A chosen currency rate stores its currency and
 * closes the currency sheet. Kinds 2 and 3 fill a dialog with an inflated layout without vertical
 * padding. Those layouts bind back through new instances of this class: kind 2's layout uses kind
 * 5, and kind 3's layout uses kind 4. These set the adapter or the click handler on the binding.
 * Each call returns Unit.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.MarketplaceListing

class ListingEditCallbacks(private val fragment: ListingEditFragment, private val kind: Int) :
        (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        with(fragment) {
            when (kind) {
                0 -> {
                    val listing = p1 as MarketplaceListing

                    // The editing flag is cleared before the navigate call is made.
                    marketplaceViewModel.editing.value = false
                    navigate(R.id.action_global_success, SuccessFragmentArgs(listing).toBundle())
                }
                1 -> {
                    val currencyRate = p1 as CurrencyRate
                    marketplaceViewModel.currency setValueUnlessEqual currencyRate.currency

                    currenciesBottomSheet.dismiss()
                }
                2 -> {
                    val dialog = p1 as MaterialDialog
                    val view = inflateBindingLayout(
                            R.layout.fragment_marketplace_seller_application_failure_1,
                            dataBindingCallback = ListingEditCallbacks(
                                    this@with,
                                    5
                            )
                    )
                    dialog.customView(
                            view = view,
                            noVerticalPadding = true
                    )
                }
                3 -> {
                    val dialog = p1 as MaterialDialog
                    val view = inflateBindingLayout(
                            R.layout.fragment_marketplace_seller_application_success_1,
                            dataBindingCallback = ListingEditCallbacks(
                                    this@with,
                                    4
                            )
                    )
                    dialog.customView(
                            view = view,
                            noVerticalPadding = true
                    )
                }
                4 -> {
                    // p1 must be the ViewDataBinding that inflateBindingLayout hands to its
                    // callback; any other type throws ClassCastException.
                    val binding = p1 as ViewDataBinding
                    binding.setVariable(BR.onClick, handleCurrencyOnClick)
                }
                else -> {
                    val binding = p1 as ViewDataBinding
                    // currenciesAdapter.value is read when the binding callback runs, not when
                    // this callback object is created.
                    binding.setVariable(BR.adapter, currenciesAdapter.value)
                }
            }
        }
        return Unit
    }
}
