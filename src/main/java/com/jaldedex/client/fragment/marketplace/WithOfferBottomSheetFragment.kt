/*
 * Base fragment for screens that show an offer-price bottom sheet. Subclasses supply the view
 * models and the send action. The sheet is built lazily on first use, and a PriceInputWatcher is
 * attached to its price field. The watcher validates each insertion and clears offerAmountError
 * whenever input is accepted. When the send button is clicked, the sheet is dismissed before the
 * subclass's send callback runs.
 */
package com.jaldedex.client.fragment.marketplace

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.lifecycle.lifecycleAwareLazy
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.tryOrNull
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel

abstract class WithOfferBottomSheetFragment : ClientBaseFragment() {

    abstract val marketplaceViewModel: MarketplaceViewModel

    abstract val chatViewModel: ChatViewModel

    /**
     * Inflates the offer layout into the sheet on first access and attaches the price watcher. The
     * watcher reaches the sheet only through a provider lambda, so creating it here does not
     * recurse into this lazy.
     */
    private val offerBottomSheetLazy = lifecycleAwareLazy(Lifecycle.Event.ON_PAUSE) {
        bottomSheet {
            customView(view = inflateBindingLayout(R.layout.layout_chat_offer), noVerticalPadding = true)
            findViewById<EditText?>(R.id.priceEditText)
                ?.addTextChangedListener(handleOfferAmountOnChange)
        }
    }

    val offerBottomSheet: MaterialDialog by offerBottomSheetLazy

    abstract val sendOfferCallback: Runnable

    val offerAmountError = ObservableField<String?>()

    val handleOfferAmountOnChange by lazy {
        // The edit text and currency are looked up on each change, not captured, so a change of
        // listing currency takes effect immediately.
        PriceInputWatcher(
            { offerBottomSheet.findViewById(R.id.priceEditText) },
            { marketplaceViewModel.listing.value?.currency },
            { offerAmountError.set(null) },
        )
    }

    val handleSendOfferOnClick = View.OnClickListener {
        // The sheet is dismissed before sendOfferCallback runs.
        offerBottomSheet.dismiss()
        sendOfferCallback.run()
    }

    /**
     * Validates each insertion into a price field. A single dot is allowed, at most two characters
     * after it, and no dot at all for zero-decimal currencies. Rejected insertions are removed and
     * the cursor restored; accepted ones are passed to callback.
     */
    class PriceInputWatcher(
        private val editTextProvider: () -> EditText?,
        private val currencyProvider: () -> StripeCurrency?,
        private val callback: ((Editable?) -> Unit)? = null,
    ) : TextWatcher {

        private var changeStart: Int = 0

        private var changeCount: Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Records where the latest edit began and how many characters it inserted, for use in
            // afterTextChanged.
            changeStart = start
            changeCount = count
        }

        override fun afterTextChanged(s: Editable?) {
            // Pure deletions insert nothing and are always accepted.
            if (s == null || changeCount == 0) {
                callback?.invoke(s)
                return
            }

            var dotCount = 0
            var digitsAfterDot = 0

            // Counts all characters after the first dot. For example, "12.345" gives dotCount 1
            // and digitsAfterDot 3.
            s.forEach { c ->
                when {
                    c == '.' -> dotCount++
                    dotCount > 0 -> digitsAfterDot++
                }
            }

            if (dotCount <= 1) {
                // With no currency available, the value counts as not zero-decimal, so up to two
                // decimals are allowed.
                val zeroDecimal = currencyProvider()?.zeroDecimal ?: false

                // For example, a two-decimal currency accepts "12.34" but rejects "12.345". A
                // zero-decimal currency rejects "12." because it contains a dot.
                if ((!zeroDecimal || dotCount == 0) && digitsAfterDot <= 2) {
                    callback?.invoke(s)
                    return
                }
            }

            // Invalid input: drop the inserted characters and restore the cursor
            changeStart.let { start ->
                editTextProvider()?.apply {
                    // When the insertion is the whole text, the field is left empty.
                    if (changeCount <= s.length) {
                        // Removes the inserted characters. For example, "12.345" with start 5 and
                        // count 1 becomes "12.34". The nested callback then re-validates the
                        // shorter text.
                        setText(s.removeRange(start, start + changeCount).toString())
                    }

                    tryOrNull {
                        // setSelection throws for a position beyond the text length, which is why
                        // it is wrapped.
                        setSelection(start)
                    }
                }
            }
        }
    }
}
