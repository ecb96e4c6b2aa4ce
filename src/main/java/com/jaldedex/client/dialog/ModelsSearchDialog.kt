/*
 * Lets the user edit the models query kept in the activity-wide MainViewModel. Once the view is
 * created, the dialog's input is the query LiveData itself, so typing changes the query directly,
 * and a search writes the input back into it.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.dialog.SearchDialog
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.MainViewModel

class ModelsSearchDialog : SearchDialog() {
    /**
     * Scoped to the host activity, so the query outlives this dialog and is shared with that
     * activity's other fragments.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Cancelling clears the query.
     */
    override val handleCancelOnClick = View.OnClickListener {
        mainViewModel.apply {
            emptyModelsSearch()
        }
    }

    override val handleOnSearch = Runnable {
        mainViewModel.apply {
            // After onViewCreated has rebound inputText, this stores the query's own value again,
            // which still notifies the query's observers.
            modelsSearch.value = dialogViewModel.inputText.value as String?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // inputText is replaced by the query LiveData, not filled from it, so both names refer to
        // one object.
        dialogViewModel.apply {
            inputDrawable.value = getDrawable(R.drawable.search).apply {
                setTint(getColor(R.color.grey))
            }
            inputHintText.value = s(R.string.search)
            // Prefills the box with the current query; it is empty after a cancel.
            inputText = mainViewModel.modelsSearch as MutableLiveData<Any>
        }
    }
}
