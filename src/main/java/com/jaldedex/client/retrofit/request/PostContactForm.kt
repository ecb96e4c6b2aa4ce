/*
 * Request body for a contact form in which every field is nullable.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Some Kotlin names differ from their JSON keys: volume is sent as monthly_authentication_count,
 * email as company_email and categories as category_interested.
 */
@Parcelize
data class PostContactForm(
    @Json(name = "first_name")
    var firstName: String?,

    @Json(name = "last_name")
    var lastName: String?,

    @Json(name = "company")
    var company: String?,

    @Json(name = "job_title")
    var jobTitle: String?,

    @Json(name = "phone_number")
    var phone: String?,

    @Json(name = "company_email")
    var email: String?,

    @Json(name = "monthly_authentication_count")
    var volume: String?,

    @Json(name = "category_interested")
    var categories: String?,

    @Json(name = "content")
    var content: String?
) : Parcelable
