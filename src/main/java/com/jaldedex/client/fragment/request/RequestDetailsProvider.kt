/*
 * Produces, on demand, one object of the request details screen, chosen by the caseIndex fixed at
 * construction and returned as Any, so the caller must cast it to the type it expects. Many cases
 * build a LiveListRecyclerViewAdapter tied to the fragment's view lifecycle owner and one of its
 * lists. In those cases a RequestItemBinder maps each item to a data binding variable through a
 * Triple. Other cases call fragment helpers for additional image adapters and merged data, or
 * return click and refresh listeners, reselected view model data or a height value. Cases that
 * read viewLifecycleOwner or requireActivity throw if invoked before the fragment has a view or an
 * activity.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.BR
import com.jaldedex.client.R

// Lazy initializers of the request details screen, picked by caseIndex.
class RequestDetailsProvider(
    private val fragment: RequestDetailsFragment,
    private val caseIndex: Int
): () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            // Each image list gets its own ImageViewerClickHandler index: 0 here, 2 for marked
            // images, 3 for code checking images and 1 in the fallback branch.
            0 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutResId = R.layout.item_image,
                data = fragment.images,
                itemBinder = RequestItemBinder { Triple(BR.image, it, null) },
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
                    ImageViewerClickHandler(fragment, fragment.getDrawable(R.drawable.empty_image), 0)
                )
            )
            // The Triple's third slot is null in the other binders; here it carries the pair
            // BR.isClientApp to true, and the fragment itself is exposed to each row as
            // BR.fragment.
            1 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutResId = R.layout.item_request_additional,
                data = fragment.requestViewModel.additionals
                    .reselect(),
                itemBinder = RequestItemBinder { Triple(BR.additional, it, BR.isClientApp to true) },
                contentExtras = mapOf(BR.fragment to fragment)
            )
            // Rows receive the fragment's seeProfileClickListener as BR.onClick instead of an
            // adapter item click listener.
            2 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutResId = R.layout.item_summary,
                data = fragment.requestViewModel.summaries,
                itemBinder = RequestItemBinder { Triple(BR.summary, it, null) },
                contentExtras = mapOf(BR.onClick to fragment.seeProfileClickListener)
            )
            3 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutResId = R.layout.item_image,
                data = fragment.requestViewModel.markedImages,
                itemBinder = RequestItemBinder { Triple(BR.image, it, null) },
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
                    ImageViewerClickHandler(fragment, fragment.getDrawable(R.drawable.empty_image), 2)
                )
            )
            // Log rows have no item click listener and no content extras, so they only display.
            4 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutResId = R.layout.item_request_log,
                data = fragment.requestViewModel.logs,
                itemBinder = RequestItemBinder { Triple(BR.log, it, null) }
            )
            5 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutResId = R.layout.item_image,
                data = fragment.codeCheckingImages,
                itemBinder = RequestItemBinder { Triple(BR.image, it, null) },
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
                    ImageViewerClickHandler(fragment, fragment.getDrawable(R.drawable.empty_image), 3)
                )
            )
            // Purchased extra services bind to BR.extraServicePurchased and get the fragment as
            // BR.fragment.
            6 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutResId = R.layout.item_extra_service,
                data = fragment.extraServicesPurchased,
                itemBinder = RequestItemBinder {
                    Triple(BR.extraServicePurchased, it, null)
                },
                contentExtras = mapOf(BR.fragment to fragment)
            )
            // Cases 7 to 22 alternate by number. Each additionalImagesN list from 2 to 9 gets an
            // adapter from generateAdditionalImagesAdapter, and createAdditionalsMergedData is
            // called with 3 to 9 in between. Case 11 breaks the pattern by returning the view
            // model's reselected images.
            7 -> fragment.generateAdditionalImagesAdapter(
                data = fragment.additionalImages2
            )
            8 -> fragment.createAdditionalsMergedData(3)
            9 -> fragment.generateAdditionalImagesAdapter(
                data = fragment.additionalImages3
            )
            10 -> fragment.createAdditionalsMergedData(4)
            11 -> fragment.requestViewModel.images
                .reselect()
            12 -> fragment.generateAdditionalImagesAdapter(
                data = fragment.additionalImages4
            )
            13 -> fragment.createAdditionalsMergedData(5)
            14 -> fragment.generateAdditionalImagesAdapter(
                data = fragment.additionalImages5
            )
            15 -> fragment.createAdditionalsMergedData(6)
            16 -> fragment.generateAdditionalImagesAdapter(
                data = fragment.additionalImages6
            )
            17 -> fragment.createAdditionalsMergedData(7)
            18 -> fragment.generateAdditionalImagesAdapter(
                data = fragment.additionalImages7
            )
            19 -> fragment.createAdditionalsMergedData(8)
            20 -> fragment.generateAdditionalImagesAdapter(
                data = fragment.additionalImages8
            )
            21 -> fragment.createAdditionalsMergedData(9)
            22 -> fragment.generateAdditionalImagesAdapter(
                data = fragment.additionalImages9
            )
            // Cases 23 and 24 return the listeners for a pending additional's dialog and edit
            // screen, branches 8 and 9 of RequestDetailsClickListener.
            23 -> RequestDetailsClickListener(fragment, 8)
            24 -> RequestDetailsClickListener(fragment, 9)
            // Returns the refresh listener built with index 0.
            25 -> RequestRefreshListener(fragment, 0)
            // Cases 26 and 27 both return the view model's request passed through reselect.
            26 -> fragment.requestViewModel.request
                .reselect()
            27 -> fragment.requestViewModel.request
                .reselect()
            // Returns a Double that is 65 percent of the window's decor view height, so a height
            // of 2000 pixels gives 1300.0. The height is 0 before the first layout pass, which
            // gives 0.0. Any caseIndex above 28 or below 0 falls to the next branch, an adapter
            // over originImages.
            28 -> fragment.requireActivity()
                .window
                .decorView
                .height.times(.65)
            else -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutResId = R.layout.item_image_with_point,
                data = fragment.originImages,
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
                    ImageViewerClickHandler(fragment, fragment.getDrawable(R.drawable.empty_image), 1)
                ),
                contentExtras = mapOf(BR.fragment to fragment)
            )
        }
    }
}
