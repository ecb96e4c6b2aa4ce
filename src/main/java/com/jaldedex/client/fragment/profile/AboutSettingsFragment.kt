/*
 * Shows the about-settings screen. When the fragment is created, it sets the toolbar's title,
 * start icon and start-click handler. Its view is inflated from a binding layout. The three click
 * listeners differ only in the index passed to AboutSettingsClickListener: 0, 1 and 2.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.ToolbarViewModel

class AboutSettingsFragment : BaseFragment() {
    /**
     * The viewModels() delegate scopes this view model to this fragment and creates it lazily on
     * first access.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    val handleAboutUsOnClick: View.OnClickListener = AboutSettingsClickListener(this, 0)
    val handleHowItWorksOnClick: View.OnClickListener = AboutSettingsClickListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is filled in onCreate, before onCreateView inflates the view.
        toolbarViewModel.apply {
            title.value = s(R.string.about_us)
            imageStart.value = getDrawable(R.drawable.ic_left_arrow)
            handleStartOnClick.value = AboutSettingsClickListener(this@AboutSettingsFragment, 2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflateBindingLayout(R.layout.fragment_about_settings, container, false)
    }
}
