/*
 * Backs a screen of push and email notification switches. Fourteen NotificationToggleListener
 * handlers are bound to this fragment, each with its own integer kind from 1 to 14. After a save,
 * handleToolbarOnClick reloads me through the activity-wide MainViewModel. The toolbar is set up
 * while the view is built, and me is reloaded with true on every resume.
 */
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
    /**
     * Activity-scoped, so me is shared with the activity's other fragments.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to the R.id.nav_graph back stack entry and shared by that graph's destinations.
     */
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)
    /**
     * Scoped to this fragment alone and created lazily on first use in onCreateView.
     */
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Each handler sends its flag, turned over, through updateProfile (NotificationToggleListener's
     * kinds); once saved, me is fetched again, which the switches show.
     */
    val handlePushOfferStatusUpdateOnClick = NotificationToggleListener(this, 12)
    val handlePushNewChatMessageOnClick = NotificationToggleListener(this, 13)
    val handlePushBookmarkedListingStatusUpdateOnClick = NotificationToggleListener(this, 14)

    val handlePushNewReviewOnClick = NotificationToggleListener(this, 1)
    val handlePushNewFollowerOnClick = NotificationToggleListener(this, 2)
    val handlePushNewListingOnClick = NotificationToggleListener(this, 3)
    val handlePushNewBookmarkOnClick = NotificationToggleListener(this, 4)
    val handlePushPriceDiscountAlertOnClick = NotificationToggleListener(this, 5)
    val handlePushBuyerAuthenticationReminderOnClick = NotificationToggleListener(this, 6)

    val handleEmailSuccessfulListingOnClick = NotificationToggleListener(this, 7)
    val handleEmailOfferStatusUpdateOnClick = NotificationToggleListener(this, 8)
    val handleEmailNewChatMessageOnClick = NotificationToggleListener(this, 9)
    val handleEmailPriceDiscountAlertOnClick = NotificationToggleListener(this, 10)
    val handleEmailBuyerAuthenticationReminderOnClick = NotificationToggleListener(this, 11)

    // Run by NotificationToggleListener once a flag is saved
    val handleToolbarOnClick: () -> Unit = { mainViewModel.fetchMe(false) }

    /**
     * Sets up the toolbar before inflating the layout. The check icon only navigates up, since no
     * save runs here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbarViewModel.run {
            title.value = getString(R.string.action_edit)
            // this@EditNotificationsFragment picks the fragment's getDrawable, not anything of
            // ToolbarViewModel inside run.
            imageStart.value = this@EditNotificationsFragment.getDrawable(R.drawable.ic_check_24)
            handleStartOnClick.value = View.OnClickListener {
                findNavController().navigateUp()
            }
        }
        return inflateBindingLayout(R.layout.fragment_marketplace_edit_notifications, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, passing true where the post-save reload passes
        // false.
        mainViewModel.fetchMe(true)
    }
}
