/*
 * Declares one method that returns an optional list of cover images.
 */
package com.jaldedex.common.retrofit.model.image

interface SocialPostCoverImages {
    fun coverImages(): List<SocialPostCoverImage>?
}
