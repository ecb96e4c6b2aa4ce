/*
 * Shifts a paginated response's total up one when following and down one otherwise, treating a
 * null total as 0 and never going below 0.
 */
package com.jaldedex.client.fragment.profile

import com.jaldedex.common.retrofit.response.PaginatedResponse

class TotalAdjuster(private val following: Boolean) : (PaginatedResponse<*>) -> Unit {

    override fun invoke(response: PaginatedResponse<*>) {
        response.total = (response.total ?: 0).plus(if (following) 1 else -1).coerceAtLeast(0)
    }
}
