/*
 * Click listeners for the screen shown after a listing succeeds. Share sends a plain-text message
 * with the listing's title, formatted price and public URL through the system chooser. ViewListing
 * opens the listing details screen. Both read the listing from the fragment's navigation
 * arguments.
 */
package com.jaldedex.client.fragment.marketplace

import android.content.Intent
import android.view.View
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.s
import com.jaldedex.client.NavGraphMarketplaceArgs
import com.jaldedex.client.R

object SuccessClickListener {

    class Share(private val fragment: SuccessFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            val listing = fragment.args.listing
            // The public link is built from the listing's sid, not its numeric id.
            val url = fragment.f(R.string.marketplace_listing_url, listing.sid)
            // The price is formatted using the listing's own currency.
            val money = listing.currency.format(
                fragment.r,
                listing.price,
            )

            // The message body combines title, money and url, in that order, in one string
            // resource.
            val textWithUrl = fragment.f(
                R.string.shared_legit_check_text,
                listing.title,
                money,
                url,
            )
            val subject = fragment.s(R.string.do_you_like_this_item)

            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"

                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, textWithUrl)
                // Opens the receiving activity as a separate document instead of stacking it on
                // this task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }.let { intent ->
                Intent.createChooser(intent, null)
            }.also { intent ->
                fragment.startActivity(intent)
            }
        }
    }

    class ViewListing(private val fragment: SuccessFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            // Passes both the id and the full listing object, so the details screen has the
            // listing data up front.
            val args = NavGraphMarketplaceArgs(
                listingId = fragment.args.listing.id,
                listing = fragment.args.listing,
            )

            fragment.navigate(R.id.action_marketplaceSuccessFragment_to_listingDetailsFragment, args.toBundle())
        }
    }
}
