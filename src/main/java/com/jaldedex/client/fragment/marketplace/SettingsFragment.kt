package com.jaldedex.client.fragment.marketplace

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
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class SettingsFragment : ClientBaseFragment() {

    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to the mobileNav graph, so this instance is shared with other destinations in that
     * graph while it stays on the back stack.
     */
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)
    val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph)
    /**
     * Fragment-scoped, so toolbar state set here is not shared with other screens.
     */
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    // The seller application's page, or first the email verification
    val handleApplyOnClick = SettingsClickListener.SellerApplications(this)

    // Turns over whether the seller's bookmarks are public
    val handleBookmarkPublicOnClick = SettingsClickListener.MarketplaceListingsVisibility(this)

    // Once the setting is saved, me is fetched again, which the row shows
    fun onUpdateProfileComplete() {
        mainViewModel.fetchMe(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        toolbarViewModel.title.value = getString(R.string.title_settings)
        toolbarViewModel.imageStart.value =
            getDrawable(R.drawable.ic_baseline_arrow_back_24)
        // The toolbar's start button pops this screen, like the system back action.
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
            findNavController().navigateUp()
        }
        return inflateBindingLayout(R.layout.fragment_marketplace_settings, container, false)
    }

    /**
     * Refetches on every resume, not just on creation, so returning from the seller application's
     * page or another screen reloads the current user's data.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.fetchMe()
    }
}
