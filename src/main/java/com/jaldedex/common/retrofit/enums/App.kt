package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

/*
* To define which legit app the user is using
* */

enum class App {
    /**
     * Sent and read as "client"; the constant name itself never goes on the wire.
     */
    @Json(name = "client")
    CLIENT
}
