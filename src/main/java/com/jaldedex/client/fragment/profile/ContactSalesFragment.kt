/*
 * Runs the contact sales form. Each field's error is an ObservableField on this fragment that its
 * text watcher clears. Three ContactSalesClickListener kinds serve the next button (1), the
 * category picker (0) and the toolbar back arrow (2). Once the view exists, the view model's
 * loading state is merged into the host listener's loading flag, and its errors go to
 * MainActivity's general API error handler.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ContactSalesViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import kotlin.ExperimentalStdlibApi

/**
 * The contact sales form (the graph's contactSalesFragment). Its members are the ones that
 * ContactSalesClickListener, ProfileLazyAction, ProfileDialogFunction and the form's binding read.
 */
class ContactSalesFragment : ClientBaseFragment() {
    /**
     * Scoped to this fragment, so the form's view model survives configuration changes but not the
     * fragment's removal.
     */
    val contactSalesViewModel: ContactSalesViewModel by viewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    // One error text per field, shown under its input; empty means no error.
    val firstNameError = ObservableField("")
    val lastNameError = ObservableField("")
    val companyError = ObservableField("")
    val jobTitleError = ObservableField("")
    val phoneError = ObservableField("")
    val emailError = ObservableField("")
    val volumeError = ObservableField("")
    val contentError = ObservableField("")

    val handleNextOnClick: View.OnClickListener = ContactSalesClickListener(this, 1)
    val handleOnCategoryClick: View.OnClickListener = ContactSalesClickListener(this, 0)

    /**
     * Clears the given field's error as soon as its text changes.
     */
    fun handleOnTextChanged(error: ObservableField<String>): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = error.set("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the toolbar is configured once per fragment instance rather than on
        // every view recreation.
        toolbarViewModel.title.value = s(R.string.contact_sales)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back)
        toolbarViewModel.handleStartOnClick.value = ContactSalesClickListener(this, 2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBindingLayout(R.layout.fragment_contact_sales, container, false)

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listener!! throws if no listener is attached by now; the view model's loading LiveData
        // is added as a source and merged with Boolean::or.
        listener!!.loading.addSource(contactSalesViewModel.loading, Boolean::or)
        // The cast is unchecked because generics are erased, so nothing is converted or checked at
        // run time and the handler receives the values as they are.
        @Suppress("UNCHECKED_CAST")
        observe(contactSalesViewModel.error as LiveData<RetrofitResult.Error>, (requireActivity() as MainActivity).handleApiGeneralError)
    }
}
