/*
 * Drives the new-request form. Request state lives in a RequestViewModel scoped to
 * nav_graph_request, and the listing's MarketplaceViewModel is looked up in whichever graph opened
 * the form. Adapters, bottom sheets and derived LiveData are built lazily by
 * RequestCreateFragmentFactory kinds, clicks go to RequestCreateClickListener kinds and callbacks
 * go to RequestCreateFragmentHandler kinds, each told apart only by its number. Every resume with
 * a request present fetches the service set again, and handler kind 0 receives the reply.
 */
package com.jaldedex.client.fragment.request

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.listItems
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.ItemSnapHelper
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.ExtraService
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.RequestImage
import com.jaldedex.common.retrofit.model.ServiceLevel
import com.jaldedex.common.retrofit.model.ServiceSet

/**
 * The new-request form: the service set of the request's brand, category and model, its levels
 * and extra services, the photos (through the camera screen), the source, price and remarks, and
 * on to checkout. Its lazy members come from [RequestCreateFragmentFactory], its callbacks from
 * [RequestCreateFragmentHandler] and its clicks from [RequestCreateClickListener].
 */
@Suppress("UNCHECKED_CAST")
class RequestCreateFragment : ClientBaseFragment() {
    /**
     * navArgs reads the fragment's arguments on first access; a listingId of 0 is taken below as
     * no listing.
     */
    val args by navArgs<RequestCreateFragmentArgs>()

    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Shared by every destination of nav_graph_request, so its values survive navigation between
     * that graph's screens.
     */
    val requestViewModel by navGraphViewModels<RequestViewModel>(R.id.nav_graph_request)
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    // The listing a request is made for lives in the graph it was opened from: the marketplace
    // graph (a listing) or the chat graph (a listing's chat).
    val marketplaceViewModel: MarketplaceViewModel by lazy {
        // With no listing, the main graph is used. Otherwise the marketplace graph is tried before
        // the chat graph, and the first one on the back stack is taken, because getBackStackEntry
        // throws for a graph that is not there. If neither is present, first throws
        // NoSuchElementException.
        val graph = if (args.listingId == 0) R.id.nav_graph
            else listOf(R.id.nav_graph_marketplace, R.id.nav_graph_chat).first { runCatching { findNavController().getBackStackEntry(it) }.isSuccess }
        // Getting the view model from that back stack entry returns the instance scoped to that
        // graph, the same one the listing screens use, rather than a new one.
        ViewModelProvider(findNavController().getBackStackEntry(graph)).get(MarketplaceViewModel::class.java)
    }

    // The set last delivered by the service set fetch.
    var selectedServiceSet: ServiceSet? = null

    // Set by the QR scan result; runs once when the next service set arrives.
    var pendingQrAction: (() -> Unit)? = null

    // A legit tag purchase waiting for the scanner to close.
    var isProcessing = false

    /**
     * Each scan result, with its result code and data, is forwarded to ResultListener kind 1.
     */
    val scanResultCallback: (Int, Intent?) -> Unit = { resultCode, data -> ResultListener(this, 1)(resultCode, data) }

    /**
     * Each photo tap hands the tapped placeholder to handler kind 16.
     */
    val itemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<PhotoPlaceholder> { RequestCreateFragmentHandler(this, 16)(it) }

    /**
     * Like the other viewLifecycleAwareLazy members, this is built on first access and tied to the
     * view lifecycle through ON_DESTROY.
     */
    val currenciesAdapter: LiveListRecyclerViewAdapter<CurrencyRate> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        RequestCreateFragmentFactory(this, 0)() as LiveListRecyclerViewAdapter<CurrencyRate>
    }
    val extraServicesAdapter: LiveListRecyclerViewAdapter<ExtraService> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        RequestCreateFragmentFactory(this, 1)() as LiveListRecyclerViewAdapter<ExtraService>
    }
    val serviceLevelsAdapter: LiveListRecyclerViewAdapter<ServiceLevel> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        RequestCreateFragmentFactory(this, 2)() as LiveListRecyclerViewAdapter<ServiceLevel>
    }
    val photosRequiredAdapter: LiveListRecyclerViewAdapter<PhotoPlaceholder> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        RequestCreateFragmentFactory(this, 3)() as LiveListRecyclerViewAdapter<PhotoPlaceholder>
    }
    val photosOptionalAdapter: LiveListRecyclerViewAdapter<PhotoPlaceholder> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        RequestCreateFragmentFactory(this, 4)() as LiveListRecyclerViewAdapter<PhotoPlaceholder>
    }
    val suggestionsAdapter: LiveListRecyclerViewAdapter<String> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        RequestCreateFragmentFactory(this, 5)() as LiveListRecyclerViewAdapter<String>
    }
    val originImagesAdapter: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        RequestCreateFragmentFactory(this, 9)() as LiveListRecyclerViewAdapter<RequestImage>
    }
    val originImagesSnapHelper: ItemSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { ItemSnapHelper() }

    /**
     * A plain lazy, not tied to the view, so one dialog is kept for the fragment instance's whole
     * life, even when the view is recreated.
     */
    val sourcesBottomSheet = lazy { RequestCreateFragmentFactory(this, 7)() as MaterialDialog }
    /**
     * Wraps currenciesAdapter, so the first time this sheet is built it also builds that adapter.
     */
    val currenciesBottomSheet: MaterialDialog by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        bottomSheet { customListAdapter(currenciesAdapter) }
    }

    // Scan a legit tag's QR code or buy one.
    val legitTagDialog = lazy {
        bottomSheet {
            // isKicks is read only when the sheet is first built, so a later change to it does not
            // relabel the items.
            val kicks = requestViewModel.isKicks.value == true
            // Index 0 scans and index 1 buys; both paths first dismiss this sheet.
            listItems(items = listOf(s(if (kicks) 2132084101 else 2132084102), s(if (kicks) 2132082997 else 2132082999))) { _, index, _ ->
                if (index == 0) scanLegitTag() else buyLegitTag()
            }
        }
    }

    val originImages: LiveData<List<RequestImage>?> by lazy { RequestCreateFragmentFactory(this, 8)() as LiveData<List<RequestImage>?> }
    val watchButtonVisible: LiveData<Boolean> by lazy { RequestCreateFragmentFactory(this, 10)() as LiveData<Boolean> }
    val suggestions: LiveData<List<String>> by lazy { RequestCreateFragmentFactory(this, 11)() as LiveData<List<String>> }

    /**
     * The number passed to each listener chooses its action; the same class also serves the
     * toolbar back arrow (11) and the scan started from scanLegitTag (1).
     */
    val handleLegitTagOnClick = RequestCreateClickListener(this, 0)
    // The scanner opened with setUserRemarks: its first and second scans go into the remarks
    val handleNfcScannerOnClick = RequestCreateClickListener(this, 16)
    val handleSourcesOnClick = RequestCreateClickListener(this, 3)
    val handleSourceTypeOnClick = RequestCreateClickListener(this, 4)
    val handleBuyTokenOnClick = RequestCreateClickListener(this, 5)
    val handleNoBoxOnClick = RequestCreateClickListener(this, 6)
    val handleWatchOnClick = RequestCreateClickListener(this, 7)
    val handleExtraServiceOnClick = RequestCreateClickListener(this, 9)
    val handleExtraServiceUrlOnClick = RequestCreateClickListener(this, 10)
    val handleInstructionsOnClick = RequestCreateClickListener(this, 13)
    /**
     * Each click runs factory kind 12 directly and discards whatever it returns.
     */
    val handleContinueOnClick = View.OnClickListener { RequestCreateFragmentFactory(this, 12)() }
    /**
     * Created once on first read and then reused for the fragment's life.
     */
    val handlePriceOnChange by lazy { RequestCreateFragmentFactory(this, 14)() as WithOfferBottomSheetFragment.PriceInputWatcher }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarViewModel.apply {
            title.value = s(2132083774)
            imageStart.value = getDrawable(R.drawable.ic_arrow_back_24)
            handleStartOnClick.value = RequestCreateClickListener(this@RequestCreateFragment, 11)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBindingLayout(R.layout.fragment_request_create, container, false)

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Request errors go to MainActivity's general API error handler; the cast throws
        // ClassCastException if the host is any other activity.
        observe(requestViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }

    override fun onResume() {
        super.onResume()

        // Fetched on every resume, so a scanned legit tag code (kept in the view model) is sent.
        if (requestViewModel.request.value != null) {
            // Nothing is fetched while the view model has no request; listingId is passed through
            // takeIfTruthy, and handler kind 0 receives the fetched set.
            requestViewModel.fetchServiceSet(listingId = args.listingId.takeIfTruthy()) { RequestCreateFragmentHandler(this, 0)(it) }
        }
    }

    // Every required photo taken and a level chosen.
    fun canSubmit(): Boolean {
        // uploadedPhotos is keyed by placeholder index, and a null map counts as no uploads.
        val uploaded = requestViewModel.uploadedPhotos.value.orEmpty()
        val message = when {
            // Photos are checked before the level, so with both missing only the photo message
            // shows. For example, required placeholders 0 and 1 with only 0 uploaded give
            // request_create_photos_required. A null request also fails the level check.
            requestViewModel.placeholdersRequired.value.orEmpty().any { !uploaded.containsKey(it.index) } -> R.string.request_create_photos_required
            requestViewModel.request.value?.serviceLevel == null -> R.string.request_create_level_required
            else -> return true
        }
        // The toast names the first unmet condition, and submission is refused.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        return false
    }

    fun scanLegitTag() {
        // The sheet is dismissed only if it was ever built, so calling this never creates a dialog
        // just to close it.
        if (legitTagDialog.isInitialized()) legitTagDialog.value.dismiss()
        // Hands off to click listener kind 1 with the fragment's view; requireView throws if the
        // view no longer exists.
        RequestCreateClickListener(this, 1).onClick(requireView())
    }

    fun buyLegitTag() {
        if (legitTagDialog.isInitialized()) legitTagDialog.value.dismiss()
        // After the same dismissal, the graph action goes to the buy legit tag screen.
        navigate(R.id.action_requestCreateFragment_to_buyLegitTagFragment)
    }
}
