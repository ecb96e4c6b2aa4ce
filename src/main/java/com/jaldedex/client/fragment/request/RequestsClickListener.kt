/*
 * Handles taps on RequestsFragment views, and action picks what happens. Action 0 applies a status
 * filter, 1 opens the model search, 2 opens a link in Instagram, and any other value opens a link
 * through requestUriBrowser. Both links come from string resources.
 */
package com.jaldedex.client.fragment.request

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.s as getFragmentStringRes
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.RequestStatus

class RequestsClickListener(
    val fragment: RequestsFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Status filter picked in the filter bottom sheet
            0 -> fragment.apply {
                // The status comes from the tapped view's tag. A tag that is not a RequestStatus
                // becomes null, and the setter leaves the value alone when it is unchanged. The
                // sheet is dismissed and the list refreshed in either case.
                requestStatus.setValueUnlessEqual(view.tag as? RequestStatus)
                filterBottomSheet.dismiss()
                requestsOnRefreshListener.onRefresh()
            }
            1 -> fragment.navigate(R.id.requestCreateModelsSearchFragment)
            // Open in the Instagram app, falling back to any viewer
            2 -> fragment.apply {
                val uri = getFragmentStringRes(2132084432)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                intent.setPackage("com.instagram.android")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The fallback intent has no package set, so any app that can handle the link
                    // is able to open it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            }
            else -> fragment.requestUriBrowser(fragment.getFragmentStringRes(2132084433))
        }
    }
}
