/*
 * Handles clicks on the certificate search screen. Action 0 starts a barcode scan, action 1 opens
 * verification instructions in a web view, and any other code navigates up. The scan branch styles
 * ZxingCaptureActivity through its static fields and registers a result callback before starting
 * the activity.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import com.github.fennoza.android.util.getColorCompat
import com.github.fennoza.android.util.getDrawableCompat
import com.github.fennoza.android.util.s
import com.github.fennoza.android.zxing.ZxingCaptureActivity
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs
import scanner.ScanIntentBuilder

class SearchCertClickListener(
    private val fragment: SearchCertFragment,
    private val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        // The capture screen's static fields are all set before startActivityForResult. Because
        // they belong to the class, the values stay in place for later scans too.
        val polarisIntent = ScanIntentBuilder(fragment.activity)
        val drawable = fragment.requireContext().getDrawableCompat(2131231134)
        drawable.setTint(fragment.requireContext().getColorCompat(2131100084))
        ZxingCaptureActivity.navigateUpDrawable = drawable
        ZxingCaptureActivity.toolbarBackgroundColor =
            fragment.requireContext().getColorCompat(2131100082)
        ZxingCaptureActivity.toolbarTextColor =
            fragment.requireContext().getColorCompat(2131100084)
        ZxingCaptureActivity.buttonDrawable =
            fragment.requireContext().getDrawableCompat(2131231248)
        polarisIntent.captureActivity = ZxingCaptureActivity::class.java
        val starterIntent = polarisIntent.build()
        // The callback is registered under the same request code passed to startActivityForResult
        // below, so the scan result is routed to backOnClick. If listener is null, the !! throws
        // and no scan starts.
        fragment.listener!!.registerOnActivityResultCallback(49374,
            fragment.backOnClick)
        ZxingCaptureActivity.toolbarText =
            fragment.s(2132084106)
        ZxingCaptureActivity.statusText =
            fragment.s(2132084107)
        fragment.requireActivity().startActivityForResult(starterIntent, 49374)

      }
      1 -> {
        // The instructions destination gets its WebViewFragmentArgs bundle from a single string
        // resource.
        fragment.n(R.id.search_cert_verification_instructions,
            WebViewFragmentArgs(fragment.s(2132084381))
                .toBundle())
      }
      else -> fragment.navigateUp()
    }
  }
}
