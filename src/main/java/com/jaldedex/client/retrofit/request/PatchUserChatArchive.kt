/*
 * Builds the archive-flag body and sends it through the shared Retrofit service with the stored
 * token and the target user id, returning the server's success reply.
 */
package com.jaldedex.client.retrofit.request

import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.request.PatchUserChatArchive
import com.jaldedex.common.retrofit.response.SuccessResponse
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Marks the chat with the given user as archived or unarchived.
suspend fun patchUserChatArchive(
        archived: Boolean,
        userId: Int): SuccessResponse {
    // The archived argument fills the body's archive field.
    val patchUserChatArchive = PatchUserChatArchive(archived)
    val retrofit = ClientRetrofitService.retrofit
    val token = ClientRetrofitService.token
    return retrofit.patchUserChatArchive(
            token,
            userId,
            patchUserChatArchive)
}

/**
 * Being Parcelable, the body can be written to a Parcel.
 */
@Parcelize
data class PatchUserChatArchive(
    var archive: Boolean,
) : Parcelable
