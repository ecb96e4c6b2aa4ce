/*
 * Enumerates where a product came from, pairing each Moshi wire name with two string resource ids,
 * key and value, for display.
 */
package com.jaldedex.common.enums

import com.jaldedex.common.R
import com.squareup.moshi.Json

enum class ProductSourceType(val key: Int, val value: Int) {

    /**
     * The wire names contain spaces and capitals, so they must match the server text exactly; a
     * string that matches none fails Moshi's enum parsing.
     */
    @Json(name = "Online Marketplace")
    ONLINE_MARKETPLACE(
        R.string.product_source_type_key_online_marketplace,
        R.string.product_source_type_value_online_marketplace
    ),

    @Json(name = "Online Store")
    ONLINE_STORE(
        R.string.product_source_type_key_online_store,
        R.string.product_source_type_value_online_store
    ),

    @Json(name = "Offline Store")
    OFFLINE_STORE(
        R.string.product_source_type_key_offline_store,
        R.string.product_source_type_value_offline_store
    ),

    @Json(name = "Instagram Seller")
    INSTAGRAM_SELLER(
        R.string.product_source_type_key_instagram_seller,
        R.string.product_source_type_value_instagram_seller
    ),

    @Json(name = "Friends")
    FRIENDS(
        R.string.product_source_type_key_friends,
        R.string.product_source_type_value_friends
    ),

    /**
     * OTHER is an ordinary constant and does not catch unknown values during parsing.
     */
    @Json(name = "Other")
    OTHER(
        R.string.product_source_type_key_other,
        R.string.product_source_type_value_other
    )
}
