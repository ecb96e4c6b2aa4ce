package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.dialog.InputDialog
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.RequestViewModel

/**
 * Input dialog that passes the entered code to the request flow's view model.
 */
class PromoCodeDialog : InputDialog() {
    /**
     * Scoped to request_nav_graph, so it shares state with that graph's screens; that graph must
     * be on the back stack when the dialog opens.
     */
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph_request)

    override val handleConfirmOnClick = View.OnClickListener {
        // An empty code shows the input's error and keeps the dialog open.
        if (!validateInput()) return@OnClickListener
        // dismiss() runs as soon as this call returns. A valid code goes into the request.
        requestViewModel.fetchPromotion(dialogViewModel.inputText.value as String) { promotion -> requestViewModel.setRequest { it.promotion = promotion } }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogViewModel.apply {
            // Shares the request's loading state with the dialog.
            loading = requestViewModel.loading
            text1.value = s(R.string.promo_code)
            text2.value = s(R.string.enter_promo_code)
            inputHintText.value = s(R.string.code)
            confirmButtonText.value = s(R.string.ok)
            cancelButtonText.value = s(R.string.cancel)
        }
    }
}
