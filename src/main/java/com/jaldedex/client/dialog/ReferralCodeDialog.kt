/*
 * Shows an input dialog for a referral code and fills its texts from string resources.
 * MainViewModel comes from the activity's store, and LotteryViewModel comes from the nav_graph
 * back stack entry, so each is the instance other screens in that scope already hold. Confirm
 * clicks go through ClickDispatcher, and LotteryViewModel errors go to MainActivity's general API
 * error handler.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.client.click.ClickDispatcher
import com.jaldedex.client.activity.MainActivity
import com.github.fennoza.android.dialog.InputDialog
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.LotteryViewModel
import com.jaldedex.client.viewmodel.MainViewModel

class ReferralCodeDialog : InputDialog() {

    private val mainViewModelLazy = createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    val mainViewModel: MainViewModel by mainViewModelLazy

    /**
     * This is lazy because findNavController only works once the fragment is attached, and
     * getBackStackEntry throws IllegalArgumentException if nav_graph is not on the back stack.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.nav_graph) }

    private val lotteryViewModelLazy = createViewModelLazy(
        LotteryViewModel::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { backStackEntry.defaultViewModelProviderFactory }
    )

    val lotteryViewModel: LotteryViewModel by lotteryViewModelLazy

    override val handleConfirmOnClick: View.OnClickListener = ClickDispatcher(this, 11)

    @OptIn(ExperimentalStdlibApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if any other activity hosts the dialog.
        observe(lotteryViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        dialogViewModel.apply {
            // Assigns mainViewModel's loading object itself, so the dialog follows the same
            // loading state as the rest of the activity.
            loading = mainViewModel.loading
            text1.value = s(R.string.legit___referral_code_dialog___text1)
            text2.value = s(R.string.legit___referral_code_dialog___text2)
            inputHintText.value = s(R.string.legit___input_referral_code)
            confirmButtonText.value = s(R.string.legit___submit)
            cancelButtonText.value = s(R.string.legit___cancel)
        }
    }

}
