/*
 * Builds a Profile for a review authenticator whose display name is composed once in the
 * superclass constructor call. The admin id shows the app's own name. Other ids use the
 * _authenticator_x format with the id as the second argument.
 */
package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.s
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.model.i18n.LocalizedString
import kotlinx.parcelize.Parcelize

@Parcelize
class MaskedAuthenticatorProfile(
        private val authenticatorId: Int? = ADMIN_ID,
        private val authenticatorName: String? = null,
        private val authenticatorUsername: String? = null,
        private val authenticatorHeadline: LocalizedString? = null,
        private val authenticatorProfileImageUrl: String? = null,
) : Profile(
        name = if (authenticatorId == ADMIN_ID) {
            // The admin authenticator is shown as the app itself
            s(R.string.legit_app)
        } else if (!authenticatorName.isNullOrBlank() &&
                authenticatorHeadline != null &&
                !authenticatorHeadline.en.isNullOrBlank()) {
            // Used only when the name is non-blank and the English headline is non-blank, so "Ann"
            // with "Expert" and id 42 passes "Ann, Expert\n" and "42".
            f(
                    R.string._authenticator_x,
                    buildString {
                        append(authenticatorName)
                        append(", ")
                        append(authenticatorHeadline.en)
                        append('\n')
                    },
                    authenticatorId.toString()
            ).replace("\\n\\s".toRegex(), "\n")
        } else {
            // Used when the name is blank or the headline is missing or blank. A null name becomes
            // an empty string and the headline is left out.
            f(
                    R.string._authenticator_x,
                    authenticatorName.orEmpty(),
                    authenticatorId.toString()
            )
        },
        username = authenticatorUsername,
        headline = authenticatorHeadline,
        _profileImageUrl = authenticatorProfileImageUrl
) {

    init {
        // Set after the Profile constructor has run, so this placeholder replaces whatever image
        // the superclass set.
        _profileImagePlaceholder = R.drawable.placeholder_authenticator
    }

    companion object {
        const val ADMIN_ID = 28
    }
}
