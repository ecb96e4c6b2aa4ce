/*
 * Contract pairing an authenticator Profile with a writable authenticator id that may be null.
 */
package com.jaldedex.common.retrofit.model.i18n

import com.jaldedex.common.retrofit.model.profile.Profile

interface MaskedAuthenticatorNullable {
    val maskedAuthenticator: Profile

    var authenticatorId: Int?
}
