/*
 * Brand::longId held as a Brand.() -> Long? function value.
 */
package com.jaldedex.client.fragment.home

import com.jaldedex.common.retrofit.model.Brand

internal val brandLongId: Brand.() -> Long? = Brand::longId
