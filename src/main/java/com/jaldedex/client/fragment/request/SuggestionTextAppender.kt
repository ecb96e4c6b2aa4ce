/*
 * Serves as the click action of the suggestion list: it reads the details field, stops if the
 * suggestion is already there, and otherwise writes the text back with the suggestion added as a
 * new bullet line.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.util.contains
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

/** Appends a clicked suggestion as a bullet line to the details field unless it is already present. */
class SuggestionTextAppender(val fragment: RequestCreateFragment, val separator: Char) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        val suggestion = it as String

        // Returning early here keeps repeated taps from adding the same line twice.
        if (fragment.requireView().findViewById<TextInputEditText>(R.id.detailsEditText).text.contains(suggestion)) return Unit

        val detailsView = fragment.requireView().findViewById<TextInputEditText>(R.id.detailsEditText)
        val currentText = fragment.requireView().findViewById<TextInputEditText>(R.id.detailsEditText).text
        // Example: text Scratches with a trailing newline becomes Scratches, a newline, then ·
        // Box. An empty field gives just · Box, because the outer trim removes the leading
        // newline.
        detailsView.setText(
            "${currentText?.let { it.trimEnd(separator) }}\n\u00b7 $suggestion".trim(
                separator
            )
        )
        return Unit
    }
}
