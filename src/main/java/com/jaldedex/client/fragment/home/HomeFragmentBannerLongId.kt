/*
 * Banner::longId held as a value of type Banner.() -> Long?.
 */
package com.jaldedex.client.fragment.home

import com.jaldedex.common.retrofit.model.Banner

internal val bannerLongId: Banner.() -> Long? = Banner::longId
