package com.jaldedex.client.fragment.request

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import kotlin.jvm.functions.Function0

/**
 * Mode 0 yields an adapter over the request's extraServices, 1 the request's tokenAdds, and any
 * other value the service set's tokenMinuses. Callers must cast the result.
 */
internal class SuccessDialogDataProvider(
    private val dialog: SuccessDialog,
    private val mode: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when(mode) {
            0 -> LiveListRecyclerViewAdapter(
                dialog.viewLifecycleOwner,
                R.layout.image_list_item,
                dialog.requestViewModel.request.reselect { request ->
                    request.extraServices
                },
                extraServicesBinder
            )

            1 -> dialog.requestViewModel.request.reselect {
                it.tokenAdds
            }

            else -> dialog.requestViewModel.serviceSet.reselect {
                it.tokenMinuses
            }
        }
    }
}
