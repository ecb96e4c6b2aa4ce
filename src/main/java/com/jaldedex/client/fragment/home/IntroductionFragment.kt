/*
 * Sets up the introduction screen. On creation it gives this fragment's toolbar view model a
 * title, a back-arrow start icon and a click listener for that icon, and the view is inflated from
 * the introduction layout.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ToolbarViewModel

class IntroductionFragment : ClientBaseFragment() {
    /**
     * Scoped to this fragment by viewModels() and created on first access, which happens in
     * onCreate.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.toolbarViewModel.title.setValue(this.s(R.string.title_intro))
        this.toolbarViewModel.imageStart.setValue(this.getDrawable(R.drawable.ic_arrow_back))
        this.toolbarViewModel.handleStartOnClick.setValue(NavigationClickListener(this, 4))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_introduction, container, false)
    }
}
