/*
 * Shows the reviews of one marketplace listing under a back-arrow toolbar, and opens a tapped
 * review photo in a full-screen viewer. Once the view exists, it sends the marketplace view
 * model's loading and error streams to the host. It then fetches the listing and, only after that
 * call's callback, the reviews for the listing and user. The reviews adapter reads the view
 * model's review list.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import app.callbacks.UrlImageLoader
import com.stfalcon.imageviewer.StfalconImageViewer
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.MarketplaceReview
import kotlin.ExperimentalStdlibApi

class ReviewDetailsFragment : ClientBaseFragment() {
  /**
   * Throws IllegalStateException on first access if the fragment was created without an arguments
   * bundle.
   */
  private val argsLazy = NavArgsLazy(ReviewDetailsFragmentArgs::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
  private val mainViewModelLazy = activityViewModels<MainViewModel>()
  val mainViewModel get() = mainViewModelLazy.value
  /**
   * Scoped to the marketplace nav graph, so other destinations in that graph share it; this is why
   * listing may already hold a value.
   */
  private val marketplaceViewModelLazy = navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph_marketplace)
  val marketplaceViewModel get() = marketplaceViewModelLazy.value
  private val toolbarViewModelLazy = viewModels<ToolbarViewModel>()
  val toolbarViewModel get() = toolbarViewModelLazy.value
  /**
   * Rows are keyed by longId. The lambda runs only on first access after the view exists, so
   * handleImageOnClick, declared below, is already set.
   */
  private val reviewsAdapterLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
    LiveListRecyclerViewAdapter<MarketplaceReview>(
      viewLifecycleOwner,
      R.layout.item_marketplace_review,
      marketplaceViewModel.reviews,
      MarketplaceReview::longId,
      // the row's click listener variable
      bindingVars = mapOf(37 to handleImageOnClick)
    )
  }
  val reviewsAdapter get() = reviewsAdapterLazy.value
  /**
   * Taps on views whose tag is not a String are ignored.
   */
  val handleImageOnClick = View.OnClickListener { view ->
    // The review row tags each photo with its image URL; the tree has no image details screen, so
    // the photo opens in the full-screen viewer.
    (view.tag as? String)?.let { url ->
      StfalconImageViewer.Builder(requireContext(), listOf(url), UrlImageLoader(url, null, this, 9)).withHiddenStatusBar(false).show(true)
    }
  }
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    toolbarViewModel.apply {
      title.value = getString(R.string.prompt_review_details)
      imageStart.value = getDrawable(R.drawable.ic_back)
      handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
    }
    // The toolbar is configured before inflation, so the layout reads the values already set.
    return inflateBindingLayout(R.layout.fragment_marketplace_review_details, container, false)
  }
  @ExperimentalStdlibApi
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Feed the view model's loading state into the host's loading indicator
    listener!!.loading.addSource(marketplaceViewModel.loading, Boolean::or)
    // The cast fails unless the host activity is a MainActivity.
    observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    // The cached listing is reused only when its id matches the argument; for example, cached id 5
    // with argument 7 passes null.
    marketplaceViewModel.fetchListing(
      listingId = argsLazy.value.listingId,
      listingToSet = marketplaceViewModel.listing.value?.takeIf { it.id == argsLazy.value.listingId },
      callback = {
        marketplaceViewModel.fetchListingReviews(argsLazy.value.listingId, argsLazy.value.userId)
      }
    )
  }
}
