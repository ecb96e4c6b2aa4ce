/*
 * Holds the arguments of the marketplace navigation graph and converts them to and from a Bundle
 * or a SavedStateHandle under the fixed keys "listingId", "listing", "listingSid" and "userId".
 * The two writers store every key, and the two companion readers take each key when it is present
 * or fall back to the constructor defaults when it is absent. The listing is stored as Parcelable
 * or as Serializable depending on which interface MarketplaceListing implements, checked by
 * reflection at runtime. A key renamed in one method must be renamed in all four, or the value
 * silently comes back as its default.
 */
package com.jaldedex.client

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.MarketplaceListing
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults 0, null, null and 0 are the same values the readers substitute for absent keys, so
 * an empty Bundle parses to NavGraphMarketplaceArgs().
 */
data class NavGraphMarketplaceArgs(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val listingSid: String? = null,
    val userId: Int = 0
) : NavArgs {
    /**
     * Every key is written, including a null listing or listingSid, so containsKey is true
     * afterwards and fromBundle reads back the stored null rather than taking its default branch.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("listingId", this.listingId)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; if it implements neither, no "listing" key is written and fromBundle yields
        // null.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            __outBundle.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            __outBundle.putSerializable("listing", this.listing as Serializable?)
        }
        __outBundle.putString("listingSid", this.listingSid)
        __outBundle.putInt("userId", this.userId)
        return __outBundle
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild the same field values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["listingId"] = this.listingId
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            __outSavedStateHandle["listing"] = this.listing as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            __outSavedStateHandle["listing"] = this.listing as Serializable?
        }
        __outSavedStateHandle["listingSid"] = this.listingSid
        __outSavedStateHandle["userId"] = this.userId
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavGraphMarketplaceArgs {
            // The class loader must be set before any read so that a parcelled MarketplaceListing
            // can be unmarshalled with the app's classes.
            bundle.classLoader = NavGraphMarketplaceArgs::class.java.classLoader
            val __listingId : Int
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getInt("listingId")
            } else {
                __listingId = 0
            }
            val __listing : MarketplaceListing?
            if (bundle.containsKey("listing")) {
                // The type check runs only when the key exists, so a missing listing never throws,
                // even for a type that is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    // The cast fails with ClassCastException if some other type was stored under
                    // "listing"; a stored null passes and gives null.
                    __listing = bundle.get("listing") as MarketplaceListing?
                } else {
                    throw UnsupportedOperationException(MarketplaceListing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __listing = null
            }
            val __listingSid : String?
            if (bundle.containsKey("listingSid")) {
                __listingSid = bundle.getString("listingSid")
            } else {
                __listingSid = null
            }
            val __userId : Int
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = 0
            }
            return NavGraphMarketplaceArgs(__listingId, __listing, __listingSid, __userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavGraphMarketplaceArgs {
            // Nullable because SavedStateHandle returns T?; an absent key gives 0, but a key
            // present with an explicit null throws below instead of defaulting.
            val __listingId : Int?
            if (savedStateHandle.contains("listingId")) {
                __listingId = savedStateHandle["listingId"]
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" of type integer does not support null values")
                }
            } else {
                __listingId = 0
            }
            val __listing : MarketplaceListing?
            if (savedStateHandle.contains("listing")) {
                if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    __listing = savedStateHandle["listing"]
                } else {
                    throw UnsupportedOperationException(MarketplaceListing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __listing = null
            }
            val __listingSid : String?
            if (savedStateHandle.contains("listingSid")) {
                // Unlike the Int fields, a stored null is accepted here and kept as null.
                __listingSid = savedStateHandle["listingSid"]
            } else {
                __listingSid = null
            }
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                __userId = 0
            }
            // Positional order must match the constructor: listingId, listing, listingSid, userId.
            return NavGraphMarketplaceArgs(__listingId, __listing, __listingSid, __userId)
        }
    }
}
