package com.github.fennoza.android.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import com.github.fennoza.android.R
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.requestFocusShowSoftInput

/**
 * A dialog fragment for receiving user input
 */
abstract class InputDialog : BaseDialog() {

    /**
     * Handles user input after confirming the dialog
     */
    abstract val handleConfirmOnClick: View.OnClickListener

    open val layout: Int = R.layout.dialog_input

    /**
     * Clears any earlier error first, so valid input leaves no error shown. Null, empty or blank
     * input sets the required error, focuses the field and returns false.
     */
    fun validateInput(): Boolean {

        // Resets any previous error
        dialogViewModel.inputTextError.value = null

        if ((dialogViewModel.inputText.value as String?).isNullOrBlank()) {

            dialogViewModel.inputTextError.value = s(R.string.required)

            // Requests focus on the input
            requireView().findViewById<AppCompatEditText>(R.id.text_input)?.requestFocus()

            return false
        }
        return true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to container; the dialog attaches the returned view itself.
        val view = inflateBindingLayout(layout, container, false)

        view.findViewById<AppCompatEditText>(R.id.text_input)?.apply {

            // Posting defers focus and selection until the view is attached. The cursor goes to
            // the text length, e.g. position 5 for "hello".
            post {

                // Requests focus on the EditText
                requestFocusShowSoftInput()

                // Sets the cursor at the end of the text
                (dialogViewModel.inputText.value as String?)?.let { setSelection(it.length) }

            }
        }

        return view
    }
}
