package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchUserChatArchive(
    var archive: Boolean,
) : Parcelable
