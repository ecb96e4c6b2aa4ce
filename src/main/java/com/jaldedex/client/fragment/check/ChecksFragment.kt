/*
 * Lists checks of one status, chosen from the navigation argument, in a recycler adapter fed from
 * the activity-scoped mainViewModel.checks. onCreate sets the toolbar title and start icon, and a
 * start click that navigates to check_idv. onResume fetches checks for requestStatus.
 * Pull-to-refresh and the reversed load-more gesture each set an ObservableBoolean to true, call
 * the view model, and set it back to false in that call's completion callback.
 */
package com.jaldedex.client.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getInteger
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.jaldedex.common.retrofit.model.Request
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class ChecksFragment : ClientBaseFragment() {

    // region   ==================== Variables ====================

    private val navArgs: PortalViewPagerFragmentArgs by navArgs()

    val mainViewModel by activityViewModels<MainViewModel>()
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Lazy because navArgs reads fragment arguments, which are only safe to access after
     * attachment. The value is one of the integers PortalViewPagerStateAdapter writes.
     */
    val requestStatus: RequestStatus by lazy {
        // Only the completed-status integer maps to COMPLETED; every other value, including an
        // unexpected one, falls through to AUTHENTICATOR_PENDING.
        when (navArgs.viewPagerItem) {
            getInteger(R.integer.checks_fragment_completed_status) -> RequestStatus.COMPLETED
            else -> RequestStatus.AUTHENTICATOR_PENDING
        }
    }

    val checksAdapter: LiveListRecyclerViewAdapter<Request> by viewLifecycleAwareLazy(
        Lifecycle.Event.ON_DESTROY
    ) { LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request, mainViewModel.checks, Request::longId) }

    /**
     * Stays true from the start of a refresh until fetchChecks invokes its callback; if the
     * callback never runs, the flag is not reset.
     */
    val checksOnRefresh = ObservableBoolean(false)
    val checksOnRefreshListener by lazy {
        OnRefreshListener {
            checksOnRefresh.set(true)
            // Passes false explicitly, while onResume relies on the parameter's default value.
            mainViewModel.fetchChecks(requestStatus, false) {
                checksOnRefresh.set(false)
            }
        }
    }

    val checksOnLoadMore = ObservableBoolean(false)
    val checksOnLoadMoreListener by lazy {
        SwipeRefreshReversedLayout.OnRefreshListener {
            checksOnLoadMore.set(true)
            // Takes no requestStatus argument, unlike fetchChecks.
            mainViewModel.fetchChecksNext {
                checksOnLoadMore.set(false)
            }
        }
    }

    // endregion

    // region   ==================== Lifecycle ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // toolbarViewModel is scoped to this fragment through viewModels(), so these toolbar
        // values belong to this fragment's own instance.
        toolbarViewModel.title.value = s(R.string.checks)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_add_check)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
            findNavController().navigate(R.id.check_idv)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_checks, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again each time the user returns, for
        // example from the check_idv destination.
        mainViewModel.fetchChecks(requestStatus)
    }
    // endregion
}
