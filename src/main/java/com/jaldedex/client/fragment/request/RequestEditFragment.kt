/*
 * Runs the request editing screen. It shows three lists: example images, required parts and photo
 * slots. All three read LiveData from a request view model that is shared across the request
 * navigation graph. onCreateView ties the toolbar title to the loaded request and inflates the
 * layout. onViewCreated connects loading and error state to the host and starts both fetches,
 * which fill the LiveData the adapters observe. Each adapter is built lazily through
 * viewLifecycleAwareLazy keyed on ON_DESTROY.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import android.util.Log
import app.callbacks.ViewerImageLoader
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getTestLabSetting
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import kotlin.ExperimentalStdlibApi

class RequestEditFragment : ClientBaseFragment() {

    /**
     * Scoped to the nav_graph_request graph, so every destination in that graph sees the same
     * request state.
     */
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph_request)
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Supplies the additional-request id and payload passed to fetchRequestAdditional in
     * onViewCreated.
     */
    private val args: RequestEditFragmentArgs by navArgs()

    /**
     * A null additional value maps to an empty list, so the adapter never receives null URLs.
     */
    val examples by lazy {
        requestViewModel.additional.reselect { it?.exampleImageUrls.orEmpty() }
    }

    val examplesAdapter: LiveListRecyclerViewAdapter<String> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        val drawable = getDrawable(2131231510)
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_additional_example, examples,
            onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<String> {
                // The image viewer opens only when getTestLabSetting returns false.
                if (!getTestLabSetting(activity?.contentResolver)) {
                    // The viewer starts at the index of the tapped URL. indexOf returns the first
                    // match, so if the same URL appears at positions 0 and 2, tapping position 2
                    // opens at 0.
                    val builderData = BuilderData(examples.value!!, ViewerImageLoader<String>(19, drawable, this))
                        .apply { startPosition = examples.value!!.indexOf(it); shouldStatusBarHide = false }
                    // With an empty list the viewer is never shown and only a warning is logged.
                    if (builderData.images.isNotEmpty()) ImageViewerDialog(requireContext(), builderData).show(true)
                    else Log.w(getString(com.stfalcon.imageviewer.R.string.library_name), "Images list cannot be empty! Viewer ignored.")
                }
            })
    }

    val partsAdapter: LiveListRecyclerViewAdapter<String> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Required parts, shown with the placeholder's title where one matches
        val parts: LiveData<List<String>> = run {
            // Static placeholders are searched before the request's own placeholders, and the
            // first one whose _title equals the part wins. A part with no matching placeholder,
            // such as "front", is shown as the raw string "front".
            requestViewModel.additional.reselect { additional ->
                additional?.partsRequired.orEmpty().map { part ->
                    (PhotoPlaceholder.statics + additional?.placeholders.orEmpty())
                        .firstOrNull { it._title == part }
                        ?.title(r) ?: part
                }
            }
        }
        // A tapped part opens the camera on the photo slot of the same title.
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request_additional_part, parts,
            onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<String> { RequestEditDialogAction(this, 4)(it) })
    }

    /**
     * Photo taps forward the PhotoPlaceholder object itself, whereas part taps forward only the
     * displayed title string.
     */
    val handlePhotoOnItemClick: LiveListRecyclerViewAdapter.OnItemClickListener<PhotoPlaceholder> = LiveListRecyclerViewAdapter.OnItemClickListener { photo ->
        RequestEditDialogAction(this, 3)(photo)
    }

    val photosAdapter: LiveListRecyclerViewAdapter<PhotoPlaceholder> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Rows get stable ids from PhotoPlaceholder::longId. Each row binding also receives the
        // uploadedPhotos LiveData as an extra variable.
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_request_upload_image,
            requestViewModel.placeholdersAdditional as LiveData<List<PhotoPlaceholder>>,
            PhotoPlaceholder::longId,
            onItemClickListener = handlePhotoOnItemClick,
            bindingVars = mapOf(BR.uploadedPhotos to requestViewModel.uploadedPhotos)
        )
    }

    val handleSubmitOnClick = RequestEditClickListener(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val toolbarViewModel = toolbarViewModel
        // The title stays null until a request arrives, then shows the request's id through
        // request_edit_title.
        observe(requestViewModel.request) { request ->
            toolbarViewModel.title.value = request?.let { getString(R.string.request_edit_title, it.id) }
        }
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_close)
        // The close icon leaves the screen by navigating up.
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }

        return inflateBindingLayout(R.layout.fragment_request_edit, container, false)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host's loading state takes in the view model's loading flag, combined with
        // Boolean::or.
        listener!!.loading.addSource(requestViewModel.loading, Boolean::or)
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        observe(requestViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        // Both fetches run on every view creation, so returning to this screen reloads the request
        // and its additional data.
        requestViewModel.fetchRequest()
        requestViewModel.fetchRequestAdditional(args.requestAdditionalId, args.requestAdditional)
    }

}
