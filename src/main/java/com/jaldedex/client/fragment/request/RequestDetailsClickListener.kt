/*
 * Turns each click on the request details screen into one action, chosen by the caseIndex fixed at
 * construction. The actions are copying the request sid, going back, opening a checker profile,
 * chat, help or certificate pages, a support ticket or an extra service, and opening a pending
 * additional's dialog or edit screen. Several branches read the current request from
 * fragment.requestViewModel.request and do nothing while it holds no value. Others read their item
 * from view.tag, so the layout must set the tag before the click. Any caseIndex outside 0 to 9
 * cancels the request and then runs RequestDetailsLambda(fragment, 6).
 */
package com.jaldedex.client.fragment.request

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.contains
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.n
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.RequestAdditionalStatus
import com.jaldedex.common.retrofit.model.ExtraService
import com.jaldedex.common.retrofit.model.RequestAdditional
import com.jaldedex.common.retrofit.model.RequestResult

import zendesk.support.request.RequestActivity

// Click handlers of the request details screen, picked by caseIndex.
class RequestDetailsClickListener(
    private val fragment: RequestDetailsFragment,
    private val caseIndex: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            // The sid serves as both the clip label and the clip text; with no loaded request or a
            // null sid, nothing is copied and no toast appears.
            0 -> fragment.requestViewModel.request.value?.sid
                ?.also {
                    fragment
                        .requireContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE)
                        .let { it as ClipboardManager }
                        .setPrimaryClip(ClipData.newPlainText(it, it))

                    // The toast is skipped when the fragment is no longer attached to an activity,
                    // but the copy has already happened.
                    fragment.activity?.let { activity ->
                        Toast.makeText(activity, R.string.request__sid_copied_tip, Toast.LENGTH_SHORT).show()
                    }
                }
            1 -> fragment.navigateUp()
            // The tag must hold a RequestResult; the unchecked cast throws a ClassCastException
            // for any other tag, including null.
            2 -> view.tag
                .let { it as RequestResult }
                .let { RequestDetailsFragmentDirections.actionRequestDetailsFragmentToCheckerProfileFragment(it) }
                .let { fragment.n(it) }
            3 -> fragment.requestViewModel.request.value
                ?.let { fragment.f(R.string.help_explication, it.sid) }
                ?.let(fragment::requestUriBrowser)
            4 -> fragment.requestViewModel.request.value
                ?.let {
                    RequestDetailsFragmentDirections.actionRequestDetailsFragmentToNavGraphChat(requestId = it.id, request = it)
                        .let { fragment.n(it) }
                }
            // The support ticket opens only when getTestLabSetting returns false; the subject is
            // the sid prefixed with '#', and the !! throws if the request has not loaded.
            5 -> getTestLabSetting(fragment.activity?.contentResolver)
                .takeUnless { it }
                ?.apply {
                    RequestActivity.builder()
                        .withRequestSubject("#${fragment.requestViewModel.request.value!!.sid}")
                        .withTags("android", "authentication")
                        .show(fragment.requireActivity())
                }
            6 -> (view.tag as? ExtraService)?.also { service ->
                if (service.isCertificate == true)
                    fragment.requestViewModel.request.value?.sid?.also {
                        // Leading zeros are stripped first, so a sid of 000482 is passed on as
                        // 482, and an all-zero sid becomes an empty string.
                        fragment.requestUriBrowser(
                            fragment.f(R.string.legit_certificate_verify, it.trimStart('0')))
                    }
                else
                    service.url(fragment.r)?.also {
                        // A URL that starts with http and contains vendor.example stays inside the
                        // app through ExtraServiceUrlFragment; any other URL goes to
                        // requestUriBrowser.
                        if (it.contains("vendor.example") && it.startsWith("http"))
                            fragment.n(RequestDetailsFragmentDirections.actionRequestDetailsFragmentToExtraServiceUrlFragment(it))
                        else
                            fragment.requestUriBrowser(it)
                    }
            }
            7 -> fragment.f(R.string.seller_toolbox)
                .let { RequestDetailsFragmentDirections.actionRequestDetailsFragmentToExtraServiceUrlFragment(it) }
                .let { fragment.n(it) }
            // A tag that is not a RequestAdditional gives a null status, which fails the PENDING
            // check, so only pending additionals open the dialog that
            // RequestClickHandler(fragment, 3) fills in.
            8 -> (view.tag as? RequestAdditional)
                .takeIf { it?.status == RequestAdditionalStatus.PENDING }
                ?.let { RequestClickHandler(fragment, 3) }
                ?.also { requestClickHandler ->
                    fragment.simpleDialogFragment { requestClickHandler(this) }
                        .show()
                }
            // Same PENDING gate as case 8, but here the additional's id and the object itself are
            // handed to the edit screen.
            9 -> (view.tag as? RequestAdditional)
                ?.takeIf { it.status == RequestAdditionalStatus.PENDING }
                ?.also {
                    RequestDetailsFragmentDirections.actionRequestDetailsFragmentToRequestEditFragment(it.id, it)
                        .also { fragment.n(it) }
                }
            else -> fragment.requestViewModel.cancelRequest(
                callback = { RequestDetailsLambda(fragment, 6)() }
            )
        }
    }
}
