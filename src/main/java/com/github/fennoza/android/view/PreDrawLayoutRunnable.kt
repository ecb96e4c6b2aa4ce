/*
 * A runnable that stores one view's height and its combined top and bottom padding as tags on
 * another view, under the collapse ids. It then shows the measured view only when the flag is
 * exactly true, hides it for false or null, and requests a new layout.
 */
package com.github.fennoza.android.view

import android.view.View

import com.github.fennoza.android.R as AppResourceIds

private class PreDrawLayoutRunnable(
    private val tagView: View,
    private val measuredView: View,
    private val visible: Boolean?
) : Runnable {
    override fun run() {
        tagView.setTag(
            AppResourceIds.id.collapse_height,
            measuredView.height
        )
        tagView.setTag(
            AppResourceIds.id.collapse_padding,
            measuredView.paddingTop + measuredView.paddingBottom
        )
        measuredView.visibility = if (visible == true) View.VISIBLE else View.GONE
        measuredView.requestLayout()
    }
}
