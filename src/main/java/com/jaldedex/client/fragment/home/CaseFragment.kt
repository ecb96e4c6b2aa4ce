/*
 * Shows one case: navigation arguments tell the shared CaseViewModel which case to load, and
 * highlight remarks, images and the view model's summaries then feed three recycler adapters. The
 * toolbar's icons and click handlers are set in onCreateView before the layout is inflated.
 * onViewCreated then keeps the end icon in step with the case's liked flag and starts the fetch.
 * The click handlers are CaseClickListener instances that differ only in their integer argument.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.CaseViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.RequestImage
import com.jaldedex.common.retrofit.model.RequestResult

class CaseFragment : ClientBaseFragment() {

    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Scoped to the navigation graph, so other destinations in the same graph share this instance
     * and the case it has loaded.
     */
    val caseViewModel by navGraphViewModels<CaseViewModel>(R.id.nav_graph)

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    val args: CaseFragmentArgs by navArgs()

    // Only re-emits when the selected list actually changes
    val highlightRemarks by lazy {
        // A case with null highlightRemarks maps to an empty list, so the adapter never receives
        // null.
        caseViewModel.case.reselect { case ->
            case.highlightRemarks ?: listOf()
        }
    }

    val highlightRemarksAdapter: LiveListRecyclerViewAdapter<String> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_highlight_remark, highlightRemarks)
    }

    val images by lazy {
        // Null from imagesAll() becomes an empty list for the same reason.
        caseViewModel.case.reselect { case ->
            case.imagesAll() ?: listOf()
        }
    }

    val imagesAdapter: LiveListRecyclerViewAdapter<RequestImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_case_image, images, RequestImage::longId)
    }

    /**
     * Delegated lazily and first read after construction, so handleSeeProfileOnClick, declared
     * below, is already set when this binding map is built.
     */
    val summariesAdapter: LiveListRecyclerViewAdapter<RequestResult> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_summary, caseViewModel.summaries, RequestResult::longId,
            bindingVars = mapOf(68 to handleSeeProfileOnClick))
    }

    val handleDiscordOnClick = CaseClickListener(this, 0)

    // The summary row's tag holds its RequestResult, whose checker profile opens.
    val handleSeeProfileOnClick = CaseClickListener(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        toolbarViewModel.run {
            imageStart.value = getDrawable(R.drawable.ic_arrow_back)
            handleStartOnClick.value = View.OnClickListener {
                // The back arrow pops this destination from the navigation stack.
                findNavController().navigateUp()
            }

            // The end button saves the case or takes it out of the saved ones, and shows which it is
            handleEndOnClick.value = CaseClickListener(this@CaseFragment, 3)
        }

        return inflateBindingLayout(R.layout.fragment_case, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed even
        // while the fragment lives on. A null case or a null liked flag both give the unsaved
        // icon.
        caseViewModel.case.observe(viewLifecycleOwner) {
            toolbarViewModel.imageEnd.value = getDrawable(if (it?.liked == true) R.drawable.ic_case_saved else R.drawable.ic_case_save)
        }

        // The highlighted argument picks which fetch runs. Both fetches get the same case sid and
        // the case passed in the arguments.
        if (!args.highlighted) {
            caseViewModel.fetchCase(args.caseSid, args.case)
        } else {
            caseViewModel.fetchCaseHighlighted(args.caseSid, args.case)
        }
    }

}
