/*
 * Fetches currency rates through retrofit reached via with(ClientRetrofitService). It passes no
 * arguments and returns the PaginatedResponse unchanged.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.response.PaginatedResponse

/** Get currency rates. */
internal class GetCurrencyRates {

    suspend operator fun invoke(
    ): PaginatedResponse<CurrencyRate> {
        return with(ClientRetrofitService) {
            retrofit.getCurrencyRates(
            )
        }
    }

}
