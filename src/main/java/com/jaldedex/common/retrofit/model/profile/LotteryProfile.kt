/*
 * Open parcelable profile adding an integer id and a ticket id read from the JSON key uuid; name,
 * username and image URL go to the Profile base.
 */
package com.jaldedex.common.retrofit.model.profile

import android.os.Parcelable

import com.github.fennoza.android.view.IntId

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
open class LotteryProfile(
    override var id: Int,
    override var name: String,
    override var username: String?,
    @Json(name = "profile_image_url") override var _profileImageUrl: String?,
    @Json(name = "uuid") var ticketId: String?
): Profile(name, username, _profileImageUrl), IntId, Parcelable {

    override val longId get() = id.toLong()
}
