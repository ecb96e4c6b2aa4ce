/*
 * Receives asynchronous results for the request screens, with kind choosing the screen and how the
 * two loosely typed arguments are read. Kind 0 applies upload results in a CameraFragment, storing
 * each image under the current placeholder and advancing between images. The other kinds handle a
 * scanner activity result: they take the scanned text or, if there is none, decode a QR code from
 * the returned image with ZXing, and then either start a tag action in RequestCreateFragment or
 * run a product search in SearchProductsFragment. Errors reach the user as toasts.
 */
package com.jaldedex.client.fragment.request

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.addPadding
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.getDimensionPixelSize
import com.github.fennoza.android.util.suppress
import com.github.fennoza.android.util.toBitmap
import com.github.fennoza.android.util.trim
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.AssetImage
import com.google.zxing.integration.android.IntentIntegrator

class ResultListener(
    @JvmField val fragment: BaseFragment,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any {
    override fun invoke(value1: Any?, value2: Any?): Any {
        when (kind) {
            0 -> {
                // Unchecked cast; failures may be null, and a null list is treated like an empty
                // one.
                val failures = value1 as List<Any>?
                val images = value2 as List<AssetImage>
                val fragment = this.fragment as CameraFragment

                if (!failures.isNullOrEmpty()) {
                    // Only the first failure is reported, and it must be a RetrofitResult.Error or
                    // the cast throws.
                    fragment.mainViewModel.setError(failures.first() as RetrofitResult.Error)
                }

                // Each image is written under whatever placeholder is current, and the next-click
                // handler then moves the placeholder on. So three images land on the current
                // placeholder and the two after it, with two advances in all. uploadedPhotos and
                // placeholder must both be non-null.
                images.forEachIndexed { index, image ->
                    fragment.requestViewModel.uploadedPhotos.value =
                        (fragment.requestViewModel.uploadedPhotos.value!!).toMap() +
                        mapOf(fragment.placeholder.value!!.index to image)

                    // No advance after the last image, so the selection stays on the placeholder
                    // that received it.
                    if (index < images.size - 1) {
                        fragment.handleNextOnClick.onClick(fragment.requireView())
                    }
                }
            }

            1 -> {
                val resultCode = value1 as Int
                val data = value2 as Intent?
                val fragment = this.fragment as RequestCreateFragment

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // When the scanner returned no contents, the intent's data URI is treated
                        // as a picked image and decoded locally.
                        var qrCode = IntentIntegrator.parseActivityResult(resultCode, data).contents

                        if (qrCode == null) {
                            qrCode = data
                                ?.data
                                ?.toBitmap(fragment.requireContext().contentResolver)
                                ?.addPadding(fragment.requireContext().getDimensionPixelSize(R.dimen.qr_padding))
                                ?.let { bitmap ->
                                    val intArray = IntArray(bitmap.height * bitmap.width)

                                    // The stride equals the width, so the rows are packed without
                                    // gaps from offset 0.
                                    bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

                                    val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
                                    val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                                    // Restricts decoding to QR codes, and TRY_HARDER trades speed
                                    // for a more thorough search.
                                    val hints = mapOf(
                                        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                                        DecodeHintType.TRY_HARDER to true
                                    )
                                    fun catchCapture(): String? {
                                        return try {
                                            val reader = MultiFormatReader()
                                            reader.setHints(hints)

                                            reader.decode(binaryBitmap).text
                                        } catch (e: NotFoundException) {
                                            // A missing code is logged under the fragment's tag
                                            // and turned into null instead of being thrown.
                                            Log.e(fragment.tag, e.toString(), Throwable().suppress(e).trim())

                                            null
                                        }
                                    }

                                    return@let catchCapture()
                                }

                            // Null here covers a missing image URI, a bitmap that could not be
                            // loaded and an image without a readable code.
                            if (qrCode == null) {
                                fragment.activity?.let {
                                    Toast.makeText(
                                        it,
                                        R.string.request_create_qr_code_error,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                                // Returns early so the tag pattern below never sees a null.
                                return Unit
                            }
                        }

                        // The anchored pattern accepts only the tags URL followed by a single run
                        // of word characters and captures that run; a trailing slash or query
                        // string gives no match.
                        val tagCode = "^https://app.example/tags/(\\w+)$".toRegex().find(qrCode)?.groupValues?.getOrNull(1)

                        if (tagCode != null) {
                            fragment.requestViewModel.qrCodeString.value = tagCode
                            // The action is stored on the fragment, not run here.
                            fragment.pendingQrAction = QrActionRunner(fragment, tagCode, 1)
                        } else {
                            fragment.activity?.let {
                                Toast.makeText(it, R.string.request_create_qr_code_invalid, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    else -> {
                        // A non-OK result matters only while isProcessing is set; the flag is
                        // cleared before buyLegitTag is called.
                        if (fragment.isProcessing) {
                            fragment.isProcessing = false

                            fragment.buyLegitTag()
                        }
                    }
                }
            }

            else -> {
                val resultCode = value1 as Int
                val data = value2 as Intent?

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        var qrCode = IntentIntegrator.parseActivityResult(resultCode, data).contents
                        // The cast happens only inside the OK branch, so a non-OK result returns
                        // without touching the fragment.
                        val fragment = this.fragment as SearchProductsFragment

                        if (qrCode == null) {
                            qrCode = data
                                ?.data
                                ?.toBitmap(fragment.requireContext().contentResolver)
                                ?.addPadding(fragment.requireContext().getDimensionPixelSize(R.dimen.qr_padding))
                                ?.let { bitmap ->
                                    val intArray = IntArray(bitmap.height * bitmap.width)

                                    bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

                                    val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
                                    val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                                    val hints = mapOf(
                                        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                                        DecodeHintType.TRY_HARDER to true
                                    )

                                    return@let try {
                                        val reader = MultiFormatReader()
                                        reader.setHints(hints)

                                        reader.decode(binaryBitmap).text
                                    } catch (e: NotFoundException) {
                                        Log.e(fragment.tag, e.toString(), Throwable().suppress(e).trim())

                                        null
                                    }
                                }
                        }

                        // Unlike kind 1, this also rejects empty or whitespace scanner contents.
                        if (qrCode.isNullOrBlank()) {
                            fragment.activity?.let {
                                Toast.makeText(
                                    it,
                                    R.string.request_create_qr_code_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            return Unit
                        }

                        // Set only when not already true, so an existing true value is not written
                        // again.
                        fragment.actioned.apply {
                            if (!get()) set(true)
                        }

                        fragment.requestViewModel.productsSearch.value = qrCode
                        fragment.view?.let {
                            // Clears the search field's focus and hides the keyboard once the
                            // query has been filled in programmatically.
                            it.findViewById<SearchView>(R.id.productsSearch).clearFocusHideSoftInput()
                        }
                        // The search runs with the value just stored, so the LiveData and the
                        // request hold the same query.
                        fragment.requestViewModel.fetchProducts(search = fragment.requestViewModel.productsSearch.value)
                    }
                }
            }
        }
        return Unit
    }
}
