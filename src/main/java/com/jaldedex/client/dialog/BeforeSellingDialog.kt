/*
 * Fills the shared simple dialog's view model with the before-selling image, two texts and two
 * button labels. Both buttons get a BeforeSellingClickListener holding this dialog and an index,
 * which tells the two buttons apart.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.View
import com.github.fennoza.android.dialog.SimpleDialog
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R

/**
 * Two-button dialog shown before selling, with the shared dialog_simple layout.
 */
class BeforeSellingDialog : SimpleDialog() {
    override val layout = R.layout.dialog_simple

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All values are set after super.onViewCreated, so the base class has created the view
        // model by then.
        dialogViewModel.image.value = getDrawable(R.drawable.marketplace_new_chat)
        dialogViewModel.text1.value = dialogViewModel.s(R.string.before_selling_1)
        dialogViewModel.text2.value = dialogViewModel.s(R.string.before_selling_2)
        dialogViewModel.confirmButtonText.value = dialogViewModel.s(R.string.dismiss)
        // The confirm button's listener is given 0.
        dialogViewModel.handleConfirmOnClick.value = BeforeSellingClickListener(this, 0)
        dialogViewModel.cancelButtonText.value = dialogViewModel.s(R.string.cant_access)
        // The cancel button's listener is given 1.
        dialogViewModel.handleCancelOnClick.value = BeforeSellingClickListener(this, 1)
    }
}
