/*
 * Handles item clicks for the lists built by LatestLazyFactory, with the action chosen by the kind
 * set at construction. Kind 0 treats the clicked item as a hashtag: it stores the hashtag in the
 * shared social view model, clears the loaded posts and navigates to the posts screen. Any other
 * kind treats the item as a banner and opens its redirect URL in a browser.
 */
package com.jaldedex.client.fragment.social

import com.github.fennoza.android.util.n
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.SocialPostHashtag

class LatestClickHandler(
    val fragment: LatestFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(_nullableThisRef: Any?) {

        return when (kind) {

            /* Hashtag */
            0 -> {
                _nullableThisRef as SocialPostHashtag
                fragment.socialViewModel.hashtag.setValueUnlessEqual(_nullableThisRef)
                // Posts are emptied before navigating, so the posts screen does not begin with
                // posts left over from an earlier hashtag.
                fragment.socialViewModel.emptyPosts()
                fragment.n(R.id.action_latestFragment_to_postsFragment)
                Unit
            }

            /* Banner */
            else -> {
                _nullableThisRef as Banner
                // redirectUrl may return null, and then the click does nothing.
                _nullableThisRef.redirectUrl(fragment.r)?.let { fragment.requestUriBrowser(it) }
                Unit
            }
        }
    }
}
