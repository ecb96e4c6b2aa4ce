/*
 * Handles every click on the request creation screen, with caseIndex choosing one of sixteen
 * numbered actions or the fallback. Most cases read or write LiveData fields on requestViewModel.
 * Several cases work as toggles: a click clears a value when one is set and opens a picker when
 * none is. Cases 4, 6, 9 and 10 read their data from view.tag, so the bound view must carry the
 * matching tag type. Cases 14 and 15 record a flag in SharedPreferences named after the package.
 */
package com.jaldedex.client.fragment.request

import android.content.Context
import android.view.View
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.contains
import com.github.fennoza.android.util.getColorCompat
import com.github.fennoza.android.util.getDrawableCompat
import com.github.fennoza.android.util.s as getFragmentStringRes
import com.github.fennoza.android.zxing.ZxingCaptureActivity
import com.google.zxing.integration.android.IntentIntegrator
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs
import com.jaldedex.client.fragment.home.NfcScannerFragmentArgs
import com.jaldedex.common.enums.ProductSourceType
import com.jaldedex.common.retrofit.model.ExtraService
import com.squareup.moshi.Json

class RequestCreateClickListener(
    private val fragment: RequestCreateFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> with(fragment) {
                legitTagDialog.value.show()
            }
            1 -> with(fragment) {
                IntentIntegrator(activity)
                    .apply {
                        // The scanner's icon, colors and button are set through static fields on
                        // ZxingCaptureActivity. They are therefore in place before the capture
                        // screen the scan intent opens.
                        ZxingCaptureActivity.navigateUpDrawable = requireContext().getDrawableCompat(R.drawable.ic_back)
                            .also {
                                it.setTint(requireContext().getColorCompat(R.color.white))
                            }
                        ZxingCaptureActivity.toolbarBackgroundColor = requireContext().getColorCompat(R.color.dark)
                        ZxingCaptureActivity.toolbarTextColor = requireContext().getColorCompat(R.color.white)
                        ZxingCaptureActivity.buttonDrawable = requireContext().getDrawableCompat(R.drawable.btn_qr_enabled)
                        setCaptureActivity(ZxingCaptureActivity::class.java)
                    }
                    .createScanIntent()
                    .let {
                        // The callback is registered under the same request code passed to
                        // startActivityForResult, so the scan result reaches scanResultCallback.
                        // If listener is null, !! throws.
                        listener!!.registerOnActivityResultCallback(49374, scanResultCallback)
                        ZxingCaptureActivity.toolbarText = getFragmentStringRes(2132084104)
                        ZxingCaptureActivity.statusText = getFragmentStringRes(2132084105)
                        requireActivity().startActivityForResult(it, 49374)
                    }
            }
            2 -> with(fragment) {
                when {
                    // A SKU that is set and not blank is cleared by this click. A null or blank
                    // SKU opens the NFC scanner instead.
                    !requestViewModel.productSku.value.isNullOrBlank() ->
                        requestViewModel.productSku.value = null
                    else -> navigate(R.id.action_requestCreateFragment_to_nfcScannerFragment)
                }
            }
            3 -> with(fragment) {
                // With no source type chosen, the sources sheet opens. Otherwise the chosen type
                // and its remarks are both reset to null.
                when (requestViewModel.sourceType.value) {
                    null -> sourcesBottomSheet.value.show()
                    else -> {
                        requestViewModel.sourceType.setValueUnlessEqual(null)
                        requestViewModel.sourceRemarks.setValueUnlessEqual(null)
                    }
                }
            }
            4 -> with(fragment) {
                // Match the picked label against each constant's @Json name, falling back to the constant name
                val source = getFragmentStringRes(view.tag as Int)
                    .let { string ->
                        ProductSourceType.values().find {
                            // valueOf throws IllegalArgumentException when the label matches
                            // neither an annotation name nor a constant name.
                            ProductSourceType::class.java.getField(it.name).getAnnotation(Json::class.java)?.name == string
                        } ?: ProductSourceType.valueOf(string)
                    }
                // The value stored is the string for the constant's value resource, not the picked
                // label itself.
                requestViewModel.sourceType.setValueUnlessEqual(getFragmentStringRes(source.value))
                sourcesBottomSheet.value.dismiss()
            }
            5 -> with(fragment) {
                // After fetchMe completes, its callback runs RequestCreateFragmentFactory case 12.
                mainViewModel.fetchMe(callback = { RequestCreateFragmentFactory(this, 12)() })
            }
            6 -> with(fragment) {
                // view.tag must be a Boolean, or the cast throws.
                requestViewModel.requestNoBox.value = view.tag as Boolean
            }
            7 -> with(fragment) {
                // Nothing happens when there is no service set or no tutorial URL.
                requestViewModel.serviceSet.value?.videoTutorialUrl?.let { requestUriBrowser(it) }
            }
            8 -> with(fragment) {
                navigate(R.id.action_requestCreateFragment_to_buyLegitTagFragment)
            }
            // Views whose tag is not an ExtraService are ignored. Otherwise the request is updated
            // through RequestClickHandler index 2 for that service.
            9 -> with(fragment) {
                (view.tag as? ExtraService)?.let { extraService ->
                    requestViewModel.setRequest { RequestClickHandler(extraService, 2)(it) }
                }
            }
            10 -> with(fragment) {
                (view.tag as? ExtraService)?.let { extraService ->
                    extraService.url(r)?.let { url ->
                        when {
                            // URLs containing these substrings, and any certificate service, open
                            // through requestUriBrowser. Every other URL goes to the extra service
                            // URL destination as WebViewFragmentArgs.
                            url.contains("discord.com") || url.contains("notion") -> requestUriBrowser(url)
                            extraService.isCertificate == true -> requestUriBrowser(url)
                            else -> navigate(R.id.action_requestCreateFragment_to_extraServiceUrlFragment, WebViewFragmentArgs(url).toBundle())
                        }
                    }
                }
            }
            11 -> with(fragment) {
                navigateUp()
            }
            // The same view is passed on, so the fragment's handler sees the original click.
            12 -> fragment.handleLegitTagOnClick.onClick(view)
            13 -> with(fragment) {
                // The listing id from the fragment's args is forwarded to the instruction screen.
                navigate(R.id.action_requestCreateFragment_to_instructionFragment, InstructionFragmentArgs(listingId = args.listingId).toBundle())
            }
            14 -> with(fragment) {
                val context = requireContext()
                // apply writes the flag asynchronously. Unlike case 13, navigation here passes no
                // arguments.
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
                    .putBoolean("skippedRequestCreateInstructions", true)
                    .apply()
                navigate(R.id.action_requestCreateFragment_to_instructionFragment)
            }
            15 -> with(fragment) {
                val context = requireContext()
                // Records the same flag as case 14 but stays on the current screen.
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
                    .putBoolean("skippedRequestCreateInstructions", true)
                    .apply()
            }
            else -> with(fragment) {
                // Opens the NFC scanner with NfcScannerFragmentArgs(true), whereas case 2 opens it
                // with no arguments.
                navigate(R.id.action_requestCreateFragment_to_nfcScannerFragment, NfcScannerFragmentArgs(true).toBundle())
            }
        }
    }
}
