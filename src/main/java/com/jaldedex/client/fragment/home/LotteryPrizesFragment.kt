/*
 * Shows the lottery's prizes, or its winners when the showWinners argument is set, using the
 * nav-graph-scoped LotteryViewModel. onCreateView sets the toolbar title and a back arrow that
 * navigates up, then inflates the bound layout. onViewCreated fetches winners only in winners mode
 * and refreshes the adapter once they arrive. The adapter always reads lotteryViewModel.prizes.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LotteryViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.LotteryPrize
import com.jaldedex.common.retrofit.model.LotteryProfile

class LotteryPrizesFragment : ClientBaseFragment() {

    val args: LotteryPrizesFragmentArgs by navArgs()

    val toolbarViewModel by viewModels<ToolbarViewModel>()
    /**
     * Scoped to R.id.nav_graph, so every destination in that graph shares this instance and its
     * data outlives this fragment.
     */
    val lotteryViewModel by navGraphViewModels<LotteryViewModel>(R.id.nav_graph)

    /**
     * Created lazily with viewLifecycleOwner, so it must first be touched after the view exists;
     * rows are keyed by LotteryPrize::longId.
     */
    val prizesAdapter: LiveListRecyclerViewAdapter<LotteryPrize> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<LotteryPrize>(viewLifecycleOwner, R.layout.item_lottery_prize,
            lotteryViewModel.prizes, LotteryPrize::longId, bindingVars = mapOf(30 to this))
    }

    /**
     * Opens the clicked profile by passing its id to the generated navigation action.
     */
    val handleProfileOnClick = LiveListRecyclerViewAdapter.OnItemClickListener<LotteryProfile> { profile ->
        findNavController().navigate(
            LotteryPrizesFragmentDirections.actionLotteryPrizesFragmentToSocialProfileFragment(profile.id)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarViewModel.title.value = toolbarViewModel.s(if (args.showWinners) R.string.lottery_winners else R.string.lottery_prizes)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_toolbar_arrow_back)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }

        return inflateBindingLayout(R.layout.fragment_lottery_prizes, container, attachToRoot = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In prizes mode nothing is fetched here; the list shows whatever prizes already holds.
        if (args.showWinners) {
            lotteryViewModel.fetchLotteryWinners {
                // View.post queues the refresh on the UI thread, whichever thread runs the
                // callback.
                view.post { prizesAdapter.notifyDataSetChanged() }
            }
        }
    }
}
