/*
 * Which review action a button offers, leave, view or edit, as named on the wire. Each constant
 * holds key and value string resource ids whose names follow the wire string.
 */
package com.jaldedex.common.retrofit.enums

import androidx.annotation.StringRes
import com.jaldedex.common.R
import com.squareup.moshi.Json

enum class MarketplaceReviewButtonType(@StringRes val key: Int, @StringRes val value: Int) {
    @Json(name = "leave_review")
    LEAVE_REVIEW(R.string.marketplace_review_button_type_key_leave_review, R.string.marketplace_review_button_type_value_leave_review),
    @Json(name = "view_review")
    VIEW_REVIEW(R.string.marketplace_review_button_type_key_view_review, R.string.marketplace_review_button_type_value_view_review),
    @Json(name = "edit_review")
    EDIT_REVIEW(R.string.marketplace_review_button_type_key_edit_review, R.string.marketplace_review_button_type_value_edit_review)
}
