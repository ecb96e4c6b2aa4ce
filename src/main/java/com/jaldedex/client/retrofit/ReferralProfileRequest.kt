/*
 * Fetches the caller's referral profile by passing the companion's token to retrofit.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.ReferralData

internal suspend inline fun ClientRetrofitService.Companion.meReferralProfileRequest(): ReferralData = retrofit.getMeReferralProfile(token)
