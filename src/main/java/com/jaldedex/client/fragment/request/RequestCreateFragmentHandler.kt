/*
 * Applies the user's choices and fills dialogs for the request-creation screen. kind picks the
 * branch, and the argument is cast to the type that branch expects, so an argument of another type
 * throws ClassCastException. The selection branches for service set, level and currency write into
 * the request through requestViewModel.setRequest, and into fragment fields such as
 * selectedServiceSet and pendingQrAction. The level branch reads selectedServiceSet, so it uses
 * the extras of the set last picked through kind 0. The remaining branches set up dialogs, the QR
 * scanner and a binding, or open the camera, and every branch returns Unit.
 */
package com.jaldedex.client.fragment.request

import android.view.View
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s as getFragmentString
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.ServiceLevel
import com.jaldedex.common.retrofit.model.ServiceSet
import io.github.g00fy2.quickie.config.BarcodeFormat
import io.github.g00fy2.quickie.config.ScannerConfig

/** One-argument callbacks of [RequestCreateFragment]; [kind] selects which one. */
class RequestCreateFragmentHandler(val fragment: RequestCreateFragment, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                fragment.run {
                    val set = (it as ServiceSet)

                    // Any pending QR action runs first and is then cleared, so a later selection
                    // does not run it again.
                    fragment.pendingQrAction?.invoke()
                    fragment.pendingQrAction = null
                    // Stored for handler kind 5, which takes the extras from this set when a level
                    // is picked.
                    fragment.selectedServiceSet = set
                    // ActionCallback's service set branch (28), run here: category, brand, model
                    // and the first level fill only what the request still lacks; the extras are
                    // the set's default and insurance ones.
                    fragment.requestViewModel.setRequest { request ->
                        request.serviceSetId = set.id
                        // Only an unset level is filled, from the first entry of the level list;
                        // with no levels loaded it stays null. Example: with levels A and B and no
                        // current level, the request gets A with A's token and minutes.
                        if (request.serviceLevel == null) {
                            fragment.requestViewModel.levels.value?.firstOrNull()?.let { level ->
                                request.serviceLevel = level
                                request.serviceLevelToken = level.token
                                request.serviceLevelMinute = level.minute
                            }
                        }
                        // Category, brand and model are copied from the set's origin snippet only
                        // when unset, so values already in the request are kept.
                        if (request.category == null) request.category = set.originRequestSnippet?.category
                        if (request.brand == null) request.brand = set.originRequestSnippet?.brand
                        if (request.model == null) request.model = set.originRequestSnippet?.model
                        // Extras become the set's default or insurance ones. If the set has no
                        // extras list, the old extras stay, but an empty list clears them.
                        request.extraServices = set.extraServices?.filter { it.default || it.isInsurance == true }
                            ?: request.extraServices
                    }

                    // Badges are updated only while the toolbar end action is set and there is no
                    // QR text. An unknown isKicks or isLuxe value hides its badge.
                    if (fragment.toolbarViewModel.handleEndOnClick.value != null) {
                        val qrCodeText = fragment.requestViewModel.qrCodeString.value
                        if (qrCodeText.isNullOrBlank()) {
                            fragment.view?.findViewById<View>(R.id.kicksCoopImageView)?.visibility =
                                if (fragment.requestViewModel.isKicks.value == true) View.VISIBLE else View.GONE
                            fragment.view?.findViewById<View>(R.id.luxeImageView)?.visibility =
                                if (fragment.requestViewModel.isLuxe.value == true) View.VISIBLE else View.GONE
                        }
                    }

                    Unit
                }
            }

            1 -> {
                (it as SimpleDialogFragment.Wrapper).apply {
                    // Price edit confirmation: cancel goes to click listener kind 14, OK goes to
                    // kind 15, and the dialog can be dismissed.
                    imageDrawable = fragment.getDrawable(R.drawable.ic_no_internet_dialog)
                    text1 = fragment.getFragmentString(R.string.price_edit_title)
                    button1Text = fragment.getFragmentString(R.string.cancel_action_text)
                    button2Text = fragment.getFragmentString(R.string.ok_action_text)
                    button1OnClickListener = RequestCreateClickListener(fragment, 14)
                    button2OnClickListener = RequestCreateClickListener(fragment, 15)
                    cancellable = true
                }
                Unit
            }

            2 -> {
                val builder = it as ScannerConfig.Builder
                // The scanner reads QR codes only, with the hint text chosen by isKicks, no haptic
                // feedback on success, a torch toggle, a close button and the screen kept on.
                builder.setBarcodeFormats(listOf(BarcodeFormat.FORMAT_QR_CODE))
                builder.setOverlayStringRes(if (fragment.requestViewModel.isKicks.value == true) R.string.request_csv_hint_hint5 else R.string.request_csv_hint_hint)
                builder.setHapticSuccessFeedback(false)
                builder.setShowTorchToggle(true)
                builder.setShowCloseButton(true)
                builder.setKeepScreenOn(true)
                Unit
            }

            3 -> fragment.run {
                val rate = it as CurrencyRate
                // The currency is written only if it differs from the current one, then the
                // currencies sheet closes.
                requestViewModel.sourceCurrency.setValueUnlessEqual(rate.currency)
                currenciesBottomSheet.dismiss()
                Unit
            }

            4 -> {
                (it as MaterialDialog).customView(
                    view = fragment.inflateBindingLayout(R.layout.dialog_price_hint),
                    noVerticalPadding = true
                )
                Unit
            }

            5 -> {
                val level = (it as ServiceLevel)
                // A level that is not public is ignored, and the request stays as it was.
                if (level.public) {
                    // SwitchedCallback's level branch (0), run here: the level with its token and
                    // minutes, and the selected set's default and insurance extras.
                    fragment.requestViewModel.setRequest { request ->
                        request.serviceLevel = level
                        request.serviceLevelToken = level.token
                        request.serviceLevelMinute = level.minute
                        // Extras come from the set last picked through kind 0. With no set, or a
                        // set with no extras list, the current extras are kept.
                        request.extraServices = fragment.selectedServiceSet?.extraServices?.filter {
                            it.default || it.isInsurance == true
                        } ?: request.extraServices
                    }
                }
                Unit
            }

            6 -> {
                (it as MaterialDialog).customView(
                    view = fragment.inflateBindingLayout(R.layout.dialog_terms_and_conditions),
                    noVerticalPadding = true
                )
                Unit
            }

            // Body of the product sources sheet. Its binding gets the fragment through kind 8, so
            // the layout can call it.
            7 -> {
                (it as MaterialDialog).customView(
                    view = fragment.inflateBindingLayout(
                        R.layout.layout_product_sources,
                        block = { RequestCreateFragmentHandler(fragment, 8)(this) }
                    ),
                    noVerticalPadding = true
                )
                Unit
            }

            8 -> {
                (it as ViewDataBinding)
                    .setVariable(
                        BR.fragment, fragment
                    )
                Unit
            }

            // Invalid QR code error. Kinds 10 and 11 show the used QR code and unverified seller
            // errors, and all three set only the second button.
            9 -> {
                (it as SimpleDialogFragment.Wrapper)
                    .apply {
                        imageDrawable = fragment.getDrawable(R.drawable.ic_error_dialog)
                        text1 = fragment.getFragmentString(R.string.qr_code_not_valid)
                        button2Text = fragment.getFragmentString(R.string.close_review_action_text)
                    }
                Unit
            }

            10 -> {
                (it as SimpleDialogFragment.Wrapper)
                    .apply {
                        imageDrawable = fragment.getDrawable(R.drawable.ic_error_dialog)
                        text1 = fragment.getFragmentString(R.string.request_could_not_be_submitted)
                        text2 = fragment.getFragmentString(R.string.qr_code_already_used)
                        button2Text = fragment.getFragmentString(R.string.close_review_action_text)
                    }
                Unit
            }

            11 -> {
                (it as SimpleDialogFragment.Wrapper)
                    .apply {
                        imageDrawable = fragment.getDrawable(R.drawable.ic_error_dialog)
                        text1 = fragment.getFragmentString(R.string.request_needesd_verified_seller)
                        text2 = fragment.getFragmentString(R.string.verified_seller_explanation)
                        button2Text = fragment.getFragmentString(R.string.close_review_action_text)
                    }
                Unit
            }

            else -> {
                // Opens the camera for the tapped placeholder, passing whether it is required and
                // its index.
                val placeholder = it as PhotoPlaceholder

                fragment.navigate(
                    R.id.action_requestCreateFragment_to_cameraFragment,
                    CameraFragmentArgs(placeholder.required, placeholder.index).toBundle()
                )
                Unit
            }
        }
    }
}
