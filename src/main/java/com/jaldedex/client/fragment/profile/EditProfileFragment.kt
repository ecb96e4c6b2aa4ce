/*
 * Builds the profile-editing screen. On creation it sets a fragment-scoped toolbar with a title
 * and a cancel icon that navigates up, and asks the activity-scoped MainViewModel to fetch the
 * current user. The layout binds to the fields below, which take email, name, username and
 * description from the loaded data. The first three of these have their own error fields. Once the
 * view exists, the profile view model's loading flag feeds the host's loading state and its errors
 * go to the activity's API error handler.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

import kotlin.ExperimentalStdlibApi

class EditProfileFragment : ClientBaseFragment() {

    /**
     * Scoped to the nav_graph navigation graph, so every destination in that graph shares this
     * instance until the graph leaves the back stack.
     */
    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)
    /**
     * Activity scope lets this fragment read the same user data that other screens load.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the toolbar settings made in onCreate belong to this screen
     * only.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    // Each field takes its value from the loaded data, unless it already holds an equal one
    val email by lazy { mainViewModel.me.reselect { it.email } }
    val emailError = ObservableField("")
    val name by lazy { mainViewModel.me.reselect { it.name } }
    val nameError = ObservableField("")
    val username by lazy { mainViewModel.me.reselect { it.username } }
    val usernameError = ObservableField("")
    val description by lazy { mainViewModel.socialProfile.reselect { it.userDescription } }

    val profileImageUrl = ObservableField<String>()

    val handleConfirmOnClick: View.OnClickListener = EditProfileClickListener(this, 1)

    val handleImageOnClick: View.OnClickListener = EditProfileClickListener(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarViewModel.title.value = s(R.string.edit_profile)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_cancel_black_24)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }

        // Runs on every fragment creation, so reopening the screen loads the user again.
        mainViewModel.fetchMe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBindingLayout(R.layout.fragment_edit_profile, container, false)

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! requires listener to be set by now; a null listener throws here.
        listener!!.loading.addSource(profileViewModel.loading, Boolean::or)
        // The cast throws unless the fragment is hosted by MainActivity.
        observe(profileViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }
}
