package com.jaldedex.client.viewmodel

import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.retrofit.model.Request

/**
 * Sets one field of a request to [value]; [field] picks which. RequestCallbacks writes the edited
 * fields back into the request with it.
 */
class RequestFieldSetter(val value: Any?, val field: Int) : (Request) -> Unit {
    override fun invoke(request: Request) {
        when (field) {
            0 -> request.customCode = value as String?
            1 -> request.sourceRemarks = value as String?
            2 -> request.productSku = value as String?
            3 -> request.certOwnerName = value as String?
            4 -> request.userRemarks = value as String?
            5 -> request.sourceType = value as String?
            else -> request.sourceCurrency = value as StripeCurrency?
        }
    }
}
