/*
 * Describes an authentication image record with user and service request ids, size, format,
 * remarks and timestamps, taking URL resolution from ImageNullable and adding no behavior of its
 * own.
 */
package com.jaldedex.common.retrofit.model.image

import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.RequestImageRemark
import java.util.Date

interface AuthenticationImage : ImageNullable, IntId {
    override var id: Int
    var createdAt: Date
    var format: MimeType.Image?
    var height: Int?
    override var _imageUrl: String?
    var serviceRequestId: Int
    var source: String?
    var systemRemarks: RequestImageRemark?
    var updatedAt: Date
    var userId: Int
    var userRemarks: String?
    var width: Int?
    var enabled: Boolean
}
