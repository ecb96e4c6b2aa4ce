package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.AssetImage

class MarketplaceReviewFragment : ClientBaseFragment() {
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Scoped to the navigation graph, so it is the instance shared with the other screens in that
     * graph.
     */
    val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph_chat)

    val chatViewModel by navGraphViewModels<ChatViewModel>(R.id.nav_graph_chat)

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    // True when the current user is the seller of the listing
    val selling by lazy {
        // Recomputed on every chat emission, so the value follows the chat currently held and
        // stays unset until one arrives.
        chatViewModel.chat.reselect { chat ->
            chat.sellerId == mainViewModel.userId.toInt()
        }
    }

    val ratingOverall by lazy { ObservableField(0) }
    val commentError = ObservableField("")

    fun setRatingOverall(value: Int) {
        ratingOverall.set(value)
    }

    /**
     * Returns the trimmed text, or null, which the submit handler treats as a missing review.
     */
    fun readTrimmedComment() = requireView().findViewById<TextInputEditText>(R.id.et_comment)?.text?.toString()?.trim()?.takeIfTruthy()

    val handleSubmitOnClick: View.OnClickListener = View.OnClickListener {
        val comment = readTrimmedComment()
        // An empty string clears an earlier error once a comment is given.
        commentError.set(if (comment == null) {
            getString(R.string.android_error_required_review)
        } else {
            ""
        })
        if (comment != null) {
            // The seller reviews the buyer, the buyer the seller; the placeholder photo (id 0) is left out.
            val images = marketplaceViewModel.reviewPhotos.value?.filter { it.id != 0 }
            if (selling.value!!) marketplaceViewModel.reviewBuyer(chatViewModel.chat.value!!.buyerId!!,
                ratingOverall.get()!!, comment, images) { navigateUp() }
            else marketplaceViewModel.reviewSeller(ratingOverall.get()!!, comment, images) { navigateUp() }
        }
    }

    private val uploadProgressMutable = MediatorLiveData<Boolean>()
    val uploadProgress: LiveData<Boolean> = uploadProgressMutable

    val maxPhotos = 4

    /**
     * Rebuilt for each view and released at ON_DESTROY, so it never holds a previous view's
     * lifecycle owner; items are keyed by longId. The photos end with the "add photo" entry (id 0),
     * at most maxPhotos entries in all (MarketplaceReviewFragmentLambda's kind 0, run here): a tap
     * on it picks a photo, a tap on a photo removes it (ReviewPhotosCallback's kind 1, run here).
     */
    val photosOptionalAdapter: LiveListRecyclerViewAdapter<AssetImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        marketplaceViewModel.reviewPhotos.run {
            if (value?.none { it.id == 0 } == true) value = value!! + AssetImage()
            value = value?.take(maxPhotos)
        }
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_marketplace_review_upload_image,
            marketplaceViewModel.reviewPhotos,
            AssetImage::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener<AssetImage> { photo ->
                if (photo.id == 0) requestEasyImageChooser(ChatImageChooserCallback(this, 1))
                else marketplaceViewModel.reviewPhotos.value = marketplaceViewModel.reviewPhotos.value?.minus(photo)?.let { photos ->
                    if (photos.size < maxPhotos && photos.none { it.id == 0 }) photos + AssetImage() else photos
                }
            },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_back)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }

        return inflateBindingLayout(R.layout.fragment_marketplace_review, container, false)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Combined with OR, so the shared loading indicator stays on while any source is loading.
        listener!!.loading.addSource(marketplaceViewModel.loading, Boolean::or)
        observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }
}
