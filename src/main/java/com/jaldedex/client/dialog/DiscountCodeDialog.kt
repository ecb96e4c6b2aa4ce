package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.dialog.InputDialog
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.TopUpViewModel

class DiscountCodeDialog : InputDialog() {

    /**
     * This is scoped to the root navigation graph, so it is the same TopUpViewModel instance
     * other destinations in that graph use.
     */
    val topUpViewModel: TopUpViewModel by navGraphViewModels(R.id.nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dialogViewModel) {
            // The holder itself is replaced, not its value, so the dialog follows the top-up
            // loading state directly.
            loading = topUpViewModel.loading
            text1.value = s(R.string.discount_code_dialog_text1)
            text2.value = s(R.string.discount_code_dialog_text2)
            inputHintText.value = s(R.string.discount_code_dialog_input_hint)
            confirmButtonText.value = s(R.string.general_apply)
            cancelButtonText.value = s(R.string.general_cancel)
        }
    }

    private val confirmOnClickListener = View.OnClickListener {
        // The code is checked for the plan in checkout; the dialog closes once the answer is in
        if (validateInput()) topUpViewModel.plan.value!!.let { plan ->
            topUpViewModel.fetchPlanDiscount(dialogViewModel.inputText.value as String, plan.currency.currencyCode, plan.inSale) { dismiss() }
        }
    }

    override val handleConfirmOnClick: View.OnClickListener
        get() = confirmOnClickListener
}
