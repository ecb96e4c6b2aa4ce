/*
 * Lists the cases of one category, with data in a view model shared across the navigation graph so
 * the list and search outlive this fragment. onCreateView sets up the toolbar; onViewCreated wires
 * loading, errors, search results and Back, then clears and refetches unless returning from a
 * single case. Pull-to-refresh refetches, and load-more fetches further cases and scrolls to the
 * first new one.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.toOnClickListener
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.CaseViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.Role
import com.jaldedex.common.retrofit.model.Case
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class CasesFragment : ClientBaseFragment() {
    val args: CasesFragmentArgs by navArgs()

    val toolbarViewModel: ToolbarViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to nav_graph, so its list survives a trip to caseFragment and back.
     */
    val caseViewModel: CaseViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Rebuilt for each view and released on its ON_DESTROY; rows are keyed by Case::longId and a
     * click opens caseFragment with the case and its sid.
     */
    val casesAdapter: LiveListRecyclerViewAdapter<Case> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<Case>(viewLifecycleOwner, R.layout.item_case, caseViewModel.cases, Case::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener { n(R.id.caseFragment, CaseFragmentArgs(it, it.sid).toBundle()) })
    }

    val casesOnRefresh = ObservableBoolean(false)
    val casesOnRefreshListener by lazy {
        OnRefreshListener { caseViewModel.fetchCases(true, args.categoryId) }
    }
    val casesOnLoadMore = ObservableBoolean(false)
    val casesOnLoadMoreListener by lazy {
        OnLoadMoreListener {
            // Count taken before fetching: with 20 items shown and more appended, position 20 is
            // the first new row.
            val position = casesAdapter.itemCount
            caseViewModel.fetchCasesNext {
                // The view may be gone when the fetch ends; then nothing is scrolled.
                val rv = view ?: return@fetchCasesNext
                rv.post(CasesOnLoadMoreScrollRunnable(rv, position))
            }
        }
    }

    private val onBackPressedCallback by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        CasesBackPressedCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        toolbarViewModel.apply {
            // Each search change puts its text in the toolbar and expands it.
            observe(caseViewModel.search) { textStart.value = it }

            observe(caseViewModel.search) { expanded.value = true }

            imageStart.value = getDrawable(R.drawable.ic_baseline_arrow_back_24)

            // The start button gets a listener built from the same callback object that handles
            // system Back.
            handleStartOnClick.value = onBackPressedCallback.toOnClickListener()

            // Read once here; if me is not loaded yet or is not a checker, no end button is set.
            mainViewModel.me.value?.let { me ->
                if (me.role == Role.CHECKER) {
                    imageEnd.value = getDrawable(R.drawable.ic_install_desktop)

                    handleEndOnClick.value = View.OnClickListener {
                        n(CasesFragmentDirections.actionCasesFragmentToCasesSearchDialog(args.categoryId))
                    }
                }
            }
        }

        return inflateBindingLayout(R.layout.fragment_cases, container, false)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading indicator starts as the OR of both flags, then follows the view model's loading state
        listener!!.loading.addSource(caseViewModel.loading, Boolean::or)

        observe(caseViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // Posted to the view's queue so the scroll runs after the current update is handled.
        observe(caseViewModel.searched) {
            view.post(CasesScrollToTopAndExpandRunnable(view, this))
        }

        // Registered with viewLifecycleOwner, so it is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Keep the current list when coming back from the cases destination
        if ((activity
                ?.let { (it.supportFragmentManager.findFragmentById(com.github.fennoza.android.R.id.nav_host_fragment) as? NavHostFragment)!! }
                ?.requireView()?.getTag(com.github.fennoza.android.R.id.nav_destination_last) as? NavDestination)?.id == R.id.caseFragment
        ) {
            // The !! above requires a NavHostFragment at nav_host_fragment; on this path the reset
            // and fetches below are skipped.
            return
        }

        // Emptying first keeps another category's cases or search from showing while the new fetch
        // runs.
        caseViewModel.emptySearch()
        caseViewModel.emptyCases()

        caseViewModel.fetchCategory(args.categoryId, args.category)

        // The scroll to the top waits for this fetch's callback.
        caseViewModel.fetchCases(true, args.categoryId) {
            view.post(CasesScrollToTopRunnable(view))
        }
    }
}
