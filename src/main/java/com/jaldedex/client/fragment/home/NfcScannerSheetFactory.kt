/*
 * Builds the scanner's bottom sheets: action 0 gives one set up by NfcScannerCallback action 2
 * with the result layout, and any other action gives one set up by action 1 with the scanning
 * layout.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.view.bottomSheet

class NfcScannerSheetFactory(val fragment: NfcScannerFragment, val action: Int) : () -> Any {
    override fun invoke(): Any {
        return when (this.action) {
            0 -> this.fragment.bottomSheet { NfcScannerCallback(this@NfcScannerSheetFactory.fragment, 2).invoke(this) }
            else -> this.fragment.bottomSheet { NfcScannerCallback(this@NfcScannerSheetFactory.fragment, 1).invoke(this) }
        }
    }
}
