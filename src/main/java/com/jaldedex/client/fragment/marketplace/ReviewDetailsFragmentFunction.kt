/*
 * Gives ReviewDetailsFragment two behaviours chosen by kind. Kind 0 builds the adapter binding
 * marketplaceViewModel.reviews into review_details rows, passing the image click handler and a
 * true flag as layout variables. Any other kind fetches reviews for the listing and user given in
 * the navigation arguments.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SelectorFunction
import com.jaldedex.client.R

class ReviewDetailsFragmentFunction(
    private val fragment: ReviewDetailsFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, R.layout.review_details, fragment.marketplaceViewModel.reviews, ReviewsAdapterBinder, LiveListRecyclerViewAdapter.OnItemClickListener(SelectorFunction(9)), variables = mapOf(37 to fragment.handleImageOnClick, 91 to true))
        else -> {
            fragment.marketplaceViewModel.fetchListingReviews(listingId = fragment.argsLazy.value.listingId, userId = fragment.argsLazy.value.userId)
            Unit
        }
    }
}
