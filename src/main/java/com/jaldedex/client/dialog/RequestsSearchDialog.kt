/*
 * Shows a search dialog for requests, with a tinted icon and a hint, and binds its input to
 * RequestViewModel.search. The view model is scoped to the nav_graph back stack entry, so the
 * search text is shared with other screens in that graph. A search calls fetchRequests with a
 * callback that runs RequestsSearchDismissAction.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.MutableLiveData
import app.client.click.ClickDispatcher
import com.github.fennoza.android.dialog.SearchDialog
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.RequestViewModel

class RequestsSearchDialog : SearchDialog() {

    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.nav_graph) }

    private val requestViewModelLazy = createViewModelLazy(
        RequestViewModel::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { backStackEntry.defaultViewModelProviderFactory }
    )

    val requestViewModel: RequestViewModel by requestViewModelLazy

    override val handleCancelOnClick: View.OnClickListener = ClickDispatcher(this, 12)

    /**
     * The lambda goes to fetchRequests, which decides when it runs, and it builds a new
     * RequestsSearchDismissAction on each call.
     */
    override val handleOnSearch: Runnable = Runnable { requestViewModel.fetchRequests { RequestsSearchDismissAction(this, 0).invoke() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogViewModel.apply {
            inputDrawable.value =
                getDrawable(R.drawable.ic_post_black_24dp).apply {
                    setTint(getColor(R.color.colorGray))
                }
            inputHintText.value = s(R.string.legit___search_for_purchases)
            // Generics are erased, so this cast only checks that search is a MutableLiveData.
            // After it, the input field and the view model hold the same object.
            inputText = requestViewModel.search as MutableLiveData<Any>
        }
    }

}
