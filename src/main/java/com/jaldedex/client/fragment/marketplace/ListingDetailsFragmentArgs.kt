/*
 * Carries three navigation arguments for a listing details screen: an integer id, an optional
 * MarketplaceListing and an optional string, defaulting to 0, null and null. toBundle and
 * toSavedStateHandle write each value under a fixed key, and fromBundle and fromSavedStateHandle
 * read the same keys back, so the key strings must stay identical on both sides. A key missing on
 * read falls back to the constructor default. The listing object is stored as Parcelable or
 * Serializable, chosen by inspecting the model class at run time.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.MarketplaceListing
import java.io.Serializable

/**
 * Every parameter has a default, so a caller can supply only the id, only the listing or only
 * listingSid; nothing here requires any of them to be set.
 */
data class ListingDetailsFragmentArgs(val listingId: Int = 0, val listing: MarketplaceListing? = null, val listingSid: String? = null) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingDetailsFragmentArgs) return false

        // Compares the same three properties that hashCode combines, so equal instances always
        // produce equal hashes.
        return if (listingId != other.listingId) false
        else if (listing != other.listing) false
        else if (listingSid != other.listingSid) false
        else true
    }

    override fun hashCode(): Int {
        var result = listingId.hashCode()
        // A null property contributes 0; for example listingId 5 with listing and listingSid both
        // null gives 5, then 31*5 = 155, then 31*155 = 4805.
        result = 31 * result + (listing?.hashCode() ?: 0)
        result = 31 * result + (listingSid?.hashCode() ?: 0)
        return result
    }

    /**
     * @return a [Bundle] of [NavArgs]
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("listingId", this.listingId)
        // Parcelable is checked first, so a model implementing both interfaces is stored as
        // Parcelable; if it implements neither, no "listing" key is written and a later read
        // yields null.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            bundle.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
            bundle.putSerializable("listing", this.listing as Serializable?)
        }
        bundle.putString("listingSid", this.listingSid)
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
        savedStateHandle["listingSid"] = this.listingSid
        return savedStateHandle
    }

    companion object {
        /**
         * @return a instance of [NavArgs] from a [Bundle]
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListingDetailsFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild the listing object
            // from the app's own classes.
            bundle.setClassLoader(ListingDetailsFragmentArgs::class.java.classLoader)
            var listingSid: String? = null
            val listingId : Int = if (bundle.containsKey("listingId")) {
                bundle.getInt("listingId")
            } else {
               0
            }
            val listing : MarketplaceListing? = if (bundle.containsKey("listing")) {
                if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
                    Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    // The value is cast straight to the model type, so anything of another type
                    // stored under "listing" fails with ClassCastException.
                    bundle["listing"] as MarketplaceListing?
                } else {
                    throw UnsupportedOperationException(MarketplaceListing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            if (bundle.containsKey("listingSid")) {
                listingSid = bundle.getString("listingSid")
            }
            return ListingDetailsFragmentArgs(listingId, listing, listingSid)
        }

        /**
         * @return a instance of [NavArgs] from a [SavedStateHandle]
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListingDetailsFragmentArgs {
            var listingSid: String? = null
            val listingId : Int = if (savedStateHandle.contains("listingId")) {
                // A null stored under "listingId" is rejected with IllegalArgumentException,
                // whereas an absent key quietly becomes 0.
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
            if (savedStateHandle.contains("listingSid")) {
                // This can still be null, because toSavedStateHandle writes the key even when
                // listingSid is null.
                listingSid = savedStateHandle["listingSid"]
            }
            return ListingDetailsFragmentArgs(listingId, listing, listingSid)
        }
    }
}
