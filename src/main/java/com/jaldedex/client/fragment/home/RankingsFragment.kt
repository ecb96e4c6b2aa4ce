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

    val profilesAdapter: LiveListRecyclerViewAdapter<ReferralProfile> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // With 10 profiles, takeLast(7) keeps the 4th to 10th; three or fewer give an empty list.
        LiveListRecyclerViewAdapter(
            // The first three profiles are left out of the list
            dataSource = mainViewModel.referralProfiles.reselect { profiles ->
                if (profiles.size < 3) emptyList() else profiles.takeLast(profiles.size - 3)
            },
            itemLayoutId = R.layout.item_ranking,
            idSelector = ReferralProfile::longId,
            dataBindings = {
                bind<ReferralProfile>(
                    BR.isRanking1 to { isRanking1Provider },
                    BR.isRanking2 to { isRanking2Provider },
                    BR.isRanking3 to { isRanking3Provider },
                    BR.ranking to { rankingProvider },
                    BR.username to { usernameProvider },
                    BR.longIdString to { longId.toString().formatAsLongId() }
                )
                bind(
                    BR.onClick to handleRankingOnClick
                )
            }
        )
    }

    /**
     * Declared after the adapter but only read inside its lazy block, so it is set by the time the
     * adapter is first built.
     */
    val handleRankingOnClick = LiveListRecyclerViewAdapter.OnItemClickListener<ReferralProfile> { profile ->
        n(
            R.id.action_rankingsFragment_to_profileFragment,
            ProfileFragmentArgs(profile).toBundle()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toolbar state is set once in onCreate, since this view model is scoped to the fragment
        // rather than to its view.
        toolbarViewModel.apply {
            title.value = s(R.string.title_rankings)
            imageStart.value = getDrawable(R.drawable.back)
            handleStartOnClick.value = FragmentClickListener(this@RankingsFragment, 7)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(R.layout.fragment_rankings, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Referral profiles are fetched on every resume, so the list is refreshed when returning
        // from the profile screen.
        mainViewModel.fetchReferralProfiles()
    }
}
