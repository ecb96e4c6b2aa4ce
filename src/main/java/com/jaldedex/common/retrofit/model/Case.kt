/*
 * Models an authentication case as the API delivers it and gives it a compact Parcel form. Moshi
 * decodes JSON into Case, and three secondary constructors build one from another Case, from a
 * CaseStripped, or from flat primitive values first packed into a CaseStripped. For Parcel
 * transport, the private companion Parceler Java-serializes the whole object graph and gzips it
 * with compress. On read it reverses the steps through decompress and accepts only classes whose
 * names start with the listed prefixes. The nullable Parcel helpers write an int presence flag
 * before each value, so a reader must consume the flag first.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.util.mapNotNullOrEmpty
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Gzips data in memory. The inner `use` closes the GZIPOutputStream before toByteArray runs, and
 * closing writes the remaining deflate output and the gzip trailer; reading the buffer inside the
 * block would return truncated data.
 */
fun compress(data: ByteArray) = ByteArrayOutputStream().let {
    GZIPOutputStream(it).use {
        it.write(data)
    }
    it.toByteArray()
}

/**
 * Inflates a complete gzip byte array by streaming all of it into an in-memory buffer. Input that
 * is not valid gzip makes GZIPInputStream throw an IOException, and no size cap is applied, so the
 * output can be far larger than data.
 */
fun decompress(data: ByteArray) = ByteArrayInputStream(data).let {
    ByteArrayOutputStream().let { out ->
        GZIPInputStream(it).use { `in` ->
            `in`.copyTo(out)
        }
        out.toByteArray()
    }
}

// A leading int flag (0 = null, 1 = present) precedes each nullable value.
fun Parcel.readIntOrNull() = if (readInt() != 0) readInt() else null

/**
 * Writes the flag and then the value: 5 becomes the ints 1, 5, and null becomes the single int 0.
 * readIntOrNull reads them back in the same order.
 */
fun Parcel.writeIntOrNull(value: Int?) = value.let {
    if (it == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(it)
    }
}

/**
 * Uses the same layout as writeIntOrNull, but the payload is a long, so a reader must read the int
 * flag and then call readLong.
 */
fun Parcel.writeLongOrNull(value: Long?) = value.let {
    if (it == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(it)
    }
}

/**
 * Any nonzero flag counts as present. The string itself is then read with readString.
 */
fun Parcel.readStringOrNull() = if (readInt() != 0) readString() else null

/**
 * Writes 1 plus the string, or only 0 for null, which matches readStringOrNull.
 */
fun Parcel.writeStringOrNull(value: String?) = value.let {
    if (it == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeString(it)
    }
}

@JsonClass(generateAdapter = true)
@Parcelize
data class Case(
	override var id: Int,

	@Json(name = "uuid")
	override var sid: String,

	@Json(name = "user_id")
	override var userId: Int,

	@Json(name = "checker_id")
	override var authenticatorId: Int?,

	@Json(name = "service_set_id")
	override var serviceSetId: Int?,

	@Json(name = "service_guideline_set_id")
	override var serviceGuidelineSetId: Int,

	@Json(name = "category_id")
	override var categoryId: Int,

	@Json(name = "brand_id")
	override var brandId: Int,

	@Json(name = "model_id")
	override var modelId: Int,

	@Json(name = "product_sku")
	override var productSku: String?,

	@Json(name = "product_sku_id")
	override var productSkuId: Int?,

	@Json(name = "product_title")
	override var productTitle: String?,

	@Json(name = "search_keyword")
	override var searchKeyword: String?,

	@Json(name = "service_level_snapshot")
	@Archived
	override var serviceLevel: ServiceLevel?,

	@Json(name = "service_level_credit")
	override var serviceLevelToken: BigDecimal,

	@Json(name = "service_level_minute")
	override var serviceLevelMinute: Int,

	@Json(name = "user_custom_code")
	override var customCode: String?,

	@Json(name = "legit_tag_id")
	override var tagId: Int?,

	@Json(name = "legit_tag_uuid")
	override var tagSid: String?,

	@Json(name = "service_extra_service_snapshot")
	@Archived
	override var extraServices: List<ExtraService>?,

	@Json(name = "service_extra_service_credit")
	override var extraServicesToken: BigDecimal?,

	@Json(name = "service_request_promotion_snapshot")
	@Archived
	override var promotion: RequestPromotion?,

	@Json(name = "service_request_promotion_id")
	override var promotionId: Int?,

	@Json(name = "service_request_promotion_credit")
	override var promotionToken: BigDecimal?,

	@Json(name = "credit_required")
	override var token: BigDecimal,

	@Json(name = "user_remark")
	override var userRemarks: String?,

	override var status: RequestStatus,

	override var result: com.jaldedex.common.retrofit.enums.RequestResult?,

	@Json(name = "fake_rating")
	override var replicaScore: Int?,

	@Json(name = "checker_count_required")
	override var authenticatorCountRequired: Int,

	@Json(name = "result_conflict")
	@TinyintBool
	override var resultConflict: Boolean?,

	@Json(name = "additional_photo_requested")
	@TinyintBool
	override var additionalPhotoRequested: Boolean,

	@Json(name = "check_delayed")
	@TinyintBool
	override var delayed: Boolean,

	@Json(name = "cover_image_url")
	override var _coverImageUrl: String?,

	@Json(name = "user_unread_message_count")
	override var userUnreadCount: Int?,

	@Json(name = "checker_unread_message_count")
	override var authenticatorUnreadCount: Int?,

	@Json(name = "message_count")
	override var messageCount: Int?,

	@Json(name = "comment_count")
	override var commentCount: Int?,

	@Json(name = "like_count")
	override var likeCount: Int?,

	@TinyintBool
	override var refunded: Boolean,

	@Json(name = "service_extra_service_purchased")
	@TinyintBool
	override var extraServicesPurchased: Boolean,

	@TinyintBool
	override var public: Boolean,

	@TinyintBool
	override var enabled: Boolean,

	@Json(name = "checker_lock_expired_at")
	override var lockExpiredAt: Date?,

	@Json(name = "expired_at")
	override var expiredAt: Date,

	@Json(name = "handled_at")
	override var handledAt: Date?,

	@Json(name = "completed_at")
	override var completedAt: Date?,

	@Json(name = "created_at")
	override var createdAt: Date,

	@Json(name = "updated_at")
	override var updatedAt: Date,

	@Json(name = "service_request_result")
	override var results: List<RequestResult>?,

	@Json(name = "service_request_image")
	override var images: List<RequestImage>?,

	@Json(name = "product_category")
	var category: TitledIcon?,

	@Json(name = "product_brand")
	var brand: TitledIcon?,

	@Json(name = "product_model")
	var model: TitledIcon?,

	var user: Profile?,

	@Json(name = "user_liked")
	var liked: Boolean?,

	// from CaseStripped.highlight?.remarks
	var highlightRemarks: List<String>? = null
) : Authentication<RequestImage>, Parcelable, Serializable {

	// Builds a reduced copy of another case. It keeps ids, pricing, status, flags, timestamps,
	// extraServices and the required checker count. It sets product details, tag, promotion,
	// remarks, result, the result and image lists, related titled icons, user and counters to
	// null. extraServices, the Date fields and the BigDecimal fields refer to the same objects as
	// in case; they are not copied.
	constructor(case: Case) : this(
		id = case.id,
		sid = case.sid,
		userId = case.userId,
		authenticatorId = null,
		serviceSetId = null,
		serviceGuidelineSetId = case.serviceGuidelineSetId,
		categoryId = case.categoryId,
		brandId = case.brandId,
		modelId = case.modelId,
		productSku = null,
		productSkuId = null,
		productTitle = null,
		searchKeyword = null,
		serviceLevel = null,
		serviceLevelToken = case.serviceLevelToken,
		serviceLevelMinute = case.serviceLevelMinute,
		customCode = null,
		tagId = null,
		tagSid = null,
		extraServices = case.extraServices,
		extraServicesToken = case.extraServicesToken,
		promotion = null,
		promotionId = null,
		promotionToken = null,
		token = case.token,
		userRemarks = null,
		status = case.status,
		result = null,
		replicaScore = null,
		authenticatorCountRequired = case.authenticatorCountRequired,
		resultConflict = null,
		additionalPhotoRequested = case.additionalPhotoRequested,
		delayed = case.delayed,
		_coverImageUrl = null,
		userUnreadCount = null,
		authenticatorUnreadCount = null,
		messageCount = null,
		commentCount = null,
		likeCount = null,
		refunded = case.refunded,
		extraServicesPurchased = case.extraServicesPurchased,
		public = case.public,
		enabled = case.enabled,
		lockExpiredAt = case.lockExpiredAt,
		expiredAt = case.expiredAt,
		handledAt = case.handledAt,
		completedAt = case.completedAt,
		createdAt = case.createdAt,
		updatedAt = case.updatedAt,
		results = null,
		images = null,
		category = null,
		brand = null,
		model = null,
		user = null,
		liked = null
	)

	// Copies every CaseStripped field one to one. highlightRemarks stays null when either
	// highlight or its remark is null.
	constructor(stripped: CaseStripped) : this(
		id = stripped.id,
		sid = stripped.sid,
		userId = stripped.userId,
		authenticatorId = stripped.authenticatorId,
		serviceSetId = stripped.serviceSetId,
		serviceGuidelineSetId = stripped.serviceGuidelineSetId,
		categoryId = stripped.categoryId,
		brandId = stripped.brandId,
		modelId = stripped.modelId,
		productSku = stripped.productSku,
		productSkuId = stripped.productSkuId,
		productTitle = stripped.productTitle,
		searchKeyword = stripped.searchKeyword,
		serviceLevel = stripped.serviceLevel,
		serviceLevelToken = stripped.serviceLevelToken,
		serviceLevelMinute = stripped.serviceLevelMinute,
		customCode = stripped.customCode,
		tagId = stripped.tagId,
		tagSid = stripped.tagSid,
		extraServices = stripped.extraServices,
		extraServicesToken = stripped.extraServicesToken,
		promotion = stripped.promotion,
		promotionId = stripped.promotionId,
		promotionToken = stripped.promotionToken,
		token = stripped.token,
		userRemarks = stripped.userRemarks,
		status = stripped.status,
		result = stripped.result,
		replicaScore = stripped.replicaScore,
		authenticatorCountRequired = stripped.authenticatorCountRequired,
		resultConflict = stripped.resultConflict,
		additionalPhotoRequested = stripped.additionalPhotoRequested,
		delayed = stripped.delayed,
		_coverImageUrl = stripped._coverImageUrl,
		userUnreadCount = stripped.userUnreadCount,
		authenticatorUnreadCount = stripped.authenticatorUnreadCount,
		messageCount = stripped.messageCount,
		commentCount = stripped.commentCount,
		likeCount = stripped.likeCount,
		refunded = stripped.refunded,
		extraServicesPurchased = stripped.extraServicesPurchased,
		public = stripped.public,
		enabled = stripped.enabled,
		lockExpiredAt = stripped.lockExpiredAt,
		expiredAt = stripped.expiredAt,
		handledAt = stripped.handledAt,
		completedAt = stripped.completedAt,
		createdAt = stripped.createdAt,
		updatedAt = stripped.updatedAt,
		results = stripped.results,
		images = stripped.images,
		category = stripped.category,
		brand = stripped.brand,
		model = stripped.model,
		user = stripped.user,
		liked = stripped.liked,
		highlightRemarks = stripped.highlight?.remarks
	)

	// Rebuilds a case from flat values by packing them into a CaseStripped and delegating to the
	// constructor above. statusName and resultName must match enum constant names exactly, because
	// valueOf throws IllegalArgumentException otherwise; a null resultName gives a null result.
	// The time values go straight to Date(long) as epoch milliseconds. highlight is passed as
	// null, so highlightRemarks ends up null.
	constructor(
		id: Int,
		sid: String,
		categoryId: Int,
		brandId: Int,
		modelId: Int,
		userId: Int,
		authenticatorId: Int?,
		statusName: String,
		resultName: String?,
		replicaScore: Int?,
		serviceLevelMinute: Int,
		searchKeyword: String?,
		_coverImageUrl: String?,
		createdAtTime: Long,
		completedAtTime: Long?,
		category: TitledIcon?,
		brand: TitledIcon?,
		model: TitledIcon?,
		user: Profile?,
		liked: Boolean
	) : this(
		CaseStripped(
			id = id,
			sid = sid,
			_categoryId = categoryId,
			_brandId = brandId,
			_modelId = modelId,
			_userId = userId,
			authenticatorId = authenticatorId,
			status = RequestStatus.valueOf(statusName),
			result = resultName?.let { com.jaldedex.common.retrofit.enums.RequestResult.valueOf(it) },
			replicaScore = replicaScore,
			serviceLevelMinute = serviceLevelMinute,
			_coverImageUrl = _coverImageUrl,
			createdAt = Date(createdAtTime),
			completedAt = completedAtTime?.let { Date(it) },
			category = category,
			brand = brand,
			model = model,
			user = user,
			liked = liked,
			searchKeyword = searchKeyword,
			highlight = null
		)
	)

	// Flattens the markedImages of every request image into one list. Returns null when images is
	// null or when mapNotNullOrEmpty yields null.
	fun imagesAll(): List<RequestImage>? = images
		?.mapNotNullOrEmpty { it.markedImages }
		?.flatten()

	// Parcels the case as compressed Java-serialized bytes
	private companion object : Parceler<Case> {
		// Class name prefixes that may appear in a parcelled case
		private val parcelClassPrefixes = listOf(
			"com.jaldedex.",
			"java.lang.",
			"java.util.",
			"java.math.",
			"kotlin.",
			"["
		)

		// Java-serializes the whole Case graph. Every nested object, such as ServiceLevel,
		// ExtraService or Profile, must be Serializable, or writeObject throws
		// NotSerializableException. The gzipped bytes go into the parcel as a single
		// length-prefixed byte array.
		override fun Case.write(dest: Parcel, flags: Int) {
			val byteArrayOS = ByteArrayOutputStream()
			val objectOS = ObjectOutputStream(byteArrayOS)
			objectOS.writeObject(this)
			// Closing the ObjectOutputStream flushes its buffered block data. Taking the bytes
			// before this would lose the tail of the stream.
			objectOS.close()
			val byteArray = byteArrayOS.toByteArray()
			val compressed = compress(byteArray)
			dest.writeByteArray(compressed)
			byteArrayOS.close()
		}

		// Reverses write: reads the byte array, gunzips it and deserializes it through a filtered
		// ObjectInputStream. A null array raises IOException rather than producing a partly built
		// case.
		override fun create(parcel: Parcel): Case {
			val compressed = parcel.createByteArray() ?: throw IOException("No data found")
			val byteArray = decompress(compressed)
			val byteArrayIS = ByteArrayInputStream(byteArray)
			val objectIS = object : ObjectInputStream(byteArrayIS) {
				// Runs for each class descriptor in the stream, including nested field types and
				// arrays, before that class is loaded.
				override fun resolveClass(desc: ObjectStreamClass): Class<*> {
					val name = desc.name
					// Names are matched by prefix. java.util.ArrayList and array descriptors such
					// as [B pass, while a name like android.os.Bundle fails and aborts the read
					// with InvalidClassException.
					if (parcelClassPrefixes.none { name.startsWith(it) })
						throw InvalidClassException(name, "Unexpected class in parcel")
					return super.resolveClass(desc)
				}
			}
			// The root object must be a Case. Any other type that passes the filter makes this
			// cast throw ClassCastException.
			val case = objectIS.readObject() as Case
			objectIS.close()
			return case
		}
	}
}
