package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.dialog.BaseDialog
import com.github.fennoza.android.lifecycle.observe
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.viewmodel.LotteryViewModel
import com.jaldedex.client.viewmodel.MainViewModel

/**
 * Dialog that is shown for a verified reward.
 */
class VerifiedRewardDialog : BaseDialog() {
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Shared with other destinations of the R.id.home graph, so that graph must be on the back
     * stack when this dialog is created.
     */
    val lotteryViewModel: LotteryViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Back press and outside taps do not close the dialog; only the okay button does.
     */
    override var cancelable: Boolean? = false

    val handleOkayOnClick = View.OnClickListener {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBindingLayout(R.layout.dialog_verified_reward, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, including after recreation, so the flag is false while the
        // dialog is shown.
        super.onViewCreated(view, savedInstanceState)

        // Reset the requestVerifiedReward variable
        mainViewModel.requestVerifiedReward.value = false

        // Observe errors from the lottery view model
        observe(lotteryViewModel.error) { error ->
            error?.let {
                // Display an error dialog if there's an error
                (requireActivity() as MainActivity).handleApiGeneralError.onChanged(it)
            }
        }
    }
}
