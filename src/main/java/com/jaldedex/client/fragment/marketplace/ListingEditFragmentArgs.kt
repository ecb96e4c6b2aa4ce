/*
 * Carries the navigation arguments for a listing edit screen: a listing id with an optional
 * MarketplaceListing, and a request id with an optional Request, where ids default to 0 and
 * objects to null. toBundle and toSavedStateHandle store the four values under fixed keys, and
 * fromBundle and fromSavedStateHandle read those keys back, substituting defaults for any that are
 * absent. Each object type is handled on its own, stored as Parcelable when its class implements
 * it and otherwise as Serializable. The key strings on the write and read sides must match for a
 * value to survive the round trip.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * Two independent id and object pairs; nothing ties requestId to request or listingId to listing,
 * so either id may be set without its object.
 */
data class ListingEditFragmentArgs(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val requestId: Int = 0,
    val request: Request? = null
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingEditFragmentArgs) return false

        return if (listingId != other.listingId) false
        else if (listing != other.listing) false
        else if (requestId != other.requestId) false
        else request == other.request
    }

    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + (listing?.hashCode() ?: 0)
        // Ids are mixed in as plain ints; for listingId 2, requestId 3 and both objects null the
        // hash runs 2, then 62, then 31*62+3 = 1925, then 31*1925 = 59675.
        result = 31 * result + requestId.hashCode()
        result = 31 * result + (request?.hashCode() ?: 0)
        return result
    }

    /**
     * @return a [Bundle] of [NavArgs]
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            bundle.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            bundle.putSerializable("listing", this.listing as Serializable?)
        }
        bundle.putInt("requestId", this.requestId)
        // Request gets its own Parcelable or Serializable check, separate from the listing's; a
        // Request class implementing neither leaves "request" unwritten, so a read returns null.
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
            bundle.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
            bundle.putSerializable("request", this.request as Serializable?)
        }
        return bundle
    }

    /**
     * @return a [SavedStateHandle] containing [NavArgs]
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["listingId"] = this.listingId
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            savedStateHandle["listing"] = this.listing as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            savedStateHandle["listing"] = this.listing as Serializable?
        }
        savedStateHandle["requestId"] = this.requestId
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
            savedStateHandle["request"] = this.request as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
            savedStateHandle["request"] = this.request as Serializable?
        }
        return savedStateHandle
    }

    companion object {
        /**
         * @return a instance of [NavArgs] from a [Bundle]
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListingEditFragmentArgs {
            // Sets the class loader before reading so the listing and request objects can be
            // rebuilt from the app's classes.
            bundle.setClassLoader(ListingEditFragmentArgs::class.java.classLoader)
            // The request fields start at their defaults and are overwritten only when their keys
            // are present, which yields the same defaults as the if-expressions used for the
            // listing fields.
            var requestId = 0
            var request: Request? = null
            val listingId : Int = if (bundle.containsKey("listingId")) {
                bundle.getInt("listingId")
            } else {
                0
            }
            val listing : MarketplaceListing? = if (bundle.containsKey("listing")) {
                if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
                    Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                   bundle["listing"] as MarketplaceListing?
                } else {
                    throw UnsupportedOperationException(MarketplaceListing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            if (bundle.containsKey("requestId")) {
                requestId = bundle.getInt("requestId")
            }
            if (bundle.containsKey("request")) {
                if (Parcelable::class.java.isAssignableFrom(Request::class.java) ||
                    Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    // Reached only when the key exists; a Request class implementing neither
                    // interface throws UnsupportedOperationException here, and a value of another
                    // type fails the cast.
                    request = bundle["request"] as Request?
                } else {
                    throw UnsupportedOperationException(Request::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ListingEditFragmentArgs(listingId, listing, requestId, request)
        }

        /**
         * @return a instance of [NavArgs] from a [SavedStateHandle]
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListingEditFragmentArgs {
            var requestId = 0
            var request: Request? = null
            val listingId : Int = if (savedStateHandle.contains("listingId")) {
                // A null stored under "listingId" throws IllegalArgumentException instead of
                // falling back to 0.
                savedStateHandle["listingId"] ?: throw IllegalArgumentException("Argument \"listingId\" of type integer does not support null values")
            } else{
                0
            }
            val listing : MarketplaceListing? = if (savedStateHandle.contains("listing")) {
                if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
                    Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    savedStateHandle["listing"]
                } else {
                    throw UnsupportedOperationException(MarketplaceListing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            if (savedStateHandle.contains("requestId")) {
                // Same null rule as listingId: a present key holding null is an error, while a
                // missing key leaves requestId at 0.
                requestId = savedStateHandle["requestId"] ?: throw IllegalArgumentException("Argument \"requestId\" of type integer does not support null values")
            }
            if (savedStateHandle.contains("request")) {
                if (Parcelable::class.java.isAssignableFrom(Request::class.java) ||
                    Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    // The typed get returns the stored object as Request, or null when the key was
                    // written with a null value, as toSavedStateHandle does for a null request.
                    request = savedStateHandle["request"]
                } else {
                    throw UnsupportedOperationException(Request::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ListingEditFragmentArgs(listingId, listing, requestId, request)
        }
    }
}
