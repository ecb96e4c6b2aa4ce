/*
 * Shows the user's bookmarked cases as a list with pull-to-refresh and load-more, and sets up a
 * back-arrow toolbar. Rows come from the bookmarks list held in the nav-graph-scoped
 * CaseViewModel. Refresh empties that list before refetching, load-more asks for the next page,
 * and each resume fetches again.
 */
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
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.CaseViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Case
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class SavedCasesFragment : ClientBaseFragment() {

    /**
     * Scoped to the root nav graph, so the case id and state set on click are still there on the
     * destination this fragment navigates to.
     */
    val caseViewModel by navGraphViewModels<CaseViewModel>(R.id.nav_graph)
    /**
     * Fragment-scoped, unlike caseViewModel; it is filled once in onCreate with the title, back
     * icon and click handler.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    val casesOnRefresh = ObservableBoolean(false)
    val casesOnRefreshListener by lazy {
        OnRefreshListener {
            // Refresh fetches the first page again into an emptied list; the flag is raised first
            // and cleared when the page is back, as each change redraws the spinner.
            casesOnRefresh.set(true)
            caseViewModel.emptyBookmarks()
            caseViewModel.fetchBookmarks(false) { casesOnRefresh.set(false) }
        }
    }

    val casesOnLoadMore = ObservableBoolean(false)
    /**
     * Pulling at the reversed swipe layout requests the next page of bookmarks from the shared
     * view model.
     */
    val casesOnLoadMoreListener by lazy { OnLoadMoreListener {
        caseViewModel.fetchBookmarksNext()
    } }

    /**
     * Tied to the view lifecycle, so the adapter is dropped at ON_DESTROY and rebuilt with a new
     * view. That keeps it from holding a destroyed viewLifecycleOwner. Rows are told apart by
     * Case::longId.
     */
    val casesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_case, caseViewModel.bookmarks, Case::longId, LiveListRecyclerViewAdapter.OnItemClickListener(ProfileDialogFunction(this, 7)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarViewModel.title.value = s(R.string.saved)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back)
        toolbarViewModel.handleStartOnClick.value = BackNavigationClickListener(this, 5)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflateBindingLayout(R.layout.fragment_saved_cases, container, false)

    /**
     * Runs on each resume, including a return by back navigation, so the bookmarks are fetched
     * again every time the list is shown.
     */
    override fun onResume() {
        super.onResume()
        caseViewModel.fetchBookmarks()
    }
}
