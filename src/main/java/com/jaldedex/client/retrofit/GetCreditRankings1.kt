/*
 * Fetches the credit rankings list by calling getCreditRankings, with no arguments, on retrofit
 * reached through ClientRetrofitService.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.ReferralProfile

/** Retrieve credit rankings. */
internal class GetCreditRankings {

    suspend operator fun invoke(
    ): List<ReferralProfile> {
        return with(ClientRetrofitService) {
            retrofit.getCreditRankings(
            )
        }
    }

}
