/*
 * Referral code entry screen: onCreateView sets the title on a fragment-scoped toolbar model and
 * inflates the bound layout, then onViewCreated clears an activity-wide flag before the base class
 * finishes view setup.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class ReferralCodeFragment : ClientBaseFragment() {

    /**
     * Scoped to the host activity, so the requestReferralCode flag cleared below is the same
     * instance other fragments of that activity see.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the title set in onCreateView lands on this fragment's own
     * instance.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Starts as an empty string, and nothing in this class changes it.
     */
    val inputError = ObservableField("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        toolbarViewModel.apply {
            title.value = s(R.string.navigation_title_enter_referral_code)
        }

        return inflateBindingLayout(R.layout.fragment_referral_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared before super.onViewCreated, so the flag already reads false while the base class
        // handles the new view.
        mainViewModel.requestReferralCode.value = false

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Built once per fragment instance from this fragment and the value 4.
     */
    val handleEnterOnClick: View.OnClickListener = BackNavigationClickListener(this, 4)

}
