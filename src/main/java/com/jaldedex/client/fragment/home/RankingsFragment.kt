/*
 * Shows the referral ranking beyond the first three profiles, read from the activity-scoped
 * MainViewModel so other screens share the same list. The list adapter is built on first access
 * and tied to the view lifecycle, the toolbar is set up in onCreate, and the list is refetched on
 * every resume. Tapping a row navigates to that profile's social profile screen.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.*
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.ReferralProfile

class RankingsFragment : ClientBaseFragment() {
    val mainViewModel: MainViewModel by activityViewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Built lazily because it needs viewLifecycleOwner, which exists only once the view has been
     * created.
     */
    val profilesAdapter: LiveListRecyclerViewAdapter<ReferralProfile> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            // The first three profiles are left out of the list
            viewLifecycleOwner, R.layout.item_referral_profile, mainViewModel.referralProfiles.reselect { profiles ->
                (if (profiles.size < 3) emptyList<Any>() else profiles.takeLast(profiles.size - 3)) as List<ReferralProfile>
            },
            ReferralProfile::longId,
            handleRankingOnClick
        )
    }

    /**
     * Declared after profilesAdapter, but the lazy block reads it only on first access, once
     * construction has initialised it.
     */
    val handleRankingOnClick = LiveListRecyclerViewAdapter.OnItemClickListener<ReferralProfile> { profile ->
        n(
            RankingsFragmentDirections.actionRankingsFragmentToSocialProfileFragment(profile.id)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the toolbar values exist before the view binds to them.
        toolbarViewModel.apply {
            title.value = s(R.string.title_rankings)
            imageStart.value = getDrawable(R.drawable.back)
            handleStartOnClick.value = NavigationClickListener(this@RankingsFragment, 7)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(R.layout.fragment_rankings, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume refreshes the ranking when returning from a profile screen.
        mainViewModel.fetchReferralProfiles()
    }
}
