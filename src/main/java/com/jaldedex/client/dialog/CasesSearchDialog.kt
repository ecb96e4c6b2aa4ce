/*
 * Shows a case search dialog built on SearchDialog. onViewCreated sets the search icon and hint,
 * then points the dialog's input LiveData at CaseViewModel.search. Running a search stores the
 * text, refetches cases for the current category, and then runs the dismiss action. Cancel pops
 * the back stack.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.dialog.SearchDialog
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.CaseViewModel

class CasesSearchDialog : SearchDialog() {
    private val argsLazy: Lazy<CasesSearchDialogArgs> = NavArgsLazy(CasesSearchDialogArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Scoped to the nav_graph back-stack entry, so other destinations in that graph see the same
     * search and category.
     */
    val caseViewModel by navGraphViewModels<CaseViewModel>(R.id.nav_graph)

    override val handleCancelOnClick = View.OnClickListener {
        findNavController().popBackStack()
    }

    override val handleOnSearch = Runnable {
        caseViewModel.search.value = dialogViewModel.inputText.value as String?

        caseViewModel.fetchCases(true, caseViewModel.category.value?.id) { CasesSearchDismissAction(this, 0).invoke() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(dialogViewModel) {
            inputDrawable.value =
                getDrawable(R.drawable.ic_round_search_24).apply {
                    setTint(getColor(R.color.icon_bg))
                }

            inputHintText.value = s(2132084116)

            // After this unchecked cast, typed text and the stored search share one LiveData.
            inputText = caseViewModel.search as MutableLiveData<Any>
        }
    }
}
