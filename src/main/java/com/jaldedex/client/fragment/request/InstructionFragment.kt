/*
 * Displays the photo guidelines for a request. onCreate configures a toolbar whose start icon
 * navigates up. onResume asks the shared RequestViewModel to fetch either the guideline set named
 * by the current request or the service set for the listing argument. The instructions list is a
 * MediatorLiveData fed by the view model's serviceSet through InstructionsReselectHandler. The
 * adapter renders that list into item_instruction rows.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.PhotoInstruction

class InstructionFragment : ClientBaseFragment() {

    private val navArgs: InstructionFragmentArgs by navArgs()
    /**
     * Scoped to nav_graph_request, so this fragment shares request state and fetch results with
     * the other destinations in that graph.
     */
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph_request)
    val toolbarViewModel: ToolbarViewModel by viewModels()
    /**
     * Built on first access. The handler gets a null SavedStateHandle, so the selected list is
     * kept only in memory.
     */
    val instructions: MediatorLiveData<List<PhotoInstruction>> by lazy {
        MediatorLiveData<List<PhotoInstruction>>().apply {
            addSource(
                requestViewModel.serviceSet,
                InstructionsReselectHandler(this, null, "instructions", this@InstructionFragment)
            )
        }
    }
    /**
     * Bound to viewLifecycleOwner and rebuilt through viewLifecycleAwareLazy on ON_DESTROY. Rows
     * are identified by PhotoInstruction.longId.
     */
    val instructionsAdapter: LiveListRecyclerViewAdapter<PhotoInstruction> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_instruction,
            instructions,
            PhotoInstruction::longId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar values are set once per fragment instance, not per view, so they survive
        // view recreation.
        toolbarViewModel.title.value = s(R.string.product_photo_guidelines)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_close)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBindingLayout(R.layout.fragment_instruction, container, false)

    /**
     * This runs on every resume, so returning to the screen fetches again.
     */
    override fun onResume() {
        super.onResume()

        val request = requestViewModel.request.value
        // A guideline set id on the request takes priority; the listing id from the navigation
        // arguments is used only when that id is absent or rejected by takeIfTruthy.
        val serviceGuidelineSetId = request?.serviceGuidelineSetId?.takeIfTruthy()

        if (serviceGuidelineSetId != null) {
            requestViewModel.fetchServiceGuidelines(id = serviceGuidelineSetId)
        } else {
            requestViewModel.fetchServiceSet(listingId = navArgs.listingId.takeIfTruthy())
        }
    }
}
