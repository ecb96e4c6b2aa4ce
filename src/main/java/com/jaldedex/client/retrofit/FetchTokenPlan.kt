/*
 * Loads one token plan by id through the shared Retrofit client.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.TokenPlan

internal suspend fun fetchTokenPlan(planId: Int): TokenPlan = ClientRetrofitService.retrofit.getTokenPlan(planId)
