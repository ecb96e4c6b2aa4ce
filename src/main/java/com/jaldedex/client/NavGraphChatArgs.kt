/*
 * Carries the arguments of the chat navigation destination and converts them to and from a Bundle
 * and a SavedStateHandle, using the same seven string keys in every direction. The writers,
 * toBundle and toSavedStateHandle, store every field. The readers, fromBundle and
 * fromSavedStateHandle, give any absent key the same default the constructor uses, so an instance
 * written and read back comes out equal. Object fields are stored as Parcelable or Serializable,
 * whichever the model class implements at runtime, with Parcelable checked first.
 */
package com.jaldedex.client

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * Every field has a default, so each id may stay 0 and each object null independently of the
 * others; viewPagerItem falls back to the chatsFragment resource id rather than 0.
 */
data class NavGraphChatArgs(
  val listingId: Int = 0,
  val listing: MarketplaceListing? = null,
  val requestId: Int = 0,
  val request: Request? = null,
  val chatId: Int = 0,
  val chat: Chat? = null,
  val viewPagerItem: Int = R.id.chatsFragment
) : NavArgs {
  /**
   * The casts are written against unrelated static types, hence the suppression; each cast only
   * runs in the branch whose isAssignableFrom check has shown that the model class implements that
   * interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Ints are always written, even when 0, so fromBundle never needs its int defaults for a
    // bundle built here.
    result.putInt("listingId", this.listingId)
    // Parcelable wins when a class implements both interfaces. A null listing is still written, so
    // the key exists and fromBundle reads it back as null. If the class implements neither
    // interface, no key is written, and fromBundle also yields null.
    if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.putParcelable("listing", this.listing as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.putSerializable("listing", this.listing as Serializable?)
    }
    result.putInt("requestId", this.requestId)
    if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
      result.putParcelable("request", this.request as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
      result.putSerializable("request", this.request as Serializable?)
    }
    result.putInt("chatId", this.chatId)
    if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
      result.putParcelable("chat", this.chat as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
      result.putSerializable("chat", this.chat as Serializable?)
    }
    result.putInt("viewPagerItem", this.viewPagerItem)
    return result
  }

  /**
   * Follows toBundle key for key but stores values through set, so the
   * Parcelable-before-Serializable choice only decides the static type the value is stored as.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("listingId", this.listingId)
    if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.set("listing", this.listing as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.set("listing", this.listing as Serializable?)
    }
    result.set("requestId", this.requestId)
    if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
      result.set("request", this.request as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
      result.set("request", this.request as Serializable?)
    }
    result.set("chatId", this.chatId)
    if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
      result.set("chat", this.chat as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
      result.set("chat", this.chat as Serializable?)
    }
    result.set("viewPagerItem", this.viewPagerItem)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NavGraphChatArgs {
      // The class loader has to be set before any Parcelable value is read; without it, a bundle
      // restored from a parcel may be unable to unmarshal the model classes.
      bundle.setClassLoader(NavGraphChatArgs::class.java.getClassLoader())
      var listingId: Int
      // A missing key gives the constructor default. For example, a bundle holding only chatId 7
      // yields listingId 0, requestId 0, all three objects null and viewPagerItem
      // R.id.chatsFragment.
      if (bundle.containsKey("listingId")) {
        listingId = bundle.getInt("listingId")
      } else {
        listingId = 0
      }
      val listing : MarketplaceListing?
      if (bundle.containsKey("listing")) {
        // The stored value is cast without checking its runtime type, so a value of another class
        // under this key fails here with ClassCastException. The exception below is thrown only
        // when the model class implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          listing = bundle.get("listing") as MarketplaceListing?
        } else {
          throw UnsupportedOperationException(MarketplaceListing::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        listing = null
      }
      var requestId: Int
      if (bundle.containsKey("requestId")) {
        requestId = bundle.getInt("requestId")
      } else {
        requestId = 0
      }
      val request : Request?
      if (bundle.containsKey("request")) {
        if (Parcelable::class.java.isAssignableFrom(Request::class.java) ||
            Serializable::class.java.isAssignableFrom(Request::class.java)) {
          request = bundle.get("request") as Request?
        } else {
          throw UnsupportedOperationException(Request::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        request = null
      }
      var chatId: Int
      if (bundle.containsKey("chatId")) {
        chatId = bundle.getInt("chatId")
      } else {
        chatId = 0
      }
      val chat : Chat?
      if (bundle.containsKey("chat")) {
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java) ||
            Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          chat = bundle.get("chat") as Chat?
        } else {
          throw UnsupportedOperationException(Chat::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        chat = null
      }
      val viewPagerItem : Int
      if (bundle.containsKey("viewPagerItem")) {
        viewPagerItem = bundle.getInt("viewPagerItem")
      } else {
        viewPagerItem = R.id.chatsFragment
      }
      return NavGraphChatArgs(listingId, listing, requestId, request, chatId, chat, viewPagerItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavGraphChatArgs {
      var listingId : Int?
      if (savedStateHandle.contains("listingId")) {
        // Unlike fromBundle, where getInt turns a null value into 0, an int key that exists with a
        // null value is rejected here, because a SavedStateHandle can hold null under any key.
        listingId = savedStateHandle.get<Int>("listingId")
        if (listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" of type integer does not support null values")
        }
      } else {
        listingId = 0
      }
      val listing : MarketplaceListing?
      if (savedStateHandle.contains("listing")) {
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          // Object keys accept null, so a key set from a null field reads back as null without
          // error.
          listing = savedStateHandle.get<MarketplaceListing?>("listing")
        } else {
          throw UnsupportedOperationException(MarketplaceListing::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        listing = null
      }
      var requestId : Int?
      if (savedStateHandle.contains("requestId")) {
        requestId = savedStateHandle.get<Int>("requestId")
        if (requestId == null) {
          throw IllegalArgumentException("Argument \"requestId\" of type integer does not support null values")
        }
      } else {
        requestId = 0
      }
      val request : Request?
      if (savedStateHandle.contains("request")) {
        if (Parcelable::class.java.isAssignableFrom(Request::class.java) ||
            Serializable::class.java.isAssignableFrom(Request::class.java)) {
          request = savedStateHandle.get<Request?>("request")
        } else {
          throw UnsupportedOperationException(Request::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        request = null
      }
      var chatId : Int?
      if (savedStateHandle.contains("chatId")) {
        chatId = savedStateHandle.get<Int>("chatId")
        if (chatId == null) {
          throw IllegalArgumentException("Argument \"chatId\" of type integer does not support null values")
        }
      } else {
        chatId = 0
      }
      val chat : Chat?
      if (savedStateHandle.contains("chat")) {
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java) ||
            Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          chat = savedStateHandle.get<Chat?>("chat")
        } else {
          throw UnsupportedOperationException(Chat::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        chat = null
      }
      var viewPagerItem : Int?
      if (savedStateHandle.contains("viewPagerItem")) {
        viewPagerItem = savedStateHandle.get<Int>("viewPagerItem")
        if (viewPagerItem == null) {
          throw IllegalArgumentException("Argument \"viewPagerItem\" of type integer does not support null values")
        }
      } else {
        // Absent keys fall back to the same defaults as in fromBundle, so both readers agree on
        // partial state.
        viewPagerItem = R.id.chatsFragment
      }
      return NavGraphChatArgs(listingId, listing, requestId, request, chatId, chat, viewPagerItem)
    }
  }
}
