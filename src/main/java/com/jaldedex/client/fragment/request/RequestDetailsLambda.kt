/*
 * Implements a zero-argument function whose behavior is picked by an integer index, with each
 * branch acting on a RequestDetailsFragment. Branches 0, 1 and 3 return derived values built with
 * reselect from the request, images and additionals. Other branches call fragment helpers or run
 * side effects and return Unit. Branch 2 fetches the listing, clears the refresh flag, marks the
 * request read and may add a review action to the toolbar.
 */
package com.jaldedex.client.fragment.request

import android.view.View
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.RequestAdditionalStatus
import com.jaldedex.common.retrofit.enums.RequestImageType
import com.jaldedex.common.retrofit.enums.RequestResult
import com.jaldedex.common.retrofit.enums.RequestStatus

/**
 * caseIndex is fixed at construction; any value outside 0 to 9, including negatives, falls to the
 * else branch.
 */
class RequestDetailsLambda(
    val fragment: RequestDetailsFragment,
    val caseIndex: Int
) : () -> Any? {
    /**
     * The return type is Any? so that branches yielding values and branches run only for side
     * effects can share one type.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> fragment.requestViewModel.request.reselect { it.extraServices }
            1 -> fragment.requestViewModel.images.reselect { images ->
                images.orEmpty().filter { it.type == RequestImageType.ADDITIONAL }
            }
            2 -> with(fragment) {
                // A null request or null listingId skips the fetch.
                requestViewModel.request.value?.listingId?.toInt()?.let {
                    marketplaceViewModel.fetchListing(it)
                }
                detailsOnRefresh.set(false)
                // Comparing with != true means a null read flag also triggers readRequest.
                if (requestViewModel.request.value?.read != true) {
                    requestViewModel.readRequest()
                }
                // Completed, conclusive requests outside category 8 get a review action in the toolbar
                requestViewModel.request.value
                    ?.takeIf {
                        it.status == RequestStatus.COMPLETED
                            && it.result != RequestResult.INCONCLUSIVE
                            && it.categoryId != 8
                    }
                    ?.let { request ->
                        if (activity == null) return@let
                        toolbarViewModel.imageEnd.value =
                            getDrawable(R.drawable.ic_customize)
                                .also { it.setTint(getColor(R.color.onPrimary)) }
                        toolbarViewModel.handleEndOnClick.value = View.OnClickListener { navigate(R.id.requestReviewFragment) }
                        mainViewModel.reviewingRequest.value = request
                    }
                // Without this Unit, the block's value would be the let chain's result, which is
                // null when the filter rejects the request.
                Unit
            }
            3 -> fragment.requestViewModel.additionals.reselect { additionals ->
                additionals.orEmpty().filter { it.status == RequestAdditionalStatus.COMPLETED }
            }
            // Branches 4, 8 and else pass 0, 1 and 2 to the same helper.
            4 -> fragment.createAdditionalsMergedData(0)
            5 -> {
                fragment.detailsOnRefresh.set(false)
                Unit
            }
            6 -> {
                fragment.navigateUp()
                Unit
            }
            7 -> with(fragment) {
                generateAdditionalImagesAdapter(additionalImages0)
            }
            8 -> fragment.createAdditionalsMergedData(1)
            9 -> with(fragment) {
                generateAdditionalImagesAdapter(additionalImages1)
            }
            else -> fragment.createAdditionalsMergedData(2)
        }
}
