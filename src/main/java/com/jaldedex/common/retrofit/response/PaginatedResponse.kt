/*
 * Holds a page of results with nullable total, limit and offset metadata, and writes it to a
 * Parcel by hand. The reader constructor must consume values in exactly the order writeToParcel
 * writes them.
 */
package com.jaldedex.common.retrofit.response

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedResponse<T : Parcelable>(
    var total: Int?,
    var limit: Int?,
    var offset: Int?,
    var data: List<T>
) : Parcelable {
    constructor() : this(null, null, null, emptyList())

    constructor(total: Int?, limit: Int?, offset: Int?) : this(total, limit, offset, emptyList())

    /**
     * Merges pages by summing each metadata field, treating null as 0, and concatenating the data
     * in list order. For example, offsets 0 and 10 give 10.
     */
    constructor(list: List<PaginatedResponse<T>>) : this(
        list.sumOf { it.total ?: 0 },
        list.sumOf { it.limit ?: 0 },
        list.sumOf { it.offset ?: 0 },
        list.map { it.data }.flatten()
    )

    /**
     * This delegates to the empty constructor first, then overwrites every property. The element
     * class is read only when count is positive, matching the writer.
     */
    constructor (parcel: Parcel) : this() {
        val total = parcel.readValue(Int::class.java.classLoader) as? Int
        val limit = parcel.readValue(Int::class.java.classLoader) as? Int
        val offset = parcel.readValue(Int::class.java.classLoader) as? Int
        val count = parcel.readInt()
        Log.v("javaClass", "reading ${parcel.dataSize()}")
        val data =
            if (count > 0) {
                // The element class precedes the list so its class loader can be used for reading
                val dataClass = parcel.readSerializable() as Class<*>
                val list = mutableListOf<T>()
                parcel.readList(list, dataClass.classLoader)
                list
            } else {
                emptyList()
            }
        this.total = total
        this.limit = limit
        this.offset = offset
        this.data = data
    }

    /**
     * For example, offset 20 with 10 items and total 50 gives 30 < 50, which is true. A null total
     * always gives false.
     */
    fun hasNext(): Boolean = (offset ?: 0) + data.size < (total ?: 0)

    /**
     * Copies the metadata with an empty data list, so the element type can become Parcelable.
     */
    fun metaOnly(): PaginatedResponse<Parcelable> = PaginatedResponse(total, limit, offset)

    /**
     * An empty list writes only a count of 0 and no class. Otherwise the class of the first item
     * is written for the reader's class loader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val dataSize = dest.dataSize()
        dest.writeValue(total)
        dest.writeValue(limit)
        dest.writeValue(offset)
        if (data.isEmpty()) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(data.size)
        val dataClass = data.first()::class.java
        val className = dataClass.simpleName

        Log.v(
            "PaginatedResponse",
            "writing PaginatedResponse<$className>($total, $limit, $offset, List(${data.size}))"
        )
        dest.writeSerializable(dataClass)
        dest.writeList(data)
        Log.v(
            "PaginatedResponse",
            "${dest.dataSize() - dataSize} bytes written -> ${dest.dataSize()}/${dest.dataCapacity()}"
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator fixes T to Parcelable, so restored pages have that element type.
     */
    companion object CREATOR : Parcelable.Creator<PaginatedResponse<Parcelable>> {
        override fun createFromParcel(parcel: Parcel): PaginatedResponse<Parcelable> {
            return PaginatedResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaginatedResponse<Parcelable>?> {
            return arrayOfNulls(size)
        }
    }
}
