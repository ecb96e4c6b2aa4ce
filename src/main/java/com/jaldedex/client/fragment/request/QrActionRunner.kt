package com.jaldedex.client.fragment.request

import com.github.fennoza.android.fragment.simpleDialogFragment

/**
 * The action left pending by a scanned legit tag code ([code]); it runs when the service set
 * fetched with that code arrives (kind 1). A set that carries no tag of that code, or a used one,
 * drops the code and shows the matching error dialog.
 */
class QrActionRunner(val fragment: RequestCreateFragment, val code: String, val kind: Int) : () -> Unit {
    override fun invoke() {
        val legitTag = fragment.requestViewModel.serviceSet.value?.legitTag
        val dialog = when {
            legitTag == null || legitTag.sid != code -> 9
            legitTag.used -> 10
            else -> return
        }
        fragment.requestViewModel.qrCodeString.value = null
        fragment.simpleDialogFragment { RequestCreateFragmentHandler(fragment, dialog)(this) }.show()
    }
}
