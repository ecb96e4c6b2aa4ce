/*
 * Fetches the country list through the shared ClientRetrofitService retrofit interface.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Country

internal suspend inline fun getCountriesRequest(): List<Country> = ClientRetrofitService
    .retrofit
    .getCountries()
