package com.github.fennoza.android.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.R
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.requestFocusShowSoftInput

/**
 * A dialog fragment for searching
 */
abstract class SearchDialog : BaseDialog() {

    /**
     * Handles loading states
     */
    val loading = ObservableBoolean(false)

    /**
     * Runs [handleOnSearch] on an editor action of the input
     */
    open val handleInputOnEditorActionListener: TextView.OnEditorActionListener =
            TextView.OnEditorActionListener { _, _, _ ->
                handleOnSearch.run()
                // Returning true consumes every editor action, so default handling such as moving
                // focus does not run.
                true
            }

    /**
     * Handles user input field
     */
    open val field = MutableLiveData("")

    /**
     * Handles user cancel action
     */
    abstract val handleCancelOnClick: View.OnClickListener

    /**
     * Handles search action
     */
    abstract val handleOnSearch: Runnable

    /**
     * Creates the dialog without a title and without dimming behind it
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply {

                // requestFeature must precede setting the content, which is why it runs here
                // before any view is inflated.
                window!!.requestFeature(Window.FEATURE_NO_TITLE)

                // The zero dim amount holds until onResume, where BaseDialog sets its own window
                // attributes.
                window!!.attributes = window!!.attributes.apply {
                    dimAmount = 0f
                }
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View = inflateBindingLayout(
            R.layout.dialog_search,
            container,
            false,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on each view creation and overwrites any saved value under the cancel text
        // key.
        dialogViewModel.cancelButtonText.value = s(R.string.cancel)

        requireView().findViewById<AppCompatEditText>(R.id.text_input)?.apply {

            post {

                // Requests focus on the EditText
                requestFocusShowSoftInput()

                // Selects the text for quick edit
                (dialogViewModel.inputText.value as String?)?.let { setSelection(0, it.length) }
            }
        }
    }

}
