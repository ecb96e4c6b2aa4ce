/*
 * Returns a value for the success dialog chosen by mode. Mode 0 builds a recycler adapter over the
 * request's extra services, bound to the dialog's view lifecycle and keyed by longId. Mode 1
 * returns tokenAdds, and any other mode returns tokenMinuses.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.ExtraService
import kotlin.jvm.functions.Function0

internal class SuccessDialogDataProvider(
    private val dialog: SuccessDialog,
    private val mode: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when(mode) {
            0 -> LiveListRecyclerViewAdapter(
                dialog.viewLifecycleOwner,
                R.layout.item_request_success_extra_service,
                dialog.requestViewModel.request.reselect { request ->
                    request.extraServices.orEmpty()
                },
                ExtraService::longId
            )

            1 -> dialog.tokenAdds

            else -> dialog.tokenMinuses
        }
    }
}
