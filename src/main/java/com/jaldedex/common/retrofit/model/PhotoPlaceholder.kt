/*
 * Describes one photo slot: its id, the set it belongs to, its order and flags, and a title and
 * description per language, along with an image URL and an example image URL. Moshi reads it from
 * JSON, and it is Parcelable so it can travel between Android components. Two extra constructors
 * build slots on the device with an empty image URL and both dates set to now. The companion holds
 * a fixed list built that way, and shouldShow decides whether a slot is visible by looking at its
 * neighbours in a list and at the slot indexes that already have uploads.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.util.isTruthy
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.model.i18n.Description
import com.jaldedex.common.retrofit.model.i18n.TitleNullable
import com.jaldedex.common.retrofit.model.image.ExampleImage
import com.jaldedex.common.retrofit.model.image.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

/**
 * The Json names map snake_case keys onto the fields, and the _-prefixed fields back the title,
 * description and image interfaces. The flags marked TinyintBool come from numeric values, and
 * publishable alone may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PhotoPlaceholder(
  override var id: Int,
  @Json(name = "service_placeholder_set_id") var setId: Int,
  var index: Int,
  @Json(name = "title") override var _title: String?,
  @Json(name = "title_tc") override var _titleZhHant: String?,
  @Json(name = "title_sc") override var _titleZhHans: String?,
  @Json(name = "title_ja") override var _titleJa: String?,
  @Json(name = "title_pl") override var _titlePl: String?,
  @Json(name = "image_url") override var _imageUrl: String,
  @Json(name = "example_image_url") override var _exampleImageUrl: String?,
  @Json(name = "description") override var _description: String?,
  @Json(name = "description_tc") override var _descriptionZhHant: String?,
  @Json(name = "description_sc") override var _descriptionZhHans: String?,
  @Json(name = "description_ja") override var _descriptionJa: String?,
  @Json(name = "description_pl") override var _descriptionPl: String?,
  @TinyintBool var required: Boolean,
  @TinyintBool @Json(name = "box_related") var boxRelated: Boolean,
  @TinyintBool var publishable: Boolean?,
  @TinyintBool var enabled: Boolean,
  @Json(name = "created_at") var createdAt: Date,
  @Json(name = "updated_at") var updatedAt: Date,
) : Parcelable, IntId, TitleNullable, Description, Image, ExampleImage {

  // Local placeholder with a random id and no image
  constructor(index: Int, title: String) : this(
    (Math.random() * 999999 + 99999).roundToInt(), 0, index, title, null, null, null, null, "", null, null,
    null, null, null, null, false, false, true, false, Date(), Date(),
  )

  // Fixed entry with the given id and its English, Traditional and Simplified Chinese titles
  constructor(id: Int, title: String, titleZhHant: String, titleZhHans: String) : this(
    id, 0, 0, title, titleZhHant, titleZhHans, null, null, "", null, null,
    null, null, null, null, false, false, true, false, Date(), Date(),
  )

  /**
   * Each entry uses the four-argument constructor, so setId and index are 0, the image URL is
   * empty, enabled is false and publishable is true.
   */
  companion object {
    val statics = listOf(
      PhotoPlaceholder(9997, "Attach the tag on your items and re-upload all of the photos", "把物品加上扣子並重新上傳所有相片", "把物品加上扣子并重新上传所有相片"),
      PhotoPlaceholder(9999, "Clearer photos needed to authenticate", "需要清晰的圖片", "需要清晰的图片"),
      PhotoPlaceholder(9998, "Please use camera flash", "請用閃光燈", "请用闪光灯"),
      PhotoPlaceholder(9896, "Upload a clear photo of the full item with the Authentication Tag (QR code & number clearly visible).", "請上傳一張清晰照片，展示商品全貌及 Authentication Tag（二維碼和編號需清晰可見）。", "请上传一张清晰照片，展示商品全貌及 Authentication Tag（二维码和编号需清晰可见）。"),
      PhotoPlaceholder(9997, "Zipper Pull Logo", "拉板刻字", "拉板刻字"),
      PhotoPlaceholder(9996, "Studded Logo", "鉚釘刻字", "铆钉刻字"),
      PhotoPlaceholder(9995, "Metal Logo", "金屬刻字", "金属刻字"),
      PhotoPlaceholder(9994, "Clasp Logo", "按扣刻字", "按扣刻字"),
      PhotoPlaceholder(9993, "Feet Logo", "底釘刻字", "底钉刻字"),
      PhotoPlaceholder(9992, "Screws", "螺絲", "螺丝"),
      PhotoPlaceholder(9991, "Strap Metal Logo", "肩帶金屬刻字", "肩带金属刻字"),
      PhotoPlaceholder(9990, "Place of Origin", "產地", "产地"),
      PhotoPlaceholder(9989, "Zipper Teeth", "拉鏈牙齒", "拉链牙齿"),
      PhotoPlaceholder(9988, "Magnetic Snap", "吸扣", "吸扣"),
      PhotoPlaceholder(9987, "Clasp", "按扣", "按扣"),
      PhotoPlaceholder(9986, "Interior Logo", "內側logo", "内侧logo"),
      PhotoPlaceholder(9985, "Front and Back of Washing Label of each page", "水洗標籤每一頁正反面", "水洗标签每一页正反面"),
      PhotoPlaceholder(9984, "Zipper Base Back", "拉鏈底座背面", "拉链底座背面"),
      PhotoPlaceholder(9983, "Metal Buckle", "金屬按鈕扣", "金属按钮扣"),
      PhotoPlaceholder(9982, "Metal Engraving", "金屬刻字", "金属刻字"),
      PhotoPlaceholder(9981, "Drawstring Engraving", "抽繩刻字", "抽绳刻字"),
      PhotoPlaceholder(9980, "Close-up of Front and Back View of The Collar Label", "領標正反面高清近拍圖", "领标正反面高清近拍图"),
      PhotoPlaceholder(9979, "Close-up of Each Side of The Washing Label", "水洗標每一面高清近拍圖", "水洗标每一面高清近拍图"),
      PhotoPlaceholder(9939, "Please flatten the area that requires additional photos and re-take.", "鋪平要求補圖部位，對正拍攝", "铺平要求补图部位，对正拍摄"),
    )
  }

  /**
   * position is this slot's place in others, while uploads holds slot index values rather than
   * list positions.
   */
  fun shouldShow(position: Int, others: List<PhotoPlaceholder>, uploads: Set<Int>): Boolean {
    // The slot shows if it is enabled, if it is first in the list, if the entry before it is
    // enabled, or if the slot numbered one below this one's index has an upload. getOrNull keeps
    // position 0 and out-of-range positions from throwing.
    if (enabled || position == 0 ||
      others.getOrNull(position - 1)?.enabled.isTruthy() || uploads.contains(this.index - 1)
    ) return true

    // Keeps the entries from position to the end of the list, and this slot is one of them.
    val additionalPlaceholders = others.filterIndexed { index, _ ->
      if (index >= position) true else false
    }

    // This list is empty only when position is at or past the end of others.
    if (additionalPlaceholders.isEmpty()) return false
    // Each entry's index field is checked, not its place in the list. For example, with position 3
    // and uploads {5}, the result is true if others[4].index is 5.
    for (placeholder in additionalPlaceholders) {
      if (uploads.contains(placeholder.index)) return true
    }
    // The slot stays hidden when no later slot has an upload.
    return false
  }

}
