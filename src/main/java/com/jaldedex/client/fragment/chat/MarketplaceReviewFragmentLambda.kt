/*
 * Runs one of four actions for MarketplaceReviewFragment, chosen by caseIndex when invoked, each
 * working through the fragment's marketplaceViewModel or chatViewModel. Case 0 tidies the review
 * photo list and wraps it in a recycler adapter. Case 1 builds a mediator that follows the
 * listing. Case 2 clears the photos and navigates back. Any other index yields the rating to edit.
 */
package com.jaldedex.client.fragment.chat

import androidx.databinding.ObservableField
import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.common.retrofit.enums.MarketplaceReviewButtonType
import com.jaldedex.common.retrofit.model.AssetImage
import kotlin.math.roundToInt

class MarketplaceReviewFragmentLambda(
    val fragment: MarketplaceReviewFragment,
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * Each branch returns a different kind of value (adapter, mediator, Unit or ObservableField),
     * so the caller must treat the result according to the index it was built with.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val photos = fragment.marketplaceViewModel.reviewPhotos.value
            // Append an empty placeholder entry (id 0) unless the list already has one
            if (photos == null || photos.none { it.id == 0 }) {
                val reviewPhotos = fragment.marketplaceViewModel.reviewPhotos
                // When the list is null, the let is skipped and the value stays null, so no
                // placeholder is added; otherwise each photo goes through Q_2.r into a new list
                // before the placeholder is appended.
                reviewPhotos.value = reviewPhotos.value?.let { current ->
                    val copies = ArrayList<AssetImage>(current.size)
                    for (photo in current) {
                        Q_2.r(photo, copies)
                    }
                    copies.toMutableList().apply { add(AssetImage()) }
                }
            }
            // Keep at most four entries
            val limitedPhotos = fragment.marketplaceViewModel.reviewPhotos
            limitedPhotos.value = limitedPhotos.value?.let { current ->
                val copies = ArrayList<AssetImage>(current.size)
                for (photo in current) {
                    Q_2.r(photo, copies)
                }
                // For example, four real photos plus the appended placeholder make five entries,
                // and take(4) keeps only the first four, which drops the placeholder.
                copies.take(4)
            }
            LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                2131624235,
                fragment.marketplaceViewModel.reviewPhotos,
                MarketplaceReviewFragmentPhotosOptionalAdapter4.INSTANCE,
                LiveListRecyclerViewAdapter.Companion.OnItemClickListener(ReviewPhotosCallback(fragment, 1))
            )
        }
        1 -> {
            val listing = fragment.marketplaceViewModel.listing
            val mediator = MediatorLiveData<Any?>()
            val onListing = SellingDelegateReselect(mediator, null, null, fragment)
            // The current listing is handled at once, so the mediator has a value before it gains
            // an active observer; the observer then handles later listing changes.
            listing.value?.let { onListing.invoke(it) }
            mediator.addSource(listing, Observer { onListing.invoke(it) })
            mediator
        }
        2 -> {
            fragment.marketplaceViewModel.reviewPhotos.value = emptyList()
            fragment.navigateUp()
            Unit
        }
        else -> {
            val rating = fragment.chatViewModel.chat.value
                ?.takeIf { chat -> chat.marketplaceReviewButton == MarketplaceReviewButtonType.EDIT_REVIEW }
                ?.marketplaceReview?.rating?.roundToInt()
            ObservableField(rating)
        }
    }
}
