/*
 * Builds the edit-profile screen. onCreateView sets the toolbar's title, back icon and back
 * handler, then inflates the layout. The description starts from the profile in a view model
 * shared across the navigation graph, and saving sends it back through that view model.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.lifecycle.reselect
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class EditProfileFragment : ClientBaseFragment() {

    /**
     * Scoped to the host activity, so fragments in that activity share one instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to nav_graph, so destinations in that graph share one instance and a profile loaded
     * elsewhere is seen here.
     */
    private val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    val toolbarViewModel: ToolbarViewModel by viewModels()

    // Editable description, taken over from the loaded marketplace profile.
    val description: MutableLiveData<String?> by lazy {
        // Built on first access, so the profile view model is first resolved only when something
        // reads description.
        profileViewModel.marketplaceProfile.reselect { it.description }
    }

    val handleSaveOnClick = View.OnClickListener {
        // Sends whatever the field holds at click time; no change check is made here. Once saved,
        // the screen closes (EditProfileAction's kind 1).
        profileViewModel.updateProfile(marketplaceDescription = description.value) { navigateUp() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        toolbarViewModel.apply {

            // Setup back nav button.
            title.value = getString(R.string.edit_profile)
            imageStart.value =
                this@EditProfileFragment.getDrawable(R.drawable.arrow_back)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }

        }.let { inflateBindingLayout(R.layout.fragment_marketplace_edit_profile, container, false) }
}
