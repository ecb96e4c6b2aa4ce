/*
 * Drives the home screen inside a parent fragment: it fills the toolbar view model, plays an enter
 * animation when the parent's shared-element transition starts, and exposes adapters, snap
 * helpers, flags and listeners for the layout's bindings. Lists come from the activity-scoped
 * MainViewModel, where the Reselect observers split home data into normal banners, text banners
 * and brands, and copy cases into a CompactList. Resuming refetches data and starts a 30-minute
 * refresh timer that pausing cancels. A one-second timer, restarted on each featured-request
 * change, turns its deadline into countdown text.
 */
package com.jaldedex.client.fragment.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.transition.Transition.TransitionListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.fillAfter
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getInteger
import com.github.fennoza.android.util.loadAnimation
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.removeSharedElementTransitionListener
import com.github.fennoza.android.util.setSharedElementTransitionOnStart
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.CompactList
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.Brand
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.enums.RequestStatus
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

class HomeFragment : ClientBaseFragment() {
    /**
     * On load view.
     */
    private var sharedElementListener: TransitionListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarViewModel.apply {
            title.value = s(R.string.nav_graph_title)
            imageStart.value = getDrawable(R.drawable.icon_logo_tint)
            // The bottom bar is looked up at click time, so the parent fragment's view must
            // contain nav_bottom when the start icon is clicked.
            handleStartOnClick.value = View.OnClickListener {
                requireParentFragment().requireView().findViewById<BottomNavigationView>(R.id.nav_bottom).selectedItemId = R.id.nav_settings
            }
        }
        return inflateBindingLayout(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = requireParentFragment()
        // The animation is loaded from the parent's context once per view and has fillAfter
        // applied, so the view keeps its end state after it finishes.
        val animation = parent.requireContext().loadAnimation(2130772018).fillAfter()
        // The returned listener is kept so onDestroyView can remove it from the parent. The
        // animation runs on this fragment's view, if it still has one.
        sharedElementListener = parent.setSharedElementTransitionOnStart {
            this@HomeFragment.view?.startAnimation(animation)
        }
        parent.startPostponedEnterTransition()
        // A request pending on the user gets no deadline. Otherwise the countdown runs to the
        // range's inclusive end, or clears when there is no request.
        observe(mainViewModel.featuredRequest) { request ->
            if (request?.status == RequestStatus.USER_PENDING) startCountdown(null)
            else startCountdown(request?.serviceLevelMinuteRange?.endInclusive)
        }
    }

    /**
     * The countdown timer is cancelled here because otherwise it would go on posting to countdown
     * every second after the view is gone. The refresh timer is already cancelled in onPause.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        parentFragment?.removeSharedElementTransitionListener(sharedElementListener)
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * On resume view.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val toolbarViewModel by viewModels<ToolbarViewModel>()
    /**
     * Setting floatingHeaderVisible directly skips toggleFloatingHeader, so the toolbar background
     * is not animated here, and the next scroll check compares against false.
     */
    override fun onPause() {
        // super
        super.onPause()

        // cancel refresh timer
        refreshTimer?.cancel()

        // hide header
        floatingHeaderVisible.set(false)
    }

    /**
     * Each resume refetches the user, featured request and article. fetchMe gets true while home
     * is still unloaded, and its callback queues HomeFragmentMeRunnable on the root view.
     */
    override fun onResume() {
        // super
        super.onResume()

        // me
        mainViewModel.fetchMe(mainViewModel.home.value == null) { val me = mainViewModel.me.value
            // Nothing is queued when no user was loaded or the view is already gone.
            if (me == null) return@fetchMe
            val rootView = view ?: return@fetchMe

            // prompts are dropped once the view leaves the window
            val runnable = HomeFragmentMeRunnable(this, me)
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    rootView.removeOnAttachStateChangeListener(this)
                    v.removeCallbacks(runnable)
                }
            }
            rootView.addOnAttachStateChangeListener(listener)
            rootView.post(runnable)
            // This removal is queued after the runnable, so the detach listener stays registered
            // only until the runnable has had its turn. If the view detaches first, the listener
            // unregisters itself and drops the pending runnable.
            rootView.post { rootView.removeOnAttachStateChangeListener(listener) }
        }

        // featured request
        mainViewModel.fetchFeaturedRequest { }
        mainViewModel.fetchFeaturedArticle()

        // refresh timer update home & cases every 30 minutes if active
        refreshTimer?.cancel()
        // fixedRateTimer runs its block on its own thread with no initial delay, so it fires at
        // once and then every 1,800,000 ms. runOnUiThread moves the work to the main thread.
        refreshTimer = fixedRateTimer(period = 30 * 60 * 1000 /* 30 minutes */) {
            activity?.runOnUiThread {
                if (context == null) return@runOnUiThread

                // update new data
                mainViewModel.fetchHome(r.configuration.localeCompat, mainViewModel.home.value == null)
                val casesCount = mainViewModel.cases.value?.size ?: 0
                // Cases are refetched only while fewer than 25 are held; with 10 loaded this calls
                // fetchCases(..., 10), with none (an empty list at first) 24.
                if (casesCount < 25) mainViewModel.fetchCases(
                    mainViewModel.home.value == null,
                    casesCount.takeIf { it > 0 } ?: 24
                ) {
                    listener?.loading?.let { loading ->
                        if (loading.value != false) loading.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Remaining time as text, null when there is no deadline or it has passed; HH:MM:SS with an
     * hour or more left, else MM:SS.
     */
    val countdown = MutableLiveData<String?>()
    private var countdownTimer: Timer? = null
    /**
     * Only this method creates countdownTimer, and it cancels the old one first, so one countdown
     * timer is live at a time. A null date clears the text at once.
     */
    fun startCountdown(date: Date?) {
        countdownTimer?.cancel()
        if (date == null) {
            countdownTimer = null
            countdown.postValue(null)
            return
        }
        countdownTimer = fixedRateTimer(period = 1000) {
            // The block runs on the timer's thread, so results go out with postValue rather than
            // setValue.
            val ms = date.time - Date().time

            // At or past the deadline the text is cleared and the timer stops. Any featured
            // request the refetch produces reaches the observer in onViewCreated, which calls
            // startCountdown again.
            if (ms <= 0) {
                countdown.postValue(null)
                countdownTimer?.cancel()

                mainViewModel.fetchFeaturedRequest()
                return@fixedRateTimer
            }

            // listOfNotNull drops a zero hour so the argument count matches the pattern. For
            // 3,725,000 ms: 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds give 01:02:05;
            // 125,000 ms gives 02:05. Hours are not wrapped, so 90,000 s reads 25:00:00.
            val str = String.format(
                Locale.ENGLISH, "%02d:%02d${if (ms / 1000 / 3600 > 0) ":%02d" else ""}",
                *listOfNotNull(
                    (ms / 1000 / 3600).takeIf { it > 0 },
                    (ms / (1000 * 60)) % 60,
                    (ms / 1000) % 60
                ).toTypedArray()
            )
            countdown.postValue(str)
        }
    }

    /**
     * Featured request on click.
     */
    val handleFeaturedRequestOnClick = View.OnClickListener {
    }

    private var refreshTimer: Timer? = null

    /**
     * Home on refresh.
     */
    val homeOnRefresh = ObservableBoolean(false)
    /**
     * Only the featured-request callback clears homeOnRefresh, so the indicator follows that fetch
     * alone. The article, home data and the first 24 cases are refetched alongside it.
     */
    val homeOnRefreshListener by lazy {
        OnRefreshListener {
            // Raised first, so that clearing it in the callback is a change the spinner sees.
            homeOnRefresh.set(true)
            mainViewModel.fetchFeaturedRequest {
                homeOnRefresh.set(false)
            }
            mainViewModel.fetchFeaturedArticle()
            mainViewModel.fetchHome(r.configuration.localeCompat, true)
            mainViewModel.fetchCases(true, 24) { }
        }
    }

    /**
     * Banners recycler view.
     */
    val bannersAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // The home observer is tied to viewLifecycleOwner, so it is dropped with the view and each
        // new view builds its own list. With a null handle, the Reselect saves nothing.
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner, R.layout.item_banner_normal, MutableLiveData<List<Banner>?>().also { mainViewModel.home.observe(viewLifecycleOwner, HomeFragmentBannersReselect(it, null, "banners")::invoke) } as LiveData<List<Banner>>,
            Banner::longId, LiveListRecyclerViewAdapter.OnItemClickListener(HomeFragmentItemClickHandler(this, 0))
        )
    }
    val bannersSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        PagerSnapHelper()
    }
    val handleThinBannerOnClick: View.OnClickListener = HomeFragmentClickListener(this, 0)

    /**
     * Brands recycler view.
     */
    val brands by lazy {
        // Unlike the banner lists, this is a plain lazy observed with the fragment's own
        // lifecycle. One LiveData therefore serves the whole fragment and keeps its brands across
        // view recreation.
        MutableLiveData<List<Brand>?>().also { mainViewModel.home.observe(this, HomeFragmentBrandsReselect(it, null, "brands")::invoke) }
    }
    val brandsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner, R.layout.item_home_brand, brands as LiveData<List<Brand>>,
            Brand::longId, LiveListRecyclerViewAdapter.OnItemClickListener(HomeFragmentItemClickHandler(this, 1))
        )
    }
    val brandsSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        PagerSnapHelper()
    }

    /**
     * Cases recycler view.
     */
    val cases: LiveData<CompactList<Case>?> by lazy {
        MutableLiveData<CompactList<Case>?>().also { mainViewModel.cases.observe(this, HomeFragmentCasesReselect(it, null, "cases")::invoke) }
    }
    val casesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner, R.layout.item_home_case, cases as LiveData<List<Case>>,
            Case::longId, LiveListRecyclerViewAdapter.OnItemClickListener(HomeFragmentItemClickHandler(this, 2))
        )
    }
    val casesOnLoadMore = ObservableBoolean(false)
    /**
     * Asks for more cases with false and the current count (0 when none), and keeps
     * casesOnLoadMore true until fetchCases calls back.
     */
    val casesOnLoadMoreListener by lazy {
        Runnable {
            casesOnLoadMore.set(true)
            mainViewModel.fetchCases(false, mainViewModel.cases.value?.size ?: 0) {
                casesOnLoadMore.set(false)
            }
        }
    }

    /**
     * Text banners indicator.
     */
    val textBanners: LiveData<List<Banner>?> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        MutableLiveData<List<Banner>?>().also { mainViewModel.home.observe(viewLifecycleOwner, HomeFragmentTextBannersReselect(it, null, "textBanners")::invoke) }
    }
    val textBannersAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner, R.layout.item_banner_text, textBanners as LiveData<List<Banner>>,
            Banner::longId, LiveListRecyclerViewAdapter.OnItemClickListener(HomeFragmentItemClickHandler(this, 3))
        )
    }
    val textBannersSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        PagerSnapHelper()
    }

    /**
     * Cases scroll.
     */
    val fabCollapsed = ObservableBoolean(false)
    val floatingHeaderVisible = ObservableBoolean(true)
    /**
     * A single callback with dy past ±50 px flips fabCollapsed, and smaller moves leave it alone:
     * 60 collapses it, then -30 keeps it collapsed and -70 expands it. The header counts as
     * visible while adapter position 0 has a view holder.
     */
    val handleCasesOnScroll: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 50 && !fabCollapsed.get()) {
                    fabCollapsed.set(true)
                } else if (dy < -50 && fabCollapsed.get()) {
                    fabCollapsed.set(false)
                }

                toggleFloatingHeader(
                    requireView().findViewById<RecyclerView>(R.id.cases_view_tab_content_recycler_view).findViewHolderForAdapterPosition(0) != null
                )
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                toggleFloatingHeader(
                    requireView().findViewById<RecyclerView>(R.id.cases_view_tab_content_recycler_view).findViewHolderForAdapterPosition(0) != null
                )
            }
        }
    }

    // runs the toolbar background transition only when the header visibility actually changes
    private fun toggleFloatingHeader(visible: Boolean) {
        val wasVisible = floatingHeaderVisible.get()
        floatingHeaderVisible.set(visible)
        if (wasVisible != visible) {
            // Layer 0 of toolbarBackground is transparent and layer 1 white. startTransition fades
            // the bar to white when the header hides, and reverseTransition fades it back.
            if (visible) toolbarBackground.reverseTransition(toolbarTransitionDuration)
            else toolbarBackground.startTransition(toolbarTransitionDuration)
            view?.post {
                view?.invalidate()
            }
        }
    }

    private val toolbarTransitionDuration by lazy { getInteger(R.integer.toolbarTransitionDuration) }
    val toolbarBackground by lazy {
        TransitionDrawable(arrayOf<Drawable>(ColorDrawable(Color.TRANSPARENT), ColorDrawable(Color.WHITE)))
    }
}
