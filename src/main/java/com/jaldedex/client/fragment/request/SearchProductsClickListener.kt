/*
 * Handles a click on the product search screen in one of two ways, chosen by mode. Mode 0 copies
 * the current search text into the view model's product SKU and navigates back. Any other mode
 * styles the ZxingCaptureActivity capture screen and opens it for a barcode scan. The fragment's
 * search handler is registered for the request code before the activity starts, so the scan result
 * can be routed back.
 */
package com.jaldedex.client.fragment.request

import android.view.View
import com.github.fennoza.android.util.getColorCompat
import com.github.fennoza.android.util.getDrawableCompat
import com.github.fennoza.android.util.s
import com.github.fennoza.android.zxing.ZxingCaptureActivity
import com.jaldedex.client.R

internal class SearchProductsClickListener(
    private val fragment: SearchProductsFragment,
    private val mode: Int, /* 0 = confirm, 1 = camera */
) : View.OnClickListener {
    override fun onClick(v: View) {

        // Any value other than 0 takes the camera branch, not only 1.
        when (mode) {
            0 -> {
                // The search text becomes the selected SKU as typed; no fetched product is looked
                // up here.
                fragment.requestViewModel.productSku.value = fragment.requestViewModel.productsSearch.value
                fragment.navigateUp()
            }

            else -> {

                val intentIntegrator = scan.ScanIntentBuilder(fragment.activity)
                // All styling is set on the capture activity class before its intent is started,
                // so the capture screen opens with these icons, colors and texts.
                ZxingCaptureActivity.setNavigateUpDrawable(
                    fragment.requireContext().getDrawableCompat(R.drawable.ic_baseline_arrow_back_24)
                        .apply { setTint(fragment.requireContext().getColorCompat(R.color.primary_background)) })
                ZxingCaptureActivity.setToolbarBackgroundColor(fragment.requireContext().getColorCompat(R.color.primary))
                ZxingCaptureActivity.setToolbarTextColor(fragment.requireContext().getColorCompat(R.color.primary_background))
                ZxingCaptureActivity.setButtonDrawable(fragment.requireContext().getDrawableCompat(R.drawable.ic_baseline_send_24))


                intentIntegrator.captureActivity = ZxingCaptureActivity::class.java
                val intent = intentIntegrator.createScanIntent()
                // The `!!` throws if the fragment has no listener. The code 49374 must equal the
                // one passed to startActivityForResult below, or the callback would not match the
                // result.
                fragment.listener!!.registerOnActivityResultCallback(49374, fragment.handleSearchOnClick)
                ZxingCaptureActivity.setToolbarText(fragment.s(R.string.scan_barcode))
                ZxingCaptureActivity.setStatusText(fragment.s(R.string.scan_progress))


                fragment.requireActivity().startActivityForResult(intent, 49374)

            }
        }
    }
}
