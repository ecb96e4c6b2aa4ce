/*
 * Search dialog for articles that shares its query with ArticleViewModel, which is scoped to the
 * nav graph and so outlives the dialog. On creation the dialog's input LiveData is replaced by the
 * view model's search LiveData, and on search the dialog's input is written back into it.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.dialog.SearchDialog
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.ArticleViewModel

class ArticlesSearchDialog : SearchDialog() {
    val articleViewModel by navGraphViewModels<ArticleViewModel>(R.id.nav_graph)
    /**
     * The cast requires dialogViewModel.inputText to be a MutableLiveData<String>.
     */
    override val handleOnSearch = Runnable { articleViewModel.search = dialogViewModel.inputText as MutableLiveData<String> }
    override val handleCancelOnClick = View.OnClickListener { findNavController().navigateUp() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogViewModel.inputDrawable.value = getDrawable(R.drawable.search).apply {
            setTint(getColor(R.color.white_secondary))
        }
        dialogViewModel.inputHintText.value = dialogViewModel.s(R.string.articles)
        // After this both fields refer to one LiveData object, so a query already in the view
        // model appears in the input.
        dialogViewModel.inputText = articleViewModel.search as MutableLiveData<Any>
    }
}
