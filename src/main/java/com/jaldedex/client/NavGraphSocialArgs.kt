/*
 * Holds the arguments of the social graph, a post id and an optional SocialPost, and converts them
 * to and from a Bundle or a SavedStateHandle. The writers store the post as Parcelable or
 * Serializable, chosen by checking SocialPost's class at runtime. The readers fall back to 0 and
 * null when a key is absent. All four methods share the literal keys "postId" and "post", so
 * renaming a key means changing it in every method.
 */
package com.jaldedex.client

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * These defaults match what both readers fill in for absent keys, so reading an empty Bundle gives
 * the same value as NavGraphSocialArgs().
 */
data class NavGraphSocialArgs(
    val postId: Int = 0,
    val post: com.jaldedex.common.retrofit.model.SocialPost? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("postId", this.postId)
        // If SocialPost were neither Parcelable nor Serializable, no "post" entry would be written
        // at all, and fromBundle would then return a null post.
        if (Parcelable::class.java.isAssignableFrom(com.jaldedex.common.retrofit.model.SocialPost::class.java)) {
            // A null post is still written under "post", so the key exists; fromBundle reads it
            // back through the nullable cast as null.
            result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(com.jaldedex.common.retrofit.model.SocialPost::class.java)) {
            result.putSerializable("post", this.post as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("postId", this.postId)
        if (Parcelable::class.java.isAssignableFrom(com.jaldedex.common.retrofit.model.SocialPost::class.java)) {
            result.set("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(com.jaldedex.common.retrofit.model.SocialPost::class.java)) {
            result.set("post", this.post as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavGraphSocialArgs {
            // Setting the class loader lets the Bundle unmarshal a parceled SocialPost, whose
            // class the default loader may not find.
            bundle.setClassLoader(NavGraphSocialArgs::class.java.classLoader)
            val tmpPostId : Int
            // A missing key gives 0, the same as the constructor default, rather than the 0 that
            // getInt would also return silently.
            if (bundle.containsKey("postId")) {
                tmpPostId = bundle.getInt("postId")
            } else {
                tmpPostId = 0
            }
            val tmpPost : com.jaldedex.common.retrofit.model.SocialPost?
            if (bundle.containsKey("post")) {
                if (Parcelable::class.java.isAssignableFrom(com.jaldedex.common.retrofit.model.SocialPost::class.java) ||
                            Serializable::class.java.isAssignableFrom(com.jaldedex.common.retrofit.model.SocialPost::class.java)) {
                    // The cast is unchecked against the stored value's type, so a value of another
                    // type under "post" fails here with a ClassCastException.
                    tmpPost = bundle.get("post") as com.jaldedex.common.retrofit.model.SocialPost?
                } else {
                    throw UnsupportedOperationException(com.jaldedex.common.retrofit.model.SocialPost::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpPost = null
            }
            return NavGraphSocialArgs(tmpPostId, tmpPost)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavGraphSocialArgs {
            val tmpPostId : Int?
            if (savedStateHandle.contains("postId")) {
                tmpPostId = savedStateHandle["postId"]
                // A present but null "postId" is rejected, while an absent one falls back to 0
                // just below.
                if (tmpPostId == null) {
                    throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
                }
            } else {
                tmpPostId = 0
            }
            val tmpPost : com.jaldedex.common.retrofit.model.SocialPost?
            if (savedStateHandle.contains("post")) {
                if (Parcelable::class.java.isAssignableFrom(com.jaldedex.common.retrofit.model.SocialPost::class.java) ||
                        Serializable::class.java.isAssignableFrom(com.jaldedex.common.retrofit.model.SocialPost::class.java)) {
                    // No class loader step is needed here, because the handle keeps the stored
                    // objects as they are.
                    tmpPost = savedStateHandle["post"]
                } else {
                    throw UnsupportedOperationException(com.jaldedex.common.retrofit.model.SocialPost::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpPost = null
            }
            return NavGraphSocialArgs(tmpPostId, tmpPost)
        }
    }
}
