/*
 * Handles keyboard actions in the product search field. Any action marks the fragment as actioned.
 * Only the search action hides the keyboard, fetches products for the current search text and
 * consumes the event.
 */
package com.jaldedex.client.fragment.request

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.github.fennoza.android.util.clearFocusHideSoftInput

class SearchProductsEditorActionListener(private val fragment: SearchProductsFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(!fragment.actioned.get()) {
            fragment.actioned.set(true)
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.view?.clearFocusHideSoftInput()
            fragment.requestViewModel.fetchProducts(search = fragment.requestViewModel.productsSearch.value)
            return true
        }
        return false
    }
}
