/*
 * Builds the request details screen. Lazily created LiveData projections of RequestViewModel's
 * request, images, additionals, summaries and logs feed LiveListRecyclerViewAdapter instances,
 * which the data-bound layout reads from this fragment. onCreateView wires the toolbar title to
 * the request before inflating the layout. onViewCreated then registers the error handler, starts
 * fetchRequest and sets up a collapsed bottom sheet whose state drives the log sort order. Most
 * list properties go through viewLifecycleAwareLazy keyed to ON_DESTROY and read
 * viewLifecycleOwner, so they must first be touched only after a view exists.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import app.client.click.CallbackLambda
import androidx.recyclerview.widget.LinearSnapHelper
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.RequestAdditionalStatus
import com.jaldedex.common.retrofit.enums.RequestImageType
import com.jaldedex.common.retrofit.model.ExtraService
import com.jaldedex.common.retrofit.model.RequestAdditional
import com.jaldedex.common.retrofit.model.RequestImage
import com.jaldedex.common.retrofit.model.RequestLog
import com.jaldedex.common.retrofit.model.RequestResult
import java.util.Calendar
import java.util.Date

class RequestDetailsFragment : ClientBaseFragment() {

    /**
     * Activity-scoped, so the same instance is shared with every fragment hosted by the activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the nav_graph_request back stack entry, so every destination inside that graph
     * sees the same request state while the graph stays on the back stack.
     */
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph_request)

    /**
     * Scoped to the root graph, which is on the back stack wherever this screen is opened from.
     */
    val marketplaceViewModel: MarketplaceViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Scoped to this fragment alone; onCreateView fills its title, icon and click handlers.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Pixels left after reserving 220dp, computed once on first read from the attached resources;
     * at 2000px height and density 2.5 this gives 2000 - 550 = 1450.0.
     */
    val bottomSheetExpandedHeight: Double by lazy {
        resources.displayMetrics.run {
            (heightPixels - 220 * density).toDouble()
        }
    }

    /**
     * Keeps only INITIAL images, and a null list from the view model becomes an empty list.
     */
    internal val images by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        requestViewModel.images.reselect { images ->
            images.orEmpty().filter { it.type == RequestImageType.INITIAL }
        }
    }

    /**
     * Items are keyed by longId, and taps go to an ImageViewerClickHandler given this fragment,
     * the empty_image placeholder and 0.
     */
    val imagesAdapter: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_image, images, RequestImage::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener(ImageViewerClickHandler(this, getDrawable(R.drawable.empty_image), 0)))
    }

    /**
     * Code-checking URLs are turned into RequestImage rows whose index is the URL's list position,
     * so two URLs yield indices 0 and 1 under the request's id.
     */
    val codeCheckingImages by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        requestViewModel.request.reselect { request ->
            when {
                // Comparing with true treats both false and null as disabled, which gives an empty
                // list.
                request.codeCheckingEnabled != true -> emptyList()
                else -> request.codeCheckingImages.orEmpty().mapIndexed { index, url ->
                    RequestImage(request.id, index, url)
                }
            }
        }
    }

    val codeCheckingImagesAdapter: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_image, codeCheckingImages, RequestImage::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener(ImageViewerClickHandler(this, getDrawable(R.drawable.empty_image), 3)))
    }

    /**
     * Any result other than INCONCLUSIVE, including a null result, shows every extra service; an
     * INCONCLUSIVE result shows only those whose isInsurance is true.
     */
    val extraServicesPurchased by lazy {
        requestViewModel.request.reselect { request ->
            when {
                // The enum is fully qualified because the imported model class RequestResult has
                // the same simple name.
                request.result != com.jaldedex.common.retrofit.enums.RequestResult.INCONCLUSIVE -> request.extraServices.orEmpty()
                else -> request.extraServices?.filter { it.isInsurance == true } ?: emptyList()
            }
        }
    }

    val extraServicesAdapter: LiveListRecyclerViewAdapter<ExtraService> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_extra_service_marked, extraServicesPurchased, ExtraService::longId)
    }

    val handleExtraServiceUrlOnClick: View.OnClickListener = RequestDetailsClickListener(this, 6)

    val handleLearnStandardsOnClick: View.OnClickListener = View.OnClickListener { }

    /**
     * Images of type ADDITIONAL only; createAdditionalsMergedData splits them into per-slot lists.
     */
    private val additionalImages by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        requestViewModel.images.reselect { images ->
            images.orEmpty().filter { it.type == RequestImageType.ADDITIONAL }
        }
    }

    /**
     * Only COMPLETED additionals; a position in this list is the slot number that
     * createAdditionalsMergedData matches against.
     */
    val additionalsCompleted by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        requestViewModel.additionals.reselect { additionals ->
            additionals.orEmpty().filter { it.status == RequestAdditionalStatus.COMPLETED }
        }
    }

    /**
     * Starts true and is cleared in the fetchRequest callback in onViewCreated.
     */
    val additionalImagesCollapseInitDeferred = ObservableBoolean(true)

    /**
     * One of ten fixed slots, 0 through 9; a completed additional beyond the tenth gets no slot
     * list.
     */
    val additionalImages0: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(0)
    }

    val additionalImagesAdapter0: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages0)
    }

    val additionalImages1: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(1)
    }

    val additionalImagesAdapter1: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages1)
    }

    val additionalImages2: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(2)
    }

    val additionalImagesAdapter2: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages2)
    }

    val additionalImages3: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(3)
    }

    val additionalImagesAdapter3: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages3)
    }

    val additionalImages4: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(4)
    }

    val additionalImagesAdapter4: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages4)
    }

    val additionalImages5: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(5)
    }

    val additionalImagesAdapter5: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages5)
    }

    val additionalImages6: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(6)
    }

    val additionalImagesAdapter6: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages6)
    }

    val additionalImages7: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(7)
    }

    val additionalImagesAdapter7: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages7)
    }

    val additionalImages8: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(8)
    }

    val additionalImagesAdapter8: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages8)
    }

    val additionalImages9: LiveData<List<RequestImage>> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        createAdditionalsMergedData(9)
    }

    val additionalImagesAdapter9: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        generateAdditionalImagesAdapter(additionalImages9)
    }

    val handleCancelRequestOnClick: View.OnClickListener by lazy { RequestDetailsClickListener(this, 10) }

    val handleSubmitAdditionalOnClick: View.OnClickListener by lazy { RequestDetailsClickListener(this, 9) }

    /**
     * Lists only PENDING additionals, and binds this fragment as the fragment variable so each
     * item's binding can reach its members.
     */
    val additionalsAdapter: LiveListRecyclerViewAdapter<RequestAdditional> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_request_additional_pending,
            requestViewModel.additionals.reselect { additionals ->
                additionals.orEmpty().filter { it.status == RequestAdditionalStatus.PENDING }
            },
            RequestAdditional::longId,
            bindingVars = mapOf(BR.fragment to this)
        )
    }

    /**
     * The lazy block runs after construction, so handleSeeProfileOnClick, though declared below,
     * is already set when it is bound under key 68.
     */
    val summariesAdapter: LiveListRecyclerViewAdapter<RequestResult> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_summary, requestViewModel.summaries as LiveData<List<RequestResult>>, RequestResult::longId,
            bindingVars = mapOf(68 to handleSeeProfileOnClick))
    }

    val handleSeeProfileOnClick: View.OnClickListener = RequestDetailsClickListener(this, 2)

    val markedImagesAdapter: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_image, requestViewModel.markedImages as LiveData<List<RequestImage>>, RequestImage::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener(ImageViewerClickHandler(this, getDrawable(R.drawable.empty_image), 2)))
    }

    val logsAdapter: LiveListRecyclerViewAdapter<RequestLog> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_log, requestViewModel.logs as LiveData<List<RequestLog>>, RequestLog::longId)
    }

    // Databinding
    val detailsOnRefresh = ObservableBoolean(false)

    /**
     * Raises the refresh flag, and the fetchRequest callback lowers it again once the fetch
     * reports back.
     */
    val detailsOnRefreshListener: SwipeRefreshLayout.OnRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            detailsOnRefresh.set(true)
            requestViewModel.fetchRequest { detailsOnRefresh.set(false) }
        }
    }

    val handleCertOnClick: View.OnClickListener = View.OnClickListener { }

    val handleChatOnClick: View.OnClickListener = RequestDetailsClickListener(this, 4)

    val handleGetHelpOnClick: View.OnClickListener = RequestDetailsClickListener(this, 5)

    /**
     * Falls back to an empty list when the request has no originRequestSnippet.
     */
    val originImages by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        requestViewModel.request.reselect { request ->
            request.originRequestSnippet?.images ?: emptyList()
        }
    }

    val originImagesAdapter: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_image, originImages, RequestImage::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener(ImageViewerClickHandler(this, getDrawable(R.drawable.empty_image), 1)))
    }

    /**
     * A new snap helper is created per view, so it is never attached to a RecyclerView from an
     * earlier view.
     */
    val originImagesSnapHelper: LinearSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { LinearSnapHelper() }

    /**
     * True only when date is strictly earlier than this moment minus 30 days: 31 days old gives
     * true, 29 days old gives false, and null gives false.
     */
    fun isUpdatedLongTimeAgo(date: Date?): Boolean {
        val thirtyDaysAgo = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -30)
        }.time
        return date?.before(thirtyDaysAgo) ?: false
    }

    /**
     * Each slot's adapter gets its own CallbackLambda built with the same liveData it displays.
     */
    fun generateAdditionalImagesAdapter(liveData: LiveData<List<RequestImage>>): LiveListRecyclerViewAdapter<RequestImage> =
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_request_image,
            liveData,
            RequestImage::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener<RequestImage>(CallbackLambda(this, liveData, getDrawable(R.drawable.empty_image), 1))
        )

    /**
     * On each request emission the title is built as the label plus a space, then the sid;
     * title.value receives the plain String from toString().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarViewModel.apply {
            observe(requestViewModel.request) {
                val requestCodeLabel = getString(R.string.request__label__requestId)
                title.value = (SpannableStringBuilder().apply {
                    color(ContextCompat.getColor(requireContext(), R.color.color_primary)) {
                        bold {
                            append("$requestCodeLabel ")
                        }
                    }
                    bold {
                        append(it.sid)
                    }
                }).toString()
            }
            // These toolbar values are set once per view creation, independent of request
            // emissions.
            handleTitleOnClick.value = RequestDetailsClickListener(this@RequestDetailsFragment, 0)
            imageStart.value = getDrawable(2131231134)
            handleStartOnClick.value = RequestDetailsClickListener(this@RequestDetailsFragment, 1)
        }
        return inflateBindingLayout(R.layout.fragment_request_details, container, false)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        observe(requestViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        // When the fetch finishes, the deferred flag is cleared first and then
        // RequestDetailsLambda(this, 2) is invoked.
        requestViewModel.fetchRequest { additionalImagesCollapseInitDeferred.set(false); RequestDetailsLambda(this, 2)() }
        // If the layout has no bottom_sheet, both the sheet setup and the log-order observer below
        // are skipped.
        this.view?.findViewById<FrameLayout>(R.id.bottom_sheet)?.let { layout ->
            BottomSheetBehavior.from(layout).apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Every state except collapsed counts as expanded, so dragging or settling
                        // away from collapsed already sets the ascending flag to true.
                        val bottomSheetExpanded = newState != BottomSheetBehavior.STATE_COLLAPSED
                        requestViewModel.requestLogsAsc.setValueUnlessEqual(bottomSheetExpanded)
                    }
                })
                // With hiding disabled, the sheet can never leave the screen, and it always starts
                // collapsed.
                isHideable = false
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // Scrolls the logs list back to the top whenever the sort order changes
            observe(requestViewModel.requestLogsAsc) {
                // The sheet is looked up again because the observer can fire later than this
                // setup; posting defers the scroll until queued UI work, such as applying the
                // reordered list, has run.
                this@RequestDetailsFragment.view?.findViewById<FrameLayout>(R.id.bottom_sheet)?.let { bottomSheet ->
                    bottomSheet.post {
                        bottomSheet.findViewById<RecyclerView>(R.id.top).scrollToPosition(0)
                    }
                }
            }
        }
    }

    // Images of the completed additional at the given slot, refreshed whenever either source changes
    fun createAdditionalsMergedData(index: Int) =
        MediatorLiveData<List<RequestImage>>().apply {
            // The argument is ignored: either source triggers a full recompute from both current
            // values. With two completed additionals, slot 3 gets an empty list and slot 1 gets
            // the images whose systemRemarks index is 1.
            val sync: (Any?) -> Unit = {
                value = when (additionalsCompleted.value?.getOrNull(index)) {
                    null -> emptyList()
                    else -> additionalImages.value.orEmpty().filter { it.systemRemarks?.index == index }
                }
            }
            // Both sources are registered so that a change to either the completed additionals or
            // the images updates the slot.
            addSource(additionalsCompleted, sync)
            addSource(additionalImages, sync)
        }
}
