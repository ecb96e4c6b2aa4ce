/*
 * Flips the bookmark of the list entry that shares this listing's id and moves that entry's
 * bookmark count the same way. Both kind branches run identical code, and the result is always
 * Unit. A list with no matching id is left untouched.
 */
package com.jaldedex.client.fragment.marketplace

import com.jaldedex.common.retrofit.model.MarketplaceListing
import kotlin.ranges.coerceAtLeast

class BookmarkToggleUpdater(private val listing: MarketplaceListing, private val kind: Int) :
        (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> with(listing) {
                val listings = p1 as List<*>
                // Every element is cast to MarketplaceListing, so a list holding anything else
                // throws; when no entry matches, indexOfFirst gives -1.
                val listingIndex = listings.indexOfFirst { id == (it as MarketplaceListing).id }

                // The matching entry takes the opposite of this listing's bookmark state
                if (listingIndex != -1) (listings[listingIndex] as MarketplaceListing).apply {
                    // A null bookmarked on the held listing counts as false, so the entry becomes
                    // bookmarked.
                    bookmarked = this@with.bookmarked != true
                    bookmarkCount?.apply {
                        // Inside the inner apply, this is the entry's old count. With count 0 and
                        // the entry now unbookmarked, the sum is -1, which is floored to 0. A null
                        // count is left null.
                        bookmarkCount = ((if (bookmarked == true) 1 else -1) + this).coerceAtLeast(0)
                    }
                }
            }
            else -> with(listing) {
                val listings = p1 as List<*>
                val listingIndex = listings.indexOfFirst { id == (it as MarketplaceListing).id }

                // The matching entry takes the opposite of this listing's bookmark state
                if (listingIndex != -1) (listings[listingIndex] as MarketplaceListing).apply {
                    bookmarked = this@with.bookmarked != true
                    bookmarkCount?.apply {
                        bookmarkCount = ((if (bookmarked == true) 1 else -1) + this).coerceAtLeast(0)
                    }
                }
            }
        }
        return Unit
    }
}
