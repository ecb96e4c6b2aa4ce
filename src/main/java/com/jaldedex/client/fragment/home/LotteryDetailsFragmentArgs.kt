/*
 * Holds the arguments of the lottery details screen and converts them to and from a Bundle or a
 * SavedStateHandle. The to-methods write four fixed keys, and the from-methods read those same
 * keys back. Any key that is missing falls back to its default: 0, null, -1 or false. The Bundle
 * path treats absence as the only special case. The SavedStateHandle path also rejects an explicit
 * null stored for a primitive argument.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.Lottery
import java.io.Serializable

/**
 * The constructor defaults must stay equal to the fallbacks in fromBundle and
 * fromSavedStateHandle, or a round trip of default values would change them.
 */
data class LotteryDetailsFragmentArgs(
  public val lotteryId: Int = 0,
  public val lottery: Lottery? = null,
  public val newTicketCount: Int = -1,
  public val viewMyTickets: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("lotteryId", this.lotteryId)
    // If Lottery is neither Parcelable nor Serializable, no "lottery" entry is written, and
    // fromBundle then yields null.
    if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
      result.putParcelable("lottery", this.lottery as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
      result.putSerializable("lottery", this.lottery as Serializable?)
    }
    result.putInt("newTicketCount", this.newTicketCount)
    result.putBoolean("viewMyTickets", this.viewMyTickets)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal object.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("lotteryId", this.lotteryId)
    if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
      result.set("lottery", this.lottery as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
      result.set("lottery", this.lottery as Serializable?)
    }
    result.set("newTicketCount", this.newTicketCount)
    result.set("viewMyTickets", this.viewMyTickets)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): LotteryDetailsFragmentArgs {
      // The class loader is set before any read, so the Bundle can unparcel Lottery using the
      // app's classes rather than the system loader.
      bundle.setClassLoader(LotteryDetailsFragmentArgs::class.java.classLoader)
      val __lotteryId : Int
      // A missing key gives the default 0. Checking containsKey first keeps an absent key apart
      // from a stored 0, though both give the same result here.
      if (bundle.containsKey("lotteryId")) {
        __lotteryId = bundle.getInt("lotteryId")
      } else {
        __lotteryId = 0
      }
      val __lottery : Lottery?
      if (bundle.containsKey("lottery")) {
        // When the key is present but Lottery supports neither form, this throws instead of
        // returning null.
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java) ||
            Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          // The cast keeps a stored null as null; a value of another type would throw
          // ClassCastException.
          __lottery = bundle.get("lottery") as Lottery?
        } else {
          throw UnsupportedOperationException(Lottery::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lottery = null
      }
      val __newTicketCount : Int
      // For example, a Bundle holding only lotteryId = 5 gives (5, null, -1, false).
      if (bundle.containsKey("newTicketCount")) {
        __newTicketCount = bundle.getInt("newTicketCount")
      } else {
        __newTicketCount = -1
      }
      val __viewMyTickets : Boolean
      if (bundle.containsKey("viewMyTickets")) {
        __viewMyTickets = bundle.getBoolean("viewMyTickets")
      } else {
        __viewMyTickets = false
      }
      return LotteryDetailsFragmentArgs(__lotteryId, __lottery, __newTicketCount, __viewMyTickets)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LotteryDetailsFragmentArgs {
      // The value is nullable because SavedStateHandle lookups return T?. A key that is present
      // but holds null throws, while a missing key takes the default.
      val __lotteryId : Int?
      if (savedStateHandle.contains("lotteryId")) {
        __lotteryId = savedStateHandle["lotteryId"]
        if (__lotteryId == null) {
          throw IllegalArgumentException("Argument \"lotteryId\" of type integer does not support null values")
        }
      } else {
        __lotteryId = 0
      }
      val __lottery : Lottery?
      if (savedStateHandle.contains("lottery")) {
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java) ||
            Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          // The value's type is taken from the declared type of __lottery, and it is not checked
          // here.
          __lottery = savedStateHandle["lottery"]
        } else {
          throw UnsupportedOperationException(Lottery::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lottery = null
      }
      val __newTicketCount : Int?
      if (savedStateHandle.contains("newTicketCount")) {
        __newTicketCount = savedStateHandle["newTicketCount"]
        if (__newTicketCount == null) {
          throw IllegalArgumentException("Argument \"newTicketCount\" of type integer does not support null values")
        }
      } else {
        __newTicketCount = -1
      }
      val __viewMyTickets : Boolean?
      if (savedStateHandle.contains("viewMyTickets")) {
        // For example, a handle mapping "viewMyTickets" to null throws, while a handle without
        // that key gives false.
        __viewMyTickets = savedStateHandle["viewMyTickets"]
        if (__viewMyTickets == null) {
          throw IllegalArgumentException("Argument \"viewMyTickets\" of type boolean does not support null values")
        }
      } else {
        __viewMyTickets = false
      }
      // The smart-casted non-null values are passed on, so the constructor receives plain Int and
      // Boolean.
      return LotteryDetailsFragmentArgs(__lotteryId, __lottery, __newTicketCount, __viewMyTickets)
    }
  }
}
