/*
 * Works out the list position the photo list should snap to for a newly selected placeholder, and
 * writes it into position only when it differs. When no row is fully visible yet, it leaves the
 * target null and instead scrolls on pre-draw to center the fragment's current placeholder.
 */
package com.jaldedex.client.fragment.request

import androidx.core.view.doOnPreDraw
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.PhotoPlaceholder

class CameraFragmentSnapReselect(
    private val position: MediatorLiveData<Int?>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: CameraFragment
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // The item width comes from the first fully visible row; -1 means there is none, which
        // leaves itemView null.
        val placeholder = item as PhotoPlaceholder?

        val itemView = (fragment.view?.findViewById<RecyclerView>(R.id.list_photos)?.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition()
                ?.takeIf { it != -1 }
                ?.let { m -> fragment.view?.findViewById<RecyclerView>(R.id.list_photos)?.findViewHolderForAdapterPosition(m)?.itemView }
        val listWidth = fragment.view?.findViewById<RecyclerView>(R.id.list_photos)?.width
                ?: fragment.resources.displayMetrics.widthPixels
        val targetPos: Int?
        if (itemView != null) {
            // Takes the index minus half the number of items that fit, floored at 0. Index 5 of 8
            // with a 1080 px list and 270 px items gives 5 - 4/2 = 3, while index 1 gives -1, so
            // 0.
            targetPos = ((fragment.photos.value!!.indexOf(placeholder) % fragment.photos.value!!.size) - ((listWidth / itemView.width) / 2))
                .coerceAtLeast(0)
        } else {
            targetPos = null

            // A 1080 px list, 16 px margin and 200 px item give an offset of 540 - 16 - 100 = 424.
            fragment.view?.doOnPreDraw {
                (fragment.view?.findViewById<RecyclerView>(R.id.list_photos)?.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(fragment.photos.value!!.indexOf(fragment.placeholder.value!!), (listWidth / 2) - fragment.r.getDimension(R.dimen.snap_margin).toInt() - (fragment.r.getDimension(R.dimen.snap_item_width).toInt() / 2))
            }
        }
        // A value is written only when it differs from the current one, so observers see no
        // repeats.
        if (position.value == null) {
            targetPos?.let { position.value = it }
        } else if (targetPos == null) {
            if (position.value != null) position.value = targetPos
        } else if (position.value == targetPos) {

        } else if (position.value != targetPos) position.value = targetPos
        if (handle != null) handle[key] = position.value
    }

}
