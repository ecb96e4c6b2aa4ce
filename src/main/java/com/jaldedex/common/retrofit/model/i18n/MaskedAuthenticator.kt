/*
 * Contract pairing an authenticator Profile with a writable, non-null authenticator id.
 */
package com.jaldedex.common.retrofit.model.i18n

import com.jaldedex.common.retrofit.model.profile.Profile

interface MaskedAuthenticator {
    val maskedAuthenticator: Profile

    var authenticatorId: Int
}
