/*
 * Fills a simple dialog's wrapper with the cancel-offer confirmation: an image, one text line and
 * two button labels. Only the first button gets a listener here, which sends the cancel through
 * CancelOfferOnClickListener; the second gets none.
 */
package com.jaldedex.client.fragment.chat

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R

class CancelOfferDialogInitializer(
    private val fragment: MarketplaceMessagesFragment
) : (SimpleDialogFragment.Wrapper) -> Unit {
    override fun invoke(wrapper: SimpleDialogFragment.Wrapper): Unit = wrapper.run {
        imageDrawable = getDrawable(fragment, R.drawable.offer_cancelled)
        text1 = s(fragment, R.string.areYouSureWantCancel)
        button1Text = s(fragment, R.string.cancelOffer)
        button2Text = s(fragment, R.string.cancel)
        button1OnClickListener = CancelOfferOnClickListener(fragment)
    }
}
