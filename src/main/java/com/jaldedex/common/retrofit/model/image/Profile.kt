/*
 * Contract for models that store a raw profile image URL and resolve the displayed URL through
 * Android Resources.
 */
package com.jaldedex.common.retrofit.model.image

import android.content.res.Resources

interface Profile {
    var _profileImageUrl: String?

    fun profileImageUrl(r: Resources): String?
}
