/*
 * Fills a simple dialog's wrapper with the accept-offer confirmation: an image, two text lines and
 * two button labels from resources. Only the first button gets a listener here, which sends the
 * accept; the second gets none.
 */
package com.jaldedex.client.fragment.chat

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R

class AcceptOfferDialogInitializer(
    private val fragment: MarketplaceMessagesFragment
) : (SimpleDialogFragment.Wrapper) -> Unit {
    override fun invoke(wrapper: SimpleDialogFragment.Wrapper): Unit = wrapper.run {
        imageDrawable = getDrawable(fragment, R.drawable.offer_accepted)
        text1 = s(fragment, R.string.offerWillBeUndone)
        text2 = s(fragment, R.string.doNotDoThisDescription)
        button1Text = s(fragment, R.string.acceptOffer)
        button2Text = s(fragment, R.string.cancel)
        button1OnClickListener = AcceptOfferOnClickListener(fragment)
    }
}
