/*
 * Lets the user type a gift code and redeem it: the confirm listener runs validateInput, then asks
 * the TopUpViewModel to fetch a plan discount in US dollars, and dismisses the dialog from the
 * callback it passes. onViewCreated fills the dialogViewModel with artwork and texts and takes its
 * loading state from the top-up model.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.dialog.InputDialog
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.TopUpViewModel

class GiftCodeDialog : InputDialog() {

    /**
     * Scoped to nav_graph, so every destination in that graph that asks for it gets this same
     * instance.
     */
    val viewModel: TopUpViewModel by navGraphViewModels(R.id.nav_graph)
    override val layout = R.layout.dialog_input_2_lines
    override val handleConfirmOnClick = View.OnClickListener {
        if (validateInput()) viewModel.fetchPlanDiscount(dialogViewModel.inputText.value as String, StripeCurrency.USD.currencyCode, false) { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogViewModel.loading = viewModel.loading
        dialogViewModel.image.value = getDrawable(R.drawable.bg_error_57yo)
        dialogViewModel.text1.value = dialogViewModel.s(R.string.get_gift_code)
        dialogViewModel.inputHintText.value = dialogViewModel.s(R.string.gift_code)
        dialogViewModel.confirmButtonText.value = dialogViewModel.s(R.string.redeem)
        dialogViewModel.cancelButtonText.value = dialogViewModel.s(R.string.close)
    }
}
