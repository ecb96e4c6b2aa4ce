/*
 * Banner::longId again, as a Banner.() -> Long? function value.
 */
package com.jaldedex.client.fragment.home

import com.jaldedex.common.retrofit.model.Banner

internal val textBannerLongId: Banner.() -> Long? = Banner::longId
