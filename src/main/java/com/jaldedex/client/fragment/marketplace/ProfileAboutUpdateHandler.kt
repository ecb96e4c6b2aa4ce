/*
 * Reacts to a UserProfile update on the profile about page. Both kinds resize the parent pager to
 * the page's content, and any kind other than 0 also clears the pager's refresh flag first. Any
 * argument that is not a UserProfile throws.
 */
package com.jaldedex.client.fragment.marketplace

import com.jaldedex.common.retrofit.model.UserProfile
import kotlin.jvm.functions.Function1

class ProfileAboutUpdateHandler(
        private val fragment: ProfileAboutFragment,
        private val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(it: Any?): Any? {
        it as UserProfile
        return when (kind) {
            0 -> {
                fragment.parentPagerFragment?.updatePagerHeightForChild(fragment.view)
                Unit
            }
            else -> {
                with(fragment) {
                    parentPagerFragment?.onRefresh?.set(false)
                    parentPagerFragment?.updatePagerHeightForChild(view)
                }
                Unit
            }
        }
    }

}
