/*
 * Carries the six arguments of the lottery-tickets dialog through navigation and saved state.
 * toBundle and toSavedStateHandle write each field under a fixed string key, and the companion's
 * fromBundle and fromSavedStateHandle read the same keys back. A missing key falls back to the
 * constructor's default (0, false or null), so an object written and then read through either
 * container comes back equal. The lottery value is stored as Parcelable or Serializable depending
 * on which interface Lottery implements, tested at runtime on the class.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.Lottery
import java.io.Serializable

/**
 * These defaults match the fallbacks in both read methods, so GotLotteryTicketsDialogArgs() equals
 * the result of fromBundle on an empty Bundle.
 */
data class GotLotteryTicketsDialogArgs(
  val newTicketCount: Int = 0,
  val referralReward: Int = 0,
  val ticketLimit: Int = 0,
  val userTicketCount: Int = 0,
  val viewMyTickets: Boolean = false,
  val lottery: Lottery? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("newTicketCount", this.newTicketCount)
    result.putInt("referralReward", this.referralReward)
    result.putInt("ticketLimit", this.ticketLimit)
    result.putInt("userTicketCount", this.userTicketCount)
    result.putBoolean("viewMyTickets", this.viewMyTickets)
    // The test runs on the Lottery class, not on the value, so a null lottery is still written
    // under "lottery" as a null entry. If Lottery implements neither interface, the key is left
    // out and fromBundle then yields null.
    if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
      result.putParcelable("lottery", this.lottery as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
      result.putSerializable("lottery", this.lottery as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("newTicketCount", this.newTicketCount)
    result.set("referralReward", this.referralReward)
    result.set("ticketLimit", this.ticketLimit)
    result.set("userTicketCount", this.userTicketCount)
    result.set("viewMyTickets", this.viewMyTickets)
    // This is the same class test as in toBundle. SavedStateHandle keeps the value itself, so the
    // branch only decides which type the value is cast to.
    if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
      result.set("lottery", this.lottery as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
      result.set("lottery", this.lottery as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GotLotteryTicketsDialogArgs {
      // The class loader is set before any read so that a Parcelable Lottery can be unmarshalled
      // with the app's own classes.
      bundle.setClassLoader(GotLotteryTicketsDialogArgs::class.java.classLoader)
      val __newTicketCount : Int
      // containsKey tells a missing key from a stored value. Both cases give 0 here, so an empty
      // Bundle yields newTicketCount 0.
      if (bundle.containsKey("newTicketCount")) {
        __newTicketCount = bundle.getInt("newTicketCount")
      } else {
        __newTicketCount = 0
      }
      val __referralReward : Int
      if (bundle.containsKey("referralReward")) {
        __referralReward = bundle.getInt("referralReward")
      } else {
        __referralReward = 0
      }
      val __ticketLimit : Int
      if (bundle.containsKey("ticketLimit")) {
        __ticketLimit = bundle.getInt("ticketLimit")
      } else {
        __ticketLimit = 0
      }
      val __userTicketCount : Int
      if (bundle.containsKey("userTicketCount")) {
        __userTicketCount = bundle.getInt("userTicketCount")
      } else {
        __userTicketCount = 0
      }
      val __viewMyTickets : Boolean
      if (bundle.containsKey("viewMyTickets")) {
        __viewMyTickets = bundle.getBoolean("viewMyTickets")
      } else {
        __viewMyTickets = false
      }
      val __lottery : Lottery?
      if (bundle.containsKey("lottery")) {
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java) ||
            Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          // bundle.get returns an untyped value, and this cast throws ClassCastException if the
          // stored object is not a Lottery.
          __lottery = bundle.get("lottery") as Lottery?
        } else {
          throw UnsupportedOperationException(Lottery::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lottery = null
      }
      return GotLotteryTicketsDialogArgs(__newTicketCount, __referralReward, __ticketLimit, __userTicketCount,
          __viewMyTickets, __lottery)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GotLotteryTicketsDialogArgs {
      // The local is nullable so a stored null can be caught. Unlike fromBundle, a key that is
      // present but null throws IllegalArgumentException instead of falling back to 0, because the
      // constructor field cannot be null.
      val __newTicketCount : Int?
      if (savedStateHandle.contains("newTicketCount")) {
        __newTicketCount = savedStateHandle["newTicketCount"]
        if (__newTicketCount == null) {
          throw IllegalArgumentException("Argument \"newTicketCount\" of type integer does not support null values")
        }
      } else {
        __newTicketCount = 0
      }
      val __referralReward : Int?
      if (savedStateHandle.contains("referralReward")) {
        __referralReward = savedStateHandle["referralReward"]
        if (__referralReward == null) {
          throw IllegalArgumentException("Argument \"referralReward\" of type integer does not support null values")
        }
      } else {
        __referralReward = 0
      }
      val __ticketLimit : Int?
      if (savedStateHandle.contains("ticketLimit")) {
        __ticketLimit = savedStateHandle["ticketLimit"]
        if (__ticketLimit == null) {
          throw IllegalArgumentException("Argument \"ticketLimit\" of type integer does not support null values")
        }
      } else {
        __ticketLimit = 0
      }
      val __userTicketCount : Int?
      if (savedStateHandle.contains("userTicketCount")) {
        __userTicketCount = savedStateHandle["userTicketCount"]
        if (__userTicketCount == null) {
          throw IllegalArgumentException("Argument \"userTicketCount\" of type integer does not support null values")
        }
      } else {
        __userTicketCount = 0
      }
      val __viewMyTickets : Boolean?
      if (savedStateHandle.contains("viewMyTickets")) {
        __viewMyTickets = savedStateHandle["viewMyTickets"]
        if (__viewMyTickets == null) {
          throw IllegalArgumentException("Argument \"viewMyTickets\" of type boolean does not support null values")
        }
      } else {
        __viewMyTickets = false
      }
      val __lottery : Lottery?
      if (savedStateHandle.contains("lottery")) {
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java) ||
            Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          // There is no null check here because lottery is nullable. The typed read still expects
          // the stored object to be a Lottery.
          __lottery = savedStateHandle["lottery"]
        } else {
          throw UnsupportedOperationException(Lottery::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lottery = null
      }
      // After the null checks above, the nullable locals are smart-cast to Int and Boolean for the
      // constructor.
      return GotLotteryTicketsDialogArgs(__newTicketCount, __referralReward, __ticketLimit, __userTicketCount,
          __viewMyTickets, __lottery)
    }
  }
}
