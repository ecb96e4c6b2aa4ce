/*
 * Shows the user's referral data and a paged list of referral logs, using the activity-scoped
 * MainViewModel as the data source. onCreate sets up the toolbar once, and every onResume
 * re-fetches the user, referral data and logs. The list adapter observes
 * mainViewModel.referralLogs and is rebuilt for each view lifecycle. Pull-to-refresh and load-more
 * each raise an ObservableBoolean before fetching and lower it in the fetch callback. Load-more
 * then scrolls to the last item. All click handlers are ReferralClickListener instances that
 * differ only by their integer argument.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.postRun
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.ReferralLog

class ReferralFragment : ClientBaseFragment() {

    /**
     * Activity-scoped, so fetched data outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Fragment-scoped, so each ReferralFragment configures its own toolbar state.
     */
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate rather than onCreateView, so the toolbar is set once per fragment
        // instance, not once per view recreation.
        toolbarViewModel.title.value = s(2132083453)
        toolbarViewModel.imageStart.value = getDrawable(2131231134)
        toolbarViewModel.handleStartOnClick.value = ReferralClickListener(this, 5)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflateBindingLayout(R.layout.fragment_referral, container, false)

    /**
     * Fetches run on every resume, so returning to the screen refreshes everything.
     */
    override fun onResume() {
        super.onResume()

        mainViewModel.fetchMe()
        mainViewModel.fetchReferralData()
        mainViewModel.fetchReferralLogs()
    }

    val handleReferralCodeCopyOnClick: View.OnClickListener = ReferralClickListener(this, 0)

    val handleReferralCodeEnterOnClick: View.OnClickListener = ReferralClickListener(this, 2)

    val handleReferralCodeShareOnClick: View.OnClickListener = ReferralClickListener(this, 3)

    /**
     * Created on first access and cleared when the view is destroyed. This ties the adapter to the
     * current viewLifecycleOwner. longId serves as each item's identity key.
     */
    val referralLogsAdapter: LiveListRecyclerViewAdapter<ReferralLog> by viewLifecycleAwareLazy(
        Lifecycle.Event.ON_DESTROY
    ) {
        LiveListRecyclerViewAdapter<ReferralLog>(
            viewLifecycleOwner, R.layout.item_referral_log, mainViewModel.referralLogs,
            ReferralLog::longId
        )
    }

    /**
     * Stays true while a pull-to-refresh fetch runs. It is reset only by the fetch callback.
     */
    val referralLogsOnRefresh = ObservableBoolean(false)

    val referralLogsOnRefreshListener: OnRefreshListener by lazy {
        OnRefreshListener {
            referralLogsOnRefresh.set(true)
            // Passes false, whereas load-more passes true.
            mainViewModel.fetchReferralLogs(false) { referralLogsOnRefresh.set(false) }
        }
    }

    val referralLogsOnLoadMore = ObservableBoolean(false)

    val referralLogsOnLoadMoreListener: OnLoadMoreListener by lazy {
        // The view is looked up when load-more fires. requireView throws if the fragment has no
        // view at that moment.
        OnLoadMoreListener { val view: View = requireView().findViewById<RecyclerView>(R.id.referral_logs_recycler_view)
            referralLogsOnLoadMore.set(true)
            mainViewModel.fetchReferralLogs(true) {
                referralLogsOnLoadMore.set(false)
                // Targets the last item, clamped at 0 for an empty list. For example, 25 items
                // give position 24, and 0 items give -1, which becomes 0.
                val position = (referralLogsAdapter.itemCount - 1).coerceAtLeast(0)
                // Scroll once the list has laid out the appended items
                view.postRun { (view as RecyclerView).smoothScrollToPosition(position) }
            }
        }
    }

    val handleHelpOnClick: View.OnClickListener = ReferralClickListener(this, 4)
}
