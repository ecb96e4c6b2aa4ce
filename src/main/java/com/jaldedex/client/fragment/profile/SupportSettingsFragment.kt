/*
 * Sets up the support screen. onCreate writes a title, a back-arrow icon and a start-button
 * listener into this fragment's toolbar view model, and onCreateView inflates the screen's layout.
 * Two click listeners are built with the fragment and exposed through getters.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class SupportSettingsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the profile loaded elsewhere in the app names the support request.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Fragment-scoped, unlike mainViewModel, so the toolbar values written in onCreate live in
     * this fragment's own instance.
     */
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Built once per fragment, so each read of the getter returns the same object; this listener
     * and the FAQ one differ only in the integer passed with the fragment.
     */
    private val feedbackClickListener = SupportSettingsClickListener(this, 2)
    private val faqClickListener = SupportSettingsClickListener(this, 1)

    val handleFeedbackOnClick: View.OnClickListener
        get() = feedbackClickListener

    val handleFaqOnClick: View.OnClickListener
        get() = faqClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists.
        toolbarViewModel.title.value = s(R.string.support)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_back_arrow)
        // A new listener is built here rather than reusing either field.
        toolbarViewModel.handleStartOnClick.value = SupportSettingsClickListener(this, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_support_settings, container, false)
    }

}
