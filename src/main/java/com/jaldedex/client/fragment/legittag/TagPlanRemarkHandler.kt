/*
 * Handles two unrelated events for the tag plan screens, chosen by kind. Kind 0 fills a simple
 * dialog wrapper for the success screen. Any other kind takes a tapped order, copies its user
 * remark to the clipboard and, when the remark holds a web link, opens that link in a browser.
 * Each branch casts the fragment to SuccessFragment or TagPlanOrdersFragment, so pairing a kind
 * with the wrong fragment throws ClassCastException.
 */
package com.jaldedex.client.fragment.legittag

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.Patterns
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import kotlin.jvm.functions.Function1

class TagPlanRemarkHandler(
        private val fragment: ClientBaseFragment,
        private val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                it as SimpleDialogFragment.Wrapper
                fragment as SuccessFragment
                with(it) {
                    imageDrawable = fragment.getDrawable(R.drawable.ic_file_document_check_outline_72_grey600_24dp)
                    text1 = fragment.s(R.string.tag_plan_subscription_completed)
                    text2 = fragment.s(R.string.tag_plan_subscription_completed_text1)

                    button1Text = fragment.s(R.string.tag_plan_subscription_completed_submit_orders_link)
                    button2Text = fragment.s(R.string.basic_cancel)
                    // The first button opens notification settings through the else branch of
                    // SuccessDialogClickListener.
                    button1OnClickListener = SuccessDialogClickListener(fragment, 2)
                }
                Unit
            }

            else -> {
                it as TagPlanTransaction

                // An order without a remark is ignored, with no copy and no toast.
                val remark = it.userRemark ?: return Unit

                fragment as TagPlanOrdersFragment
                with(fragment) {
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(remark, remark)
                    clipboard.setPrimaryClip(clip)

                    // Open the first web link found in the remark, if any
                    val link = remark
                            .replace(Regex("(\\r\\n)|\\n"), " ")
                            ?.split(" ")
                            ?.firstOrNull { Patterns.WEB_URL.matcher(it).find() }
                    // CRLF and LF line breaks become spaces before the split, so "paid\r\nthanks"
                    // yields "paid" and "thanks". Only a token in which WEB_URL finds a match is
                    // opened, and the toast tells the user whether a link was opened.
                    if (link != null && link.isNotBlank()) {
                        activity?.let { Toast.makeText(it, R.string.tag_plan_orders_remark_copied_open, Toast.LENGTH_SHORT).show() }
                        requestUriBrowser(link)
                    } else {
                        activity?.let { Toast.makeText(it, R.string.tag_plan_orders_remark_copied, Toast.LENGTH_SHORT).show() }
                    }
                }
                Unit
            }
        }
    }

}
