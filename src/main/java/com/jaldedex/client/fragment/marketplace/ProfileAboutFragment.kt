/*
 * Shows the About page of a marketplace profile inside a ProfileViewPagerFragment, taking userId
 * and username from that pager's navigation arguments. Its ProfileViewModel is scoped to the
 * nav_graph back stack entry, so the loaded profile is shared with every page using that scope. On
 * each resume it installs its refresh runnable in the parent pager, clears the load-more listener
 * and fetches the profile. Both fetches send results through ProfileAboutUpdateHandler, tagged 0
 * from resume and 1 from refresh.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ProfileViewModel

class ProfileAboutFragment : ClientBaseFragment() {
    /**
     * The argument class is the pager's, ProfileViewPagerFragmentArgs, not one belonging to this
     * fragment.
     */
    private val argsLazy = navArgs<ProfileViewPagerFragmentArgs>()
    val args get() = argsLazy.value

    /**
     * This is lazy because the nav controller and back stack entry only exist once the fragment is
     * attached. getBackStackEntry throws if nav_graph is not on the back stack.
     * Scoping the view model to that entry makes every page in the graph share one
     * ProfileViewModel.
     */
    private val backStackEntryLazy = lazy { findNavController().getBackStackEntry(R.id.nav_graph) }
    /**
     * All three suppliers read backStackEntryLazy, so the model lives in the nav_graph entry's
     * store, not this fragment's, and is only created when profileViewModel is first read.
     */
    private val profileViewModelLazy = createViewModelLazy(ProfileViewModel::class, { backStackEntryLazy.value.viewModelStore }, { backStackEntryLazy.value.defaultViewModelCreationExtras }, { backStackEntryLazy.value.defaultViewModelProviderFactory })
    val profileViewModel get() = profileViewModelLazy.value

    /**
     * Unlike onResume, refresh passes no preload and tags the handler with 1 instead of 0.
     */
    private val refreshListener = Runnable { profileViewModel.fetchProfile(userId = args.userId, username = args.username) { ProfileAboutUpdateHandler(this, 1)(it) } }

    /**
     * When takeIfTruthy drops args.userId, the already-loaded profile's id is used; the result is
     * null if no profile has loaded yet.
     */
    val userId get() = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id
    /**
     * Null when the parent is anything else, in which case onResume and onViewCreated skip their
     * pager calls.
     */
    val parentPagerFragment get() = parentFragment as? ProfileViewPagerFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflateBindingLayout(R.layout.fragment_marketplace_profile_about, container, false)

    override fun onResume() {
        super.onResume()
        parentPagerFragment?.apply {
            onRefreshListener = refreshListener
            onLoadMoreListener = null
        }
        // The current profile value goes in as preload; on the first resume nothing is loaded yet,
        // so it is null.
        profileViewModel.fetchProfile(userId = args.userId, username = args.username, preload = profileViewModel.profile.value) { ProfileAboutUpdateHandler(this, 0)(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation so the pager can size itself to this page's view.
        parentPagerFragment?.updatePagerHeightForChild(view)
    }
}
