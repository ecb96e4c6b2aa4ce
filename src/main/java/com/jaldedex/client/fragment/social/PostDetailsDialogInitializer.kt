/*
 * Configures the two dialogs of the post details screen. Index 0 fills a MaterialDialog with the
 * inflated post actions layout. Any other index fills a SimpleDialogFragment wrapper with an
 * image, a text and a button label. PostDetailsProvider builds both dialogs and passes this object
 * as their setup callback.
 */
package com.jaldedex.client.fragment.social

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R

class PostDetailsDialogInitializer(val fragment: PostDetailsFragment, val index: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (index) {
            0 -> {
                val dialog = it as MaterialDialog
                // noVerticalPadding keeps the dialog from adding its own vertical padding around
                // the custom actions layout.
                dialog.customView(view = fragment.inflateBindingLayout(R.layout.layout_social_post_actions), noVerticalPadding = true)
            }
            else -> {
                val wrapper = it as SimpleDialogFragment.Wrapper
                wrapper.imageDrawable = fragment.getDrawable(2131231479)
                wrapper.text1 = fragment.s(2132083912)
                wrapper.button1Text = fragment.s(2132082886)
                // Dismissal goes back to the fragment through DismissHandler mode 2.
                wrapper.onDismissListener = DismissHandler(fragment, 2)
            }
        }
    }
}
