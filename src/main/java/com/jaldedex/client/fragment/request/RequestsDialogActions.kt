/*
 * Runs one of several dialog or navigation steps for the requests screen, picked by mode. The type
 * of the item argument depends on the mode. Modes 0, 1 and any other value expect a
 * SimpleDialogFragment.Wrapper and fill in its image, texts, buttons and listeners. Mode 2 expects
 * a MaterialDialog and mode 3 a Request. A wrong item type for the mode throws ClassCastException
 * at the cast. Follow-up clicks and dismissals go to RequestsClickListener and
 * InstagramReviewDismissListener, each built with its own mode.
 */
package com.jaldedex.client.fragment.request

import android.graphics.drawable.InsetDrawable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDimensionPixelSize
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.NavGraphRequestArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Request

class RequestsDialogActions(private val requestsFragment: RequestsFragment, private val mode: Int) :
    (Any) -> Any? {

    override fun invoke(item: Any): Any? {
        when (mode) {
            0 -> (item as SimpleDialogFragment.Wrapper).run {
                imageDrawable = requestsFragment.getDrawable(2131231309).let {
                    val padding = requestsFragment.getDimensionPixelSize(2131165460)
                    // Only the top and bottom are inset. If the dimension resolves to 16 px, the
                    // image gets 16 px above and below and none at the sides.
                    InsetDrawable(it, 0, padding, 0, padding)
                }
                text1 = requestsFragment.s(2132084299)
                text2 = requestsFragment.s(2132083345)
                button1Text = requestsFragment.s(2132083344)
                // Button 1 uses RequestsClickListener mode 2 here and mode 3 in branch 1, and the
                // dismiss listener mode matches the branch number. Button 2 only gets a label,
                // with no listener set.
                button1OnClickListener = RequestsClickListener(requestsFragment, 2)
                onDismissListener = InstagramReviewDismissListener(requestsFragment, 0)
                button2Text = requestsFragment.s(2132084176)
            }
            1 -> (item as SimpleDialogFragment.Wrapper).run {
                imageDrawable = requestsFragment.getDrawable(2131231670).let {
                    val padding = requestsFragment.getDimensionPixelSize(2131165460)
                    // Unlike branch 0, this uses the one-inset constructor, so the same padding
                    // goes on all four sides.
                    InsetDrawable(it, padding)
                }
                text1 = requestsFragment.s(2132084299)
                text2 = requestsFragment.s(2132083521)
                button1Text = requestsFragment.s(2132083520)
                button1OnClickListener = RequestsClickListener(requestsFragment, 3)
                onDismissListener = InstagramReviewDismissListener(requestsFragment, 1)
                button2Text = requestsFragment.s(2132084176)
            }
            2 -> (item as MaterialDialog).run {
                // The request filters layout is inflated through the fragment and set as the
                // dialog's custom view with no vertical padding.
                customView(view = requestsFragment.inflateBindingLayout(R.layout.layout_request_filters), noVerticalPadding = true)
            }
            3 -> {
                val reviewingRequest = item as Request

                // The request is stored in the view model's reviewingRequest before navigating,
                // and its id and object are also passed in the NavGraphRequestArgs bundle.
                requestsFragment.mainViewModel.reviewingRequest.value = reviewingRequest
                requestsFragment.navigate(R.id.action_requests_fragment_to_request_review_fragment, NavGraphRequestArgs(reviewingRequest.id, reviewingRequest).toBundle())
            }
            else -> (item as SimpleDialogFragment.Wrapper).run {
                imageDrawable = requestsFragment.getDrawable(2131231664)
                text1 = requestsFragment.s(2132082844)
                text2 = requestsFragment.s(2132083897)
                button1Text = requestsFragment.s(2132084518)
                button2Text = requestsFragment.s(2132083809)
                button2OnClickListener = RequestsClickListener(requestsFragment, 1)
            }
        }
        // Unit is returned whatever the mode, so callers get no result from any branch.
        return Unit
    }
}
