/*
 * Copies one field of an observed model into the shared toolbar view model. Index 0 sets the
 * subtitle from a SocialPost's author name. Any other index sets the title from a SocialProfile's
 * name. The value must have the type its index expects, or the cast throws.
 */
package com.jaldedex.client.fragment.social

import androidx.lifecycle.Observer
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialProfile

class ToolbarTitleObserver(val viewModel: ToolbarViewModel, val index: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (index) {
            0 -> {
                val post = value as SocialPost
                // A post without a user sets the subtitle to null.
                viewModel.suptitle.value = post.user?.name
            }
            else -> {
                val profile = value as SocialProfile
                viewModel.title.value = profile.name
            }
        }
    }
}
