package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.util.getDrawable
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class EditNotificationsFragment : ClientBaseFragment() {
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Shared with every destination in the R.id.settingsFragment graph. That graph must be on the
     * back stack when this is first read, or the lookup throws.
     */
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)
    /**
     * Scoped to this fragment, so toolbar values set here do not carry over to other screens.
     */
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Each handler only flips the clicked view's activated flag. None of them writes to a view
     * model.
     */
    val handlePushOfferStatusUpdateOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handlePushNewChatMessageOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handlePushBookmarkedListingStatusUpdateOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }

    val handlePushNewReviewOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handlePushNewFollowerOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handlePushNewListingOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handlePushNewBookmarkOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handlePushPriceDiscountAlertOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handlePushBuyerAuthenticationReminderOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }

    val handleEmailSuccessfulListingOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handleEmailOfferStatusUpdateOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handleEmailNewChatMessageOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handleEmailPriceDiscountAlertOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }
    val handleEmailBuyerAuthenticationReminderOnClick =
        View.OnClickListener { it.isActivated = !it.isActivated }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbarViewModel.run {
            title.value = getString(R.string.action_edit)
            imageStart.value = this@EditNotificationsFragment.getDrawable(R.drawable.ic_check_24)
            // Tapping the start button only navigates up. Nothing else is done on exit.
            handleStartOnClick.value = View.OnClickListener {
                findNavController().navigateUp()
            }
        }
        return inflateBindingLayout(R.layout.fragment_marketplace_edit_notifications, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just on first creation, so returning to this screen fetches
        // again.
        mainViewModel.fetchMe(true)
    }
}
