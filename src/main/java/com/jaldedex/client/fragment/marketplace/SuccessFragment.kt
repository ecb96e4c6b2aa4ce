/*
 * Shows the marketplace new-listing success screen. When its view is created, it writes a title
 * and the end text "3/3" into its toolbar view model, then inflates the success layout through the
 * base class's binding helper. The listing comes in through the navigation arguments, and both
 * click listeners are built with this fragment as their owner.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class SuccessFragment : ClientBaseFragment() {

    /**
     * Read lazily through SuccessFragmentArgs.fromBundle from the fragment's arguments, so the
     * first access throws if the listing is missing or null.
     */
    val args: SuccessFragmentArgs by navArgs()

    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity.
     */
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Created when the fragment is constructed, before any view exists.
     */
    val handleShareOnClick = SuccessClickListener.Share(this)

    val handleViewOnClick = SuccessClickListener.ViewListing(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every onCreateView, so coming back to this screen sets the toolbar values again.
        toolbarViewModel.apply {
            title.value = s(R.string.title_marketplace_new_listing)
            textEnd.value = "3/3"
        }

        return inflateBindingLayout(
            R.layout.fragment_marketplace_success,
            container,
            false
        )
    }
}
