/*
 * Parcelable request body for submitting up to ten survey answers, with one nullable field per
 * question. The answers can be set directly or filled by position from an array.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.github.fennoza.android.util.takeIfTruthy
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PostMeSurvey(
    @Json(name = "survey_id") var surveyId: Int,
    var q1: String? = null,
    var q2: String? = null,
    var q3: String? = null,
    var q4: String? = null,
    var q5: String? = null,
    var q6: String? = null,
    var q7: String? = null,
    var q8: String? = null,
    var q9: String? = null,
    var q10: String? = null
) : Parcelable {

    /**
     * Position i of answers fills q(i+1). getOrNull leaves the later questions null when the array
     * is shorter, and entries past the tenth are ignored. For example, a three-item array sets q1
     * to q3 and leaves q4 to q10 null. Each value that is present still passes through
     * takeIfTruthy before it is stored.
     */
    constructor(surveyId: Int, answers: Array<String>) : this(surveyId) {
        q1 = answers.getOrNull(0)?.takeIfTruthy()
        q2 = answers.getOrNull(1)?.takeIfTruthy()
        q3 = answers.getOrNull(2)?.takeIfTruthy()
        q4 = answers.getOrNull(3)?.takeIfTruthy()
        q5 = answers.getOrNull(4)?.takeIfTruthy()
        q6 = answers.getOrNull(5)?.takeIfTruthy()
        q7 = answers.getOrNull(6)?.takeIfTruthy()
        q8 = answers.getOrNull(7)?.takeIfTruthy()
        q9 = answers.getOrNull(8)?.takeIfTruthy()
        q10 = answers.getOrNull(9)?.takeIfTruthy()
    }

}
