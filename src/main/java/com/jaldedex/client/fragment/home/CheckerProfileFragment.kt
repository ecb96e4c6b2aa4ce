/*
 * Shows one authenticator's profile with its brand and category lists, using the activity-scoped
 * MainViewModel as the shared source. onCreateView seeds that profile from the navigation
 * arguments when they carry an authenticator, and sets up the toolbar. onResume then asks for the
 * profile by id. The brand and category lists are derived from the profile lazily and feed
 * adapters bound to the view lifecycle.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.AuthenticatorProfile
import com.jaldedex.common.retrofit.model.IconTitleSnippet

class CheckerProfileFragment : BaseFragment(){
    val args: CheckerProfileFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so other screens of the same activity share this profile.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    // Shared profile, stamped with the authenticator id from the navigation arguments
    val authenticatorProfile by lazy {
        // apply changes the profile object in place, so anything holding that same instance sees
        // the new id.
        mainViewModel.authenticatorProfile.reselect { it.apply { id = args.result.authenticatorId } }
    }
    val brands by lazy {
        // orEmpty gives the adapter an empty list when the profile has no brands.
        authenticatorProfile.reselect { it.brands.orEmpty() }
    }
    /**
     * The factory reads viewLifecycleOwner, so the adapter must first be read only while the
     * fragment's view exists.
     */
    val brandsAdapter: LiveListRecyclerViewAdapter<IconTitleSnippet> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_brand_snippet, brands)
    }

    val categories by lazy {
        authenticatorProfile.reselect { it.categories.orEmpty() }
    }
    val categoriesAdapter: LiveListRecyclerViewAdapter<IconTitleSnippet> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_category_snippet, categories)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val authenticator = args.result.authenticator
        // With no authenticator in the arguments, the previous value stays until the fetch in
        // onResume.
        if(authenticator!=null)
            mainViewModel.authenticatorProfile.value = AuthenticatorProfile(authenticator)
        toolbarViewModel.apply {
            title.value = s(R.string.layoutCheckerProfile)
            imageStart.value = this@CheckerProfileFragment.getDrawable(R.drawable.ic_arrow_back_black)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }

        return inflateBindingLayout(R.layout.fragment_checker_profile, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack, so the profile is
        // requested again each time.
        mainViewModel.fetchAuthenticatorProfile(args.result.authenticatorId)
    }

}
