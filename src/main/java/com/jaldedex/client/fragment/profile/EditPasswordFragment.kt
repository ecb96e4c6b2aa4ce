/*
 * Shows a password-change screen: the layout is inflated through the base fragment, the toolbar is
 * set up in onCreate, and once the view exists the shared profile loading and error streams are
 * wired into the host. The toolbar's back button navigates up. A confirm click goes from
 * handleConfirmOnClick to handleConfirm, which hands the fragment and its root view to
 * EditPasswordClickListener. Three observable error strings are kept alongside for the screen's
 * use.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import kotlin.ExperimentalStdlibApi

class EditPasswordFragment : ClientBaseFragment() {
    /**
     * Scoped to nav_graph, so this instance is shared with other fragments in that graph and
     * outlives this fragment; the toolbar model belongs to this fragment alone.
     */
    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * These start empty, and nothing in this class writes them, so any message must come from code
     * outside this class.
     */
    val oldError = ObservableField("")
    val newError = ObservableField("")
    val repeatError = ObservableField("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflateBindingLayout(R.layout.fragment_edit_password, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate rather than onViewCreated, so the toolbar values are assigned once per
        // fragment instance, not again each time the view is recreated.
        toolbarViewModel.title.value = s(R.string.profileNavigationTitleEdit)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back)
        toolbarViewModel.handleStartOnClick.value =
            View.OnClickListener { view -> view.findNavController().navigateUp() }
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Merges profile loading into the host's loading, using Boolean::or as the combiner; the
        // !! throws if no listener is attached at this point.
        listener!!.loading.addSource(profileViewModel.loading, Boolean::or)
        // The cast throws ClassCastException if the host activity is not MainActivity.
        observe(profileViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }

    private fun handleConfirm() {
        // A new listener is built for each confirm and invoked with the root view, and requireView
        // throws if the view has been destroyed.
        EditPasswordClickListener(this, 0).onClick(requireView())
    }

    /**
     * Reads the new password field and passes its text through takeIfTruthy; requireView throws
     * before the view exists or after it is destroyed.
     */
    val enteredText get() = requireView().findViewById<TextInputEditText>(R.id.editPassword_newPasswordEditText).text.toString().takeIfTruthy()

    /**
     * Kept as a listener object so it can be handed out directly; each click goes through
     * handleConfirm.
     */
    val handleConfirmOnClick: View.OnClickListener = View.OnClickListener {
        handleConfirm()
    }
}
