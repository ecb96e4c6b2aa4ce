package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getFragmentStringRes
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.CaseViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Case
import refresh.OnRefreshListener

class HighlightedCasesFragment : ClientBaseFragment() {

    /**
     * Scoped to this fragment, so the toolbar values set in onCreate stay in place when the view
     * is recreated.
     */
    private val toolbarViewModelLazy = viewModels<ToolbarViewModel>()

    val toolbarViewModel: ToolbarViewModel
        get() = toolbarViewModelLazy.value

    /**
     * Scoped to the home navigation graph, so the fetched cases outlive this fragment's view and
     * stay shared with other destinations in that graph, such as case details.
     */
    private val caseViewModelLazy = navGraphViewModels<CaseViewModel>(R.id.nav_graph)
    val caseViewModel: CaseViewModel
        get() = caseViewModelLazy.value

    /**
     * Recreated for each view and dropped at the view's ON_DESTROY, so no adapter outlives the
     * RecyclerView it was bound to.
     */
    private val casesAdapterLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<Case>()
    }
    val casesAdapter: LiveListRecyclerViewAdapter<Case>
        get() = casesAdapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarViewModel.title.value = getFragmentStringRes(R.string.title_fragment_highlighted_cases)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_baseline_menu_24)
        toolbarViewModel.handleStartOnClick.value = NavigationClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBindingLayout(R.layout.fragment_highlighted_cases, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skip refetching when the last destination recorded by the nav host was the case details
        val currentFragment = activity?.let {
            // Throws if no NavHostFragment is found or its view is not yet created; a null
            // activity leaves currentFragment null, which fetches.
            val parentFragment = it.supportFragmentManager
                .findFragmentById(com.github.fennoza.android.R.id.nav_host_fragment) as? NavHostFragment
            (parentFragment!!.requireView()
                .getTag(com.github.fennoza.android.R.id.nav_destination_last) as? NavDestination)?.id
        }
        val currentTarget = when {
            currentFragment == R.id.fragment_destination_case_details
                        -> R.id.fragment_destination_case_details
            else -> null
        }
        if (currentTarget != R.id.fragment_destination_case_details) {
            caseViewModel.fetchCasesHighlighted()
        }

    }

    /**
     * Held by the fragment rather than the view, so the flag survives view recreation.
     */
    private val casesOnRefreshState = ObservableBoolean(false)
    val casesOnRefresh: ObservableBoolean
        get() = casesOnRefreshState
    /**
     * Refresh passes true, while load-more calls with the default argument.
     */
    private val casesOnRefreshListenerLazy = lazy { OnRefreshListener { caseViewModel.fetchCasesHighlighted(true) } }
    val casesOnRefreshListener: OnRefreshListener
        get() = casesOnRefreshListenerLazy.value

    private val casesOnLoadMoreState = ObservableBoolean(false)
    val casesOnLoadMore: ObservableBoolean
        get() = casesOnLoadMoreState
    private val casesOnLoadMoreListenerLazy = lazy { OnLoadMoreListener { caseViewModel.fetchCasesHighlighted() } }
    val casesOnLoadMoreListener: OnLoadMoreListener
        get() = casesOnLoadMoreListenerLazy.value

}
