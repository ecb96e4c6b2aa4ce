/*
 * Lets a model expose its list of social post cover images.
 */
package com.jaldedex.common.retrofit.model

import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage

interface SocialPostCoverImages {

    fun coverImages(): List<SocialPostCoverImage>
}
