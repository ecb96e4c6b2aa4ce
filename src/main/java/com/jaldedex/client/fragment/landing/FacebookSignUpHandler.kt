/*
 * Posts a successful login result to JoinFragment.loginResult, building SignUpFragmentArgs from
 * the stored name and email, the given image URL (possibly null) and the access token read when
 * invoke runs.
 */
package com.jaldedex.client.fragment.landing

import com.jaldedex.common.retrofit.RetrofitResult

class FacebookSignUpHandler(
    val fragment: JoinFragment,
    val name: String,
    val email: String,
    val loginCallback: FbLoginCallback
) : (String?) -> Unit {
    override fun invoke(profileImage: String?) {
        fragment.loginResult.setValue(RetrofitResult.Success(SignUpFragmentArgs(
            name = name,
            email = email,
            profileImageUrl = profileImage,
            facebookToken = loginCallback.accessToken
        )))
    }
}
