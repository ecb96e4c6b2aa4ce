/*
 * Reacts to a click on an item from the articles screen. Index 0 treats the item as an Article: it
 * logs an analytics view event with the item's id and title, then navigates to that article,
 * passing both the id and the item. Any other index treats the item as an ArticleType: it stores
 * the item as the selected type unless an equal value is already there, then empties and refetches
 * the article list. A null or wrongly typed item fails the cast and throws before anything is
 * logged or changed.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.lifecycle.isComparable
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.logError
import com.github.fennoza.android.util.r
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.ArticleType

class ArticlesSelectionHandler(private val fragment: ArticlesFragment, private val index: Int) :
    (Any?) -> Any {
    override operator fun invoke(item: Any?): Any =
        when (index) {
            0 -> {
                item as Article
                Firebase.analytics.logEvent(
                    FirebaseFragmentLifecycleCallbacks.Event.ViewArticle.string
                ) {
                    param(FirebaseAnalytics.Param.ITEM_ID, item.id.toString())
                    param(FirebaseAnalytics.Param.ITEM_NAME, item._title)
                }
                fragment.navigate(R.id.action_articlesFragment_to_articleFragment, ArticleFragmentArgs(item.id, item).toBundle())
                Unit
            }
            else -> {
                item as ArticleType
                fragment.run {
                    // Sets the type unless it is equal; the same instance set again only logs a warning
                    val typeLiveData = articleViewModel.type
                    if (typeLiveData.value == null)
                        typeLiveData.value = item
                    else if (typeLiveData.value === item) {
                        // The error is logged only when both hold: isComparable is false for
                        // ArticleType, and the current value is not a String.
                        if (!isComparable(ArticleType::class.java) && (typeLiveData.value as Any?) !is String)
                            logError(
                                Throwable("Not comparing ${ArticleType::class.java}. Use copy(), or try applyValue or resetValue instead."),
                                tag = "setValueUnlessEqual"
                            )
                    } else if (typeLiveData.value!! != item)
                        typeLiveData.value = item
                    // This runs after every branch, so a click on the type that is already
                    // selected still empties and refetches the articles.
                    articleViewModel.emptyArticles()
                    articleViewModel.fetchArticles(r.configuration.localeCompat, true)
                }
                Unit
            }
        }
}
