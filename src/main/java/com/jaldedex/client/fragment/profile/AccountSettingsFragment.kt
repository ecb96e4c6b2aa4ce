/*
 * Runs the account settings screen. On creation it fills a fragment-scoped toolbar model with a
 * title, a back arrow and a handler that navigates up, then inflates its layout through the base
 * fragment's binding helper. Two click listeners are exposed as properties, both built by
 * AccountSettingsClickListener from this fragment and a different integer. View models come from
 * three scopes: the activity, the navigation graph and the fragment itself.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class AccountSettingsFragment : BaseFragment() {
    /**
     * Activity-scoped, so every fragment of the hosting activity gets this same instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    // Shared with the other screens of the profile navigation graph
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Scoped to this fragment, so the toolbar values set below belong to this screen only.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Toolbar values are set here rather than in onCreateView, so they are set once per fragment
     * instance, not again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarViewModel.title.value = s(R.string.profile_account_setting)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { _ ->
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateBindingLayout(R.layout.fragment_account_settings, container, false)

    /**
     * Both listeners are created when the fragment is constructed and receive this fragment; only
     * the integer argument differs between them.
     */
    val handlePrivacyOnClick: View.OnClickListener = AccountSettingsClickListener(this, 1)

    val handleDeleteOnClick: View.OnClickListener = AccountSettingsClickListener(this, 0)
}
