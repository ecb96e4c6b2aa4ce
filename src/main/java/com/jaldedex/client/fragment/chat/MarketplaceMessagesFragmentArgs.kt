/*
 * Carries four navigation arguments and converts them to and from a Bundle or a SavedStateHandle
 * under the keys "listingId", "listing", "chatId" and "chat". The writers check at runtime whether
 * each model class implements Parcelable or Serializable and store the object with the matching
 * call. The readers use the same check, give 0 or null for any absent key, and throw for an
 * unsupported class. Writers and readers must use the same key strings, or values are silently
 * lost.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.MarketplaceListing
import java.io.Serializable

/**
 * Every property has a default, so a caller can pass any subset; readers produce these same 0 and
 * null values when a key is absent.
 */
public data class MarketplaceMessagesFragmentArgs(
  public val listingId: Int = 0,
  public val listing: MarketplaceListing? = null,
  public val chatId: Int = 0,
  public val chat: Chat? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("listingId", this.listingId)
    // If MarketplaceListing implements neither interface, both branches are skipped and "listing"
    // is never written, so reading back gives null.
    if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      // The nullable cast lets a null listing through, so the key is still present with a null
      // value; fromBundle then sees the key and reads null.
      result.putParcelable("listing", this.listing as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.putSerializable("listing", this.listing as Serializable?)
    }
    result.putInt("chatId", this.chatId)
    // Chat uses the same Parcelable-first, then Serializable, choice as listing.
    if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
      result.putParcelable("chat", this.chat as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
      result.putSerializable("chat", this.chat as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The id is stored boxed, and fromSavedStateHandle rejects the key if it ever holds null.
    result.set("listingId", this.listingId)
    if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.set("listing", this.listing as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.set("listing", this.listing as Serializable?)
    }
    result.set("chatId", this.chatId)
    if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
      result.set("chat", this.chat as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
      result.set("chat", this.chat as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MarketplaceMessagesFragmentArgs {
      // Bundle needs a class loader that knows the app's model classes to unparcel a
      // MarketplaceListing or Chat; without one, reading those values can fail with
      // ClassNotFoundException.
      bundle.setClassLoader(MarketplaceMessagesFragmentArgs::class.java.classLoader)
      val __listingId : Int
      // A missing key gives 0, the same as the constructor default.
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getInt("listingId")
      } else {
        __listingId = 0
      }
      val __listing : MarketplaceListing?
      if (bundle.containsKey("listing")) {
        // This repeats the writer's check, so a present key for a class implementing neither
        // interface throws instead of being read as something else.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          // bundle.get returns whatever was stored, and the cast throws ClassCastException if
          // another type sits under "listing".
          __listing = bundle.get("listing") as MarketplaceListing?
        } else {
          throw UnsupportedOperationException(MarketplaceListing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __listing = null
      }
      val __chatId : Int
      if (bundle.containsKey("chatId")) {
        __chatId = bundle.getInt("chatId")
      } else {
        __chatId = 0
      }
      val __chat : Chat?
      if (bundle.containsKey("chat")) {
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java) ||
            Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          __chat = bundle.get("chat") as Chat?
        } else {
          throw UnsupportedOperationException(Chat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __chat = null
      }
      return MarketplaceMessagesFragmentArgs(__listingId, __listing, __chatId, __chat)
    }

    @JvmStatic
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MarketplaceMessagesFragmentArgs {
      // This is typed Int? because a SavedStateHandle can hold an explicit null; a present null
      // throws, while a missing key falls back to 0.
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
      val __chatId : Int?
      if (savedStateHandle.contains("chatId")) {
        __chatId = savedStateHandle["chatId"]
        if (__chatId == null) {
          throw IllegalArgumentException("Argument \"chatId\" of type integer does not support null values")
        }
      } else {
        __chatId = 0
      }
      val __chat : Chat?
      if (savedStateHandle.contains("chat")) {
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java) ||
            Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          __chat = savedStateHandle["chat"]
        } else {
          throw UnsupportedOperationException(Chat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __chat = null
      }
      // For example, a handle holding only "chatId" = 7 yields listingId 0, listing null, chatId 7
      // and chat null.
      return MarketplaceMessagesFragmentArgs(__listingId, __listing, __chatId, __chat)
    }
  }
}
