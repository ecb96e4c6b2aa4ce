/*
 * Produces one of several values a CameraFragment needs, chosen by the kind given at construction:
 * the photo list adapter, the placeholder list source, the starting placeholder, or that
 * placeholder's position. Each call reads the fragment's state at call time, so it must run after
 * the view lifecycle owner, nav args and the photos value exist.
 */
package com.jaldedex.client.fragment.request

import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.PhotoPlaceholder

class CameraFragmentLazyInitializer(
    @JvmField val fragment: CameraFragment,
    @JvmField val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner, R.layout.item_request_upload_image, fragment.photos,
            PhotoPlaceholder::longId,
            fragment.itemClickListener, mapOf(
                com.jaldedex.client.BR.placeholder to fragment.placeholder,
                com.jaldedex.client.BR.uploadedPhotos to fragment.requestViewModel.uploadedPhotos,
            )
        )

        1 -> when {
            // additional is checked first, so with both flags set the additional list wins; with
            // neither set, the optional list is used.
            fragment.navArgs.value.additional -> fragment.requestViewModel.placeholdersAdditional
            fragment.navArgs.value.required -> fragment.requestViewModel.placeholdersRequired
            else -> fragment.requestViewModel.placeholdersOptional
        }

        // Throws if photos has no value yet or if no photo's index field equals the nav-arg index;
        // with index 2 it picks the photo whose index is 2, not the third item.
        2 -> MutableLiveData(fragment.photos.value!!.first { it.index == fragment.navArgs.value.index })

        // Position of the selected placeholder within the photos list
        else -> fragment.placeholder.reselect { placeholder -> fragment.photos.value?.indexOf(placeholder) }
    }
}
