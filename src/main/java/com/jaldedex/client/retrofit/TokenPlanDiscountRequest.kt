/*
 * Forwards the plan id, discount code and yearly flag with the companion's token to
 * getTokenPlanDiscount.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.TokenPlanDiscount

internal suspend fun ClientRetrofitService.Companion.requestTokenPlanDiscount(pricingPlanId: String, discountCode: String, yearly: Boolean): TokenPlanDiscount = retrofit.getTokenPlanDiscount(token, pricingPlanId, discountCode, yearly)
