/*
 * Dispatches one callback per kind across several marketplace screens: it syncs a bookmark toggle
 * into a loaded snippet list, navigates from listings or requests to their detail or edit screens,
 * updates profile pager state, flips a follow flag and places a dialog's cursor. Each branch casts
 * both the argument and the target, so every kind must be paired with the matching target and
 * argument type or a ClassCastException follows. Every branch returns Unit.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.github.fennoza.android.lifecycle.observe
import com.jaldedex.client.NavGraphMarketplaceArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.jaldedex.common.retrofit.model.MarketplaceProfile
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.UserProfile
import kotlin.jvm.functions.Function1
import logging.ErrorLogger

class MarketplaceActionHandler(
        private val target: Any,
        private val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                it as List<MarketplaceListingBookmarkSnippet>

                val idProperty = MarketplaceListingBookmarkSnippet::id
                val toggled = target as MarketplaceListingBookmarkSnippet
                val id = toggled.id
                // Finds the snippet whose id equals the toggled one; if none is in the list,
                // nothing changes.
                val bookmarkSnippet = it.firstOrNull { snippet -> idProperty.call(snippet) == id }
                bookmarkSnippet?.apply {
                    // The new state is the opposite of the toggled snippet's, with null counted as
                    // not bookmarked. The count moves by one and never drops below zero: a count
                    // of 0 with an unbookmark gives -1, which is clamped to 0.
                    bookmarked = toggled.bookmarked != true
                    bookmarkCount = (bookmarkCount + if (bookmarked!!) 1 else -1).coerceAtLeast(0)
                }
                Unit
            }
            1 -> {
                it as MarketplaceListing

                with(target as MyListingsFragment) {
                    navigate(
                            R.id.action_global_marketplaceListingFragment,
                            NavGraphMarketplaceArgs(it.id, it)
                                    .toBundle()
                    )
                }
                Unit
            }
            2 -> {
                it as UserProfile

                with(target as ProfileReviewsFragment) {
                    // Clears the parent pager's refresh flag and resizes the pager to this page's
                    // content; both steps are skipped when there is no parent pager.
                    parentPagerFragment?.onRefresh?.set(false)
                    parentPagerFragment?.updatePagerHeightForChild(view)
                }
                Unit
            }
            3 -> {
                it as UserProfile

                with(target as MarketplaceProfile) {
                    // A null following flag counts as not following, so the result becomes true.
                    it._followingMarketplace = following != true
                }
                Unit
            }
            4 -> {
                it as UserProfile

                with(target as ProfileViewPagerFragment) {
                    observe(self, ProfileViewPagerHandler(this, 1))
                }
                Unit
            }
            5 -> {
                it as Request

                with(target as RequestsFragment) {
                    // Editing is reset to false before the edit screen opens for this request;
                    // kind 7 does the same from search.
                    marketplaceViewModel.editing.value = false
                    navigate(
                            R.id.action_requestsFragment_to_listingEditFragment,
                            ListingEditFragmentArgs(requestId = it.id, request = it)
                                    .toBundle()
                    )
                }
                Unit
            }
            6 -> {
                it as MarketplaceListing

                with(target as SearchListingsFragment) {
                    navigate(
                            R.id.action_searchListingsFragment_to_marketplaceListingFragment,
                            NavGraphMarketplaceArgs(it.id, it)
                                    .toBundle()
                    )
                    skipResumeRefresh = true
                }
                Unit
            }
            7 -> {
                it as Request

                with(target as SearchRequestsFragment) {
                    marketplaceViewModel.editing.value = false
                    navigate(
                            R.id.action_searchRequestsFragment_to_listingEditFragment,
                            ListingEditFragmentArgs(requestId = it.id, request = it)
                                    .toBundle()
                    )
                }
                Unit
            }
            else -> {
                it as MaterialDialog

                with(target as MaterialDialog) {
                    // Any exception from getCustomView is logged and treated as no custom view, so
                    // the cursor step is skipped instead of failing.
                    val customView: View? = try {
                        getCustomView()
                    } catch (e: Exception) {
                        ErrorLogger.logError(e, null, null, "tryOrNull")
                        null
                    }
                    if (customView != null) {
                        // Move the cursor to the end of the input text
                        with(customView.findViewById<EditText>(R.id.text)) {
                            // Selecting at text.length puts the cursor after the last character;
                            // for "hello" that is index 5.
                            setSelection(text.length)
                        }
                    }
                }
                Unit
            }
        }
    }

}
