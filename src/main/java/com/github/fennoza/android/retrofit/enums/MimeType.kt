/*
 * Groups MIME types into Parcelable enums by their top-level type. Each constant pairs a file
 * extension with its full MIME string, which is held in a @Json annotation. Moshi uses that
 * annotation name in JSON, and toString returns the same string through reflection. Parcels carry
 * only the constant's name, and each CREATOR turns it back into the constant with valueOf, so both
 * sides must share the same constant names.
 */
package com.github.fennoza.android.retrofit.enums

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

@Suppress("EnumEntryName")
interface MimeType : Parcelable {

  val extension: String

  enum class Application(override val extension: String) : MimeType {
    @Json(name = "application/pdf") PDF(".pdf");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      // Writing the name instead of the ordinal keeps parcels valid when constants are reordered.
      out.writeString(name)
    }

    override fun toString(): String {
      // The MIME string comes from the constant's @Json annotation, so every new constant needs
      // one or this throws.
      return javaClass.getField(name).getAnnotation(Json::class.java)!!.name
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Application> {
        override fun newArray(size: Int): Array<Application?> = arrayOfNulls(size)
        // valueOf throws IllegalArgumentException if the parcel holds a name that is not in this
        // enum.
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
      }
    }
  }

  enum class Image(override val extension: String) : MimeType {
    @Json(name = "image/jpeg") JPEG(".jpg"),
    /**
     * JPEG and JPG share the .jpg extension, so the extension alone cannot tell them apart.
     */
    @Json(name = "image/jpg") JPG(".jpg"),
    @Json(name = "image/png") PNG(".png"),
    @Json(name = "image/webp") WEBP(".webp"),
    /**
     * WILDCARD covers any image type and has an empty extension, so appending it to a file name
     * adds nothing.
     */
    @Json(name = "image/*") WILDCARD("");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(name)
    }

    override fun toString(): String {
      return javaClass.getField(name).getAnnotation(Json::class.java)!!.name
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Image> {
        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
      }
    }
  }

  enum class Text(override val extension: String) : MimeType {
    @Json(name = "text/html") HTML(".html");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(name)
    }

    override fun toString(): String {
      return javaClass.getField(name).getAnnotation(Json::class.java)!!.name
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Text> {
        override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
      }
    }
  }

}
