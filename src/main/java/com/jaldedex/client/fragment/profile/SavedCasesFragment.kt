package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getFragmentStringRes
import com.github.fennoza.android.view.DiffItemCallback
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.OnLoadMoreListener
import com.github.fennoza.android.view.VariableViewHolder
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.CaseViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Case
import refresh.OnRefreshListener

class SavedCasesFragment : ClientBaseFragment() {

    /**
     * Scoped to the saved-cases nav graph, so the case id and state set on click are still there
     * on the destination this fragment navigates to.
     */
    val caseViewModel by navGraphViewModels<CaseViewModel>(R.id.saved_cases_nav_graph)
    val toolbarViewModel: ToolbarViewModel by viewModels()

    val casesOnRefresh = ObservableBoolean(false)
    val casesOnRefreshListener by lazy {
        OnRefreshListener {
            // Refresh only raises the flag; the view model's response to it does the fetch.
            caseViewModel.doFetchCases.set(true)
        }
    }

    val casesOnLoadMore = ObservableBoolean(false)
    val casesOnLoadMoreListener by lazy { OnLoadMoreListener {
        caseViewModel.doFetchNextPageCases.set(true)
    } }

    /**
     * Rebuilt for each view and dropped when the view is destroyed, so the adapter never outlives
     * the views it binds.
     */
    val casesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<Case>(
            diffItemCallback = DiffItemCallback(Case::longId),
            variableViewHolder = VariableViewHolder(
                layoutId = R.layout.item_case_saved,
                variableId = BR.case,
                bindingVariables = {
                    mapOf<Int, Any?>(
                        BR.viewModel to caseViewModel,
                        BR.doDelete to { item: Any? ->
                            (item as Case).apply {
                                caseViewModel.doDeleteBookmark.set(id)
                                caseViewModel.deleteBookmarkId.set(id)
                            }
                        },
                        BR.doClick to { item: Any? ->
                            caseViewModel.apply {
                                caseId.set((item as Case).id)
                                caseState.set(
                                    CaseState.fromCaseStatus(item.status)
                                )
                                // A case still waiting for its item is treated as PENDING, so it
                                // opens case details instead of the request-details graph.
                                if (CaseUtil.isWaitingForItem(caseState)) {
                                    caseState.set(CaseState.PENDING)
                                }
                                if (CaseState.PENDING == caseState.get()) {
                                    findNavController().navigate(
                                        R.id.action_go_to_case_details_fragment
                                    )
                                } else {
                                    // Only cases that are not PENDING record their id here before
                                    // opening the request-details graph.
                                    deleteBookmarkId.set(item.id)
                                    findNavController().navigate(
                                        R.id.action_go_to_request_details_nav_graph
                                    )
                                }
                            }
                        },
                    )
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once per fragment instance because this toolbar model is scoped to the fragment, not
        // its view.
        toolbarViewModel.title.value = getFragmentStringRes(R.string.saved)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back)
        toolbarViewModel.handleStartOnClick.value = ::backNavigationOnClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflateBindingLayout(R.layout.fragment_saved_cases, container, false)

    override fun onResume() {
        super.onResume()
        // Bookmarks are reloaded on every resume, including on return from a details screen.
        caseViewModel.fetchBookmarks()
    }
}
