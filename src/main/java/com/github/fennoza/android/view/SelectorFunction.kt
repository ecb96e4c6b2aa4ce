/*
 * Applies one small function to a single argument, picked by the integer passed at construction.
 * The selector is the only state and never changes, so one instance always runs the same branch.
 * Branches either convert the argument to a string or other value, return it unchanged, or change
 * a model object in place and return Unit.
 */
package com.github.fennoza.android.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.TextView

import app.util.ViewHelper
import com.github.fennoza.android.R
import com.github.fennoza.android.util.getDimensionPixelSize
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.Views
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.model.MaskedAuthenticatorProfile
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestImage
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.UserProfile

import kotlin.collections.IndexedValue
import kotlin.sequences.Sequence

// Several small lambda bodies merged into one class; the selector picks which one runs.
class SelectorFunction(val selector: Int): Function1<Any?, Any?> {
    /**
     * Each branch first casts v to the type it expects, so a mismatched argument throws instead of
     * falling through. Any selector outside 0 to 28 reaches the else branch, which treats v as a
     * CharSequence.
     */
    override fun invoke(v: Any?) : Any? {
        return when (selector) {
            0 -> (v as DatePickerDialog).also { DateInputEditText.Companion }
            1 -> (v as TimePickerDialog).also { TimeInputEditText.Companion }
            2 -> {
                // Only checks the type and returns Unit; nothing is read or changed.
                v as Request
                Unit
            }
            3 -> {
                // Destructuring reads the first two elements, so a list with fewer than two
                // throws; for example ["id", "bad"] gives "id: bad".
                val (k, message) = v as List<Any?>
                "$k: $message"
            }
            4 -> {
                val (k, message) = v as List<Any?>
                "$k: $message"
            }
            // Masking with 0xFF turns a signed byte into 0–255 before formatting, so -1 gives "FF"
            // and 10 gives "0A".
            5 -> "%02X".format((v as Byte).toInt() and 0xFF)
            6 -> (v as TextView).let {
                Views.setViewMarginTop(it, it.getDimensionPixelSize(R.dimen.margin_padding_from_outside_lessest))
                Unit
            }
            // A null bookmarked counts as false, so the first toggle sets true. The count follows
            // the new state and is floored at 0, for example 0 to 1 and back to 0. A null count
            // stays null.
            7 -> (v as MarketplaceListing).run {
                bookmarked = bookmarked != true
                bookmarkCount = bookmarkCount
                    ?.let { if (bookmarked == true) it.inc() else it.dec() }
                    ?.coerceAtLeast(0)
            }
            8 -> {
                v as MarketplaceReview
                Unit
            }
            9 -> {
                v as MarketplaceReview
                Unit
            }
            10 -> {
                v as FollowProfile
                Unit
            }
            11 -> (v as TextView).let {
                Views.setViewMarginTop(it, it.getDimensionPixelSize(R.dimen.margin_padding_from_outside_lessest))
                Unit
            }
            12 -> (v as SocialPost).run { commentCount = commentCount.inc() }
            13 -> (v as SocialPost).run {
                liked = liked != true
                // Unlike case 7, no lower bound is applied to likeCount.
                likeCount = if (liked == true) likeCount + 1 else likeCount - 1
            }
            14 -> (v as SocialPost).run {
                // The user object is flipped in place; a null user stays null.
                user = user?.apply { following = following != true }
            }
            15 -> {
                v as UserProfile
                Unit
            }
            16 -> (v as Request).run { read = true }
            17 -> (v as MaskedAuthenticatorProfile).name
            18 -> (v as String?) ?: ""
            19 -> (v as String?) ?: ""
            // Each marked URL becomes a RequestImage built from the source, its index and the URL,
            // with the source appended last. When there are no marked URLs, the result is the
            // source alone.
            20 -> (v as RequestImage).let {
                (it._markedImageUrls?.mapIndexed { index, str -> RequestImage(it, index, str) }
                    ?.takeIfTruthy()?.plus(listOf(it)) ?: listOf(it))
            }
            // Blank URLs are dropped before indexing, so ["a", " ", "b"] gets indexes 0 and 1. A
            // null URL list returns null.
            21 -> (v as RequestImage).let {
                (it._markedImageUrls?.filterNot(String::isBlank)
                    ?.mapIndexed { index, str -> RequestImage(it, index, str) })
            }
            22 -> ViewHelper.concat(
                "-",
                (v as String).trim()
            )
            23 -> (v as Sequence<*>).iterator()
            24 -> (v as Iterable<*>).iterator()
            25 -> v
            26 -> (v as IndexedValue<*>).value
            // Returns true only for null.
            27 -> v?.let { false } ?: true
            28 -> v as String
            else -> (v as CharSequence).toString()
        }
    }
}
