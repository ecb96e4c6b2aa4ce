/*
 * Routes view clicks for several marketplace profile screens through one listener, and the action
 * code given at construction picks the behaviour. Each branch casts the held fragment to the one
 * screen type its action belongs to, so pairing an action with a different fragment type throws
 * ClassCastException on click. The bookmark and picture branches take their input from the clicked
 * view's tag and stop when the tag is missing or of the wrong type. The offer branch reads the
 * fragment's view-model state instead.
 */
package com.jaldedex.client.fragment.marketplace

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.stfalcon.imageviewer.R as ImageViewerR
import com.stfalcon.imageviewer.loader.ImageLoader
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

class MarketplaceClickListener(
    val fragment: ClientBaseFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_HANDLE_BUTTON_PROCEED_CLICKED -> {
                (fragment as RequestsFragment)
                fragment.navigateUp()
            }

            ACTION_HANDLE_BOOKMARK_ITEM -> {
                val listing = v.tag as? MarketplaceListingBookmarkSnippet ?: return
                fragment as ProfileBookmarksFragment
                // The fragment's onBookmark is not called here but handed to toggleListingBookmark
                // as a callback, so it runs whenever the view model invokes it.
                fragment.marketplaceViewModel.toggleListingBookmark(listing) {
                    fragment.onBookmark(listing)
                }
            }

            ACTION_HANDLE_PICTURE_ONCLICK_LISTENER -> {
                fragment as ProfileReviewsFragment
                val errorDrawable = fragment.getDrawable(2131231510)
                val imagePath = v.tag as? String ?: return
                // The full-screen viewer opens only when getTestLabSetting returns false;
                // otherwise the tap is ignored.
                if (!fragment.activity?.contentResolver.getTestLabSetting()) {
                    val context = fragment.requireContext()
                    // The viewer gets a list holding only the tapped path, plus a loader that
                    // hands image binding to the fragment's onImageBindView, with the drawable
                    // fetched above as the error image.
                    val data = BuilderData(listOf(imagePath), object : ImageLoader<String> {
                        override fun loadImage(imageView: ImageView, image: String) {
                            fragment.onImageBindView(imageView, image, errorDrawable)
                        }
                    })
                    // The status bar is not hidden while this viewer is open.
                    data.shouldStatusBarHide = false
                    val dialog = ImageViewerDialog(context, data)
                    if (data.images.isNotEmpty()) {
                        dialog.show(true)
                    } else {
                        Log.w(context.getString(ImageViewerR.string.library_name), "Images list cannot be empty! Viewer ignored.")
                    }
                }
            }

            // Any other action confirms the entered offer amount.
            else -> {
                fragment as WithOfferBottomSheetFragment
                // The confirmation dialog opens only when offerAmountError holds no error and the
                // trimmed amount survives takeIfTruthy. For example, an entered "  50 " becomes
                // "50" and is passed to getOfferControlReference, while input that takeIfTruthy
                // rejects stops here.
                if (fragment.offerAmountError.value == null) {
                    val amount = (fragment.chatViewModel.offerAmount.value as String?)?.trim()?.takeIfTruthy()
                    if (amount != null) {
                        fragment.simpleDialogFragment {
                            fragment.getOfferControlReference(this, amount)
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * These are the constructor's action codes. Any other value, whatever its number, selects the
     * offer-confirmation branch.
     */
    companion object {
        const val ACTION_HANDLE_BOOKMARK_ITEM = 0
        const val ACTION_HANDLE_PICTURE_ONCLICK_LISTENER = 1
        const val ACTION_HANDLE_BUTTON_PROCEED_CLICKED = 2
    }
}
