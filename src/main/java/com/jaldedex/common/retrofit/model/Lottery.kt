/*
 * Holds one lottery as Moshi decodes it from JSON, and lets Android pass it between components as
 * a Parcelable. The _title, _subtitle, _description and _terms fields, with their language
 * variants, override properties of the Title, Subtitle, Description and Terms interfaces. status()
 * compares startedAt and endedAt with the device clock to pick a LotteryStatus. dateString()
 * switches on that result to choose a string resource and a date to pass to r.f. Each call reads
 * the clock again, so the same object can report a different status later.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.github.fennoza.android.moshi.StringList
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.util.f
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.R
import com.jaldedex.common.enums.LotteryStatus
import com.jaldedex.common.retrofit.model.i18n.Description
import com.jaldedex.common.retrofit.model.i18n.Subtitle
import com.jaldedex.common.retrofit.model.i18n.Terms
import com.jaldedex.common.retrofit.model.i18n.Title
import com.jaldedex.common.retrofit.model.image.Images
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class Lottery(
    override var id: Int,

    @Json(name = "uuid")
    var sid: String,

    var index: Int,
    var featured: Int,

    @Json(name = "title")
    override var _title: String,

    @Json(name = "title_tc")
    override var _titleZhHant: String?,

    @Json(name = "title_sc")
    override var _titleZhHans: String?,

    @Json(name = "title_ja")
    override var _titleJa: String?,

    @Json(name = "title_pl")
    override var _titlePl: String?,

    @Json(name = "subtitle")
    override var _subtitle: String?,

    @Json(name = "subtitle_tc")
    override var _subtitleZhHant: String?,

    @Json(name = "subtitle_sc")
    override var _subtitleZhHans: String?,

    @Json(name = "subtitle_ja")
    override var _subtitleJa: String?,

    @Json(name = "subtitle_pl")
    override var _subtitlePl: String?,

    @Json(name = "description")
    override var _description: String?,

    @Json(name = "description_tc")
    override var _descriptionZhHant: String?,

    @Json(name = "description_sc")
    override var _descriptionZhHans: String?,

    @Json(name = "description_ja")
    override var _descriptionJa: String?,

    @Json(name = "description_pl")
    override var _descriptionPl: String?,

    @Json(name = "terms")
    override var _terms: String?,

    @Json(name = "terms_tc")
    override var _termsZhHant: String?,

    @Json(name = "terms_sc")
    override var _termsZhHans: String?,

    @Json(name = "terms_ja")
    override var _termsJa: String?,

    @Json(name = "terms_pl")
    override var _termsPl: String?,

    @Json(name = "cover_image_url")
    var coverImageUrl: String?,

    @StringList
    @Json(name = "image_urls")
    override var _imageUrls: List<String>,

    @Json(name = "ticket_price")
    var ticketPrice: BigDecimal,

    @Json(name = "ticket_limit_per_user")
    var ticketLimit: Int,

    @Json(name = "prize_count")
    var prizeCount: Int,

    @Json(name = "participant_count")
    var participantCount: Int,

    @Json(name = "ticket_count")
    var ticketCount: Int,

    @Json(name = "started_at")
    var startedAt: Date?,

    @Json(name = "ended_at")
    var endedAt: Date?,

    @Json(name = "published_at")
    var publishedAt: Date?,

    @Json(name = "email_verification_reward")
    var emailVerificationReward: Int,

    @Json(name = "referrer_reward")
    var referrerReward: Int,

    @Json(name = "referee_reward")
    var refereeReward: Int,

    @Json(name = "referral_reward_limit")
    var referralRewardLimit: Int,

    @TinyintBool
    var `public`: Boolean,

    @TinyintBool
    var enabled: Boolean,

    @Json(name = "created_at")
    var createdAt: Date,

    @Json(name = "updated_at")
    var updatedAt: Date,

    @Json(name = "lottery_prize")
    var prizes: List<LotteryPrize>?,

    @Json(name = "user_free_joined")
    var userJoined: Boolean?,

    @Json(name = "user_ticket_count")
    var userTicketCount: Int?
) : Description, Images, IntId, Parcelable, Subtitle, Terms, Title {

    // Calls status() once and pairs the result with a date. IN_PROGRESS and COMPLETED both use
    // endedAt; SCHEDULED uses startedAt, which may be null.
    fun dateString(r: Resources): String {
        return when (status()) {
            LotteryStatus.IN_PROGRESS -> r.f(R.string.ends_at_x, endedAt)
            LotteryStatus.SCHEDULED -> r.f(R.string.starts_at_x, startedAt)
            LotteryStatus.COMPLETED -> r.f(R.string.ended_at_x, endedAt)
        }
    }

    fun status(): LotteryStatus {
        // One timestamp in epoch milliseconds is taken here and used for every comparison below.
        val currentDate = Calendar.getInstance().time
        val currentTime = currentDate.time

        // IN_PROGRESS needs both dates present and strictly around now. For example, start 100,
        // now 150 and end 200 gives IN_PROGRESS. A null startedAt skips this case even when the
        // end is in the future.
        endedAt?.time?.let {
            if (it.compareTo(currentTime) > 0) {
                startedAt?.time?.let { startedTime ->
                    if (startedTime.compareTo(currentTime) < 0) {
                        return LotteryStatus.IN_PROGRESS
                    }
                }
            }
        }

        // Only an end strictly before now counts as completed, so a lottery whose endedAt equals
        // the current millisecond is not COMPLETED.
        endedAt?.time?.let {
            if (it < currentTime) {
                return LotteryStatus.COMPLETED
            }
        }

        // A start strictly after now returns SCHEDULED here, whatever endedAt holds.
        startedAt?.time?.let {
            if (it > currentTime) {
                return LotteryStatus.SCHEDULED
            }
        }

        // Reached when no earlier rule matched, for example when both dates are null, or when
        // startedAt is past but endedAt is null or equals now. These cases also return SCHEDULED.
        return LotteryStatus.SCHEDULED
    }
}
