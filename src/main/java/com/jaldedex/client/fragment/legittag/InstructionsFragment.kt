/*
 * Shows the instructions screen and lets the user leave it by going back. On view creation it
 * gives the fragment's own toolbar view model a start image and a click handler, then inflates the
 * layout through the base class. The toolbar start button and handleCompleteOnClick both call
 * navigateUp, so they leave the screen the same way. The nav args and the activity-scoped
 * MainViewModel are wrapped in lazies and resolve only on first access.
 */
package com.jaldedex.client.fragment.legittag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.util.getDrawable
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class InstructionsFragment : ClientBaseFragment() {

    /**
     * viewModels() scopes this toolbar state to this fragment instance, so values set here do not
     * leak to other screens' toolbars.
     */
    private val toolbarViewModelLazy = viewModels<ToolbarViewModel>()
    val toolbarViewModel: ToolbarViewModel get() = toolbarViewModelLazy.value

    private val mainViewModelLazy = activityViewModels<MainViewModel>()

    private val argsLazy = navArgs<InstructionsFragmentArgs>()
    /**
     * Reading args before the fragment has its arguments bundle fails, because the lazy builds
     * them from that bundle.
     */
    val args: InstructionsFragmentArgs get() = argsLazy.value

    /**
     * Pops one level up the back stack instead of going to a fixed destination.
     */
    val handleCompleteOnClick = View.OnClickListener {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar values are set on every onCreateView, so a recreated view gets its image and
        // handler again.
        toolbarViewModel.apply {
            imageStart.value = getDrawable(2131231134)
            handleStartOnClick.value = View.OnClickListener {
                findNavController().navigateUp()
            }
        }
        return inflateBindingLayout(R.layout.fragment_instructions, container, false)
    }
}
