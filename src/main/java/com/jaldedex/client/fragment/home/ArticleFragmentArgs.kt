/*
 * Carries the three navigation arguments of the article screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys articleId, article and showFeatured. toBundle and
 * toSavedStateHandle write each field under its key, and fromBundle and fromSavedStateHandle read
 * the same keys back, so the key strings must stay identical on both sides. articleId is required,
 * while article falls back to null and showFeatured to false when their key is absent. Whether
 * article is stored as Parcelable or Serializable is decided at run time by checking which
 * interface Article implements.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.Article
import java.io.Serializable

/**
 * articleId has no default, so every caller and every incoming Bundle must supply it; the defaults
 * of the other two fields match the fallbacks used by both readers.
 */
data class ArticleFragmentArgs(
    val articleId: Int,
    val article: Article? = null,
    val showFeatured: Boolean = false
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().also {
        it.putInt("articleId", articleId)
        when {
            // Parcelable is tested first, so an Article implementing both interfaces is written as
            // Parcelable; if it implements neither, no article entry is written and the readers
            // later yield null.
            Parcelable::class.java.isAssignableFrom(Article::class.java) ->
                it.putParcelable("article", article as Parcelable?)
            Serializable::class.java.isAssignableFrom(Article::class.java) ->
                it.putSerializable("article", article as Serializable?)
        }
        it.putBoolean("showFeatured", showFeatured)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle() = SavedStateHandle().also {
        it["articleId"] = articleId
        when {
            Parcelable::class.java.isAssignableFrom(Article::class.java) ->
                it["article"] = article as Parcelable?
            Serializable::class.java.isAssignableFrom(Article::class.java) ->
                it["article"] = article as Serializable?
        }
        it["showFeatured"] = showFeatured
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // Article class from the article entry.
            bundle.classLoader = ArticleFragmentArgs::class.java.classLoader
            val __articleId : Int
            // A missing articleId throws rather than defaulting, because getInt alone would
            // quietly return 0 for an absent key.
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getInt("articleId")
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            val __article : Article?
            if (bundle.containsKey("article")) {
                // Only the presence of the key is checked, so a key that is present but holds null
                // still yields a null article without error.
                if (Parcelable::class.java.isAssignableFrom(Article::class.java) ||
                        Serializable::class.java.isAssignableFrom(Article::class.java)) {
                __article = bundle.get("article") as Article?
                } else {
                    throw UnsupportedOperationException(Article::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __article = null
            }
            val __showFeatured : Boolean
            if (bundle.containsKey("showFeatured")) {
                __showFeatured = bundle.getBoolean("showFeatured")
            } else {
                __showFeatured = false
            }
            return ArticleFragmentArgs(__articleId, __article, __showFeatured)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleFragmentArgs {
            val __articleId : Int?
            if (savedStateHandle.contains("articleId")) {
                __articleId = savedStateHandle["articleId"]
                // A SavedStateHandle can hold an explicit null under a present key, so a null
                // articleId is rejected separately from a missing one.
                if (__articleId == null) {
                  throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            val __article : Article?
            if (savedStateHandle.contains("article")) {
                if (Parcelable::class.java.isAssignableFrom(Article::class.java) ||
                        Serializable::class.java.isAssignableFrom(Article::class.java)) {
                __article = savedStateHandle["article"] as Article?
                } else {
                    throw UnsupportedOperationException(Article::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __article = null
            }
            val __showFeatured : Boolean?
            if (savedStateHandle.contains("showFeatured")) {
                __showFeatured = savedStateHandle["showFeatured"]
                // Here an absent key falls back to false, but a present key holding null throws
                // instead.
                if (__showFeatured == null) {
                  throw IllegalArgumentException("Argument \"showFeatured\" of type boolean does not support null values")
                }
            } else {
                __showFeatured = false
            }
            return ArticleFragmentArgs(__articleId, __article, __showFeatured)
        }
    }
}
