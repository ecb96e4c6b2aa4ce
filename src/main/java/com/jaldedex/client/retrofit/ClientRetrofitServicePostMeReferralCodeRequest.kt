/*
 * Builds the referral-code request body and sends it with the token held by ClientRetrofitService.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostMeReferralCode

suspend fun postMeReferralCodeRequest(
    referralCode: String
) = with(ClientRetrofitService) {
    retrofit.postMeReferralCode(
        token = token,
        request = PostMeReferralCode(
            referralCode = referralCode
        )
    )
}
