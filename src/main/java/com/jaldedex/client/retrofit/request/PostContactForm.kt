package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

@Parcelize
data class PostContactForm(
    @SerializedName(name = "first_name")
    var firstName: String?,

    @SerializedName(name = "last_name")
    var lastName: String?,

    @SerializedName(name = "company")
    var company: String?,

    @SerializedName(name = "job_title")
    var jobTitle: String?,

    @SerializedName(name = "phone_number")
    var phone: String?,

    @SerializedName(name = "company_email")
    var email: String?,

    @SerializedName(name = "monthly_authentication_count")
    var volume: String?,

    @SerializedName(name = "category_interested")
    var categories: String?,

    @SerializedName(name = "content")
    var content: String?
) : Parcelable
