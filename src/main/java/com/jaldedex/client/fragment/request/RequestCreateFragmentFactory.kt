/*
 * Builds, on demand, the parts that the request-creation screen wires up lazily: list adapters
 * bound to view-model live data, bottom sheets, values derived from the selected service set, the
 * submit action and the price input watcher. Clicks in the adapters and the bodies of the bottom
 * sheets are passed to RequestCreateFragmentHandler or SuggestionTextAppender. Building a part
 * here does not itself change the request. Adapters take the fragment's view lifecycle owner, so
 * they can only be built once the fragment's view exists.
 */
package com.jaldedex.client.fragment.request

import androidx.lifecycle.map
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s as getFragmentString
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.logError
import app.callbacks.ViewerImageLoader
import com.stfalcon.imageviewer.StfalconImageViewer
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.RequestImage
import com.jaldedex.common.retrofit.model.ServiceLevel

/**
 * Creates the lazily built members of [RequestCreateFragment] (adapters, bottom sheets, derived live data);
 * [kind] selects which one.
 */
class RequestCreateFragmentFactory(val fragment: RequestCreateFragment, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The result type depends on kind, so callers cast it, as kind 14 does for kinds 13 and
        // 15. Any kind not listed falls through to the price hint bottom sheet.
        return when (kind) {
            // Currency list from the main view model. A tap goes to handler kind 3, which sets the
            // source currency and closes the currencies sheet.
            0 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutId = R.layout.item_currency,
                liveData = fragment.mainViewModel.currencyRates,
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<CurrencyRate> {
                    RequestCreateFragmentHandler(fragment, 3)(it)
                }
            )

            // Extra services have no item click listener; each row gets the fragment as its click
            // variable instead. A null list is shown as empty through orEmpty.
            1 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutId = R.layout.item_request_create_extra_service,
                liveData = fragment.requestViewModel.extraServices.map { it.orEmpty() },
                bindingVars = mapOf(
                    BR.click to fragment
                )
            )

            // Service levels. A tap goes to handler kind 5, which applies the level only if it is
            // public.
            2 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutId = R.layout.item_request_service_level,
                liveData = fragment.requestViewModel.levels.map { it.orEmpty() },
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<ServiceLevel> {
                    RequestCreateFragmentHandler(fragment, 5)(it)
                },
                bindingVars = mapOf(
                    BR.click to fragment
                )
            )

            // Required photo placeholders. Each row also gets the uploaded photos, so it can show
            // what is already taken. Kind 4 is the same for optional placeholders, and both share
            // the fragment's item click listener.
            3 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutId = R.layout.item_request_upload_image,
                liveData = fragment.requestViewModel.placeholdersRequired.map { it.orEmpty() },
                onItemClickListener = fragment.itemClickListener,
                bindingVars = mapOf(
                    BR.uploadedPhotos to fragment.requestViewModel.uploadedPhotos
                )
            )

            4 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutId = R.layout.item_request_upload_image,
                liveData = fragment.requestViewModel.placeholdersOptional.map { it.orEmpty() },
                onItemClickListener = fragment.itemClickListener,
                bindingVars = mapOf(
                    BR.uploadedPhotos to fragment.requestViewModel.uploadedPhotos
                )
            )

            // Text suggestions. A tap appends the suggestion to the details field with newline as
            // the separator, and skips text already there.
            5 -> LiveListRecyclerViewAdapter(
                lifecycleOwner = fragment.viewLifecycleOwner,
                layoutId = R.layout.item_request_create_suggestion,
                liveData = fragment.suggestions,
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<String> {
                    SuggestionTextAppender(
                        fragment,
                        "\n".single()
                    )(it)
                }
            )

            // Terms and conditions sheet, filled by handler kind 6.
            6 -> {
                fragment.bottomSheet { RequestCreateFragmentHandler(fragment, 6)(this) }
            }

            // Product sources sheet, filled by handler kind 7.
            7 -> {
                fragment.bottomSheet { RequestCreateFragmentHandler(fragment, 7)(this) }
            }

            // Images of the selected set's origin request snippet. The result is null when there
            // is no set or no snippet.
            8 -> {
                fragment.requestViewModel.serviceSet
                    .reselect {
                        it?.originRequestSnippet?.images
                    }
            }

            9 -> {
                // Delete icon handed to the viewer's image loader.
                val deleteIcon = fragment.getDrawable(R.drawable.ic_close_circled)
                LiveListRecyclerViewAdapter(
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    layoutId = R.layout.item_request_image,
                    liveData = fragment.originImages.map { it.orEmpty() },
                    onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<RequestImage> {
                        // ActionCallback's image branch (29), run here: the origin images in the
                        // viewer, loaded by its viewer loader (kind 18).
                        if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                            // A tap on any row opens the whole origin image list in the viewer,
                            // not only the tapped image. Nothing opens when the test lab setting
                            // is on.
                            StfalconImageViewer.Builder(fragment.requireContext(), fragment.originImages.value!!,
                                    ViewerImageLoader(18, fragment, deleteIcon))
                                    .withHiddenStatusBar(false)
                                    .show(true)
                        }
                    },
                    bindingVars = mapOf(
                        BR.click to fragment
                    )
                )
            }
            10 -> {
                // True only for a set whose category id is among the kicks tags. A null set gives
                // false.
                fragment.requestViewModel.serviceSet.reselect { it != null && Category.kicksTags.contains(it.categoryId) }
            }
            11 -> {
                // listOfNotNull drops every null entry. With a null set, each takeUnless gives
                // null, so only the cancellation and processing time lines remain: two items. A
                // non-kicks set with placeholders and two remark suggestions gives ten items:
                // conditions, two remarks, the status, tag, box, papers and accessories lines,
                // cancellation and processing time. A kicks set drops those five lines and uses
                // the coop cancellation text in place of the plain one.
                fragment.requestViewModel.serviceSet
                    .reselect { set ->
                        listOfNotNull(
                            set?.takeIf { !it.placeholders.isNullOrEmpty() }?.let {
                                fragment.getFragmentString(R.string.request_conditions_suggestion).format(it.title)
                            },
                            *set?.remarkSuggestions?.en.orEmpty().toTypedArray(),
                            set.takeUnless { it != null && Category.kicksTags.contains(it.categoryId) }?.let { fragment.getFragmentString(R.string.request_status_suggestion) },
                            set.takeUnless { it != null && Category.kicksTags.contains(it.categoryId) }?.let { fragment.getFragmentString(R.string.request_tag_suggestion) },
                            set.takeUnless { it != null && Category.kicksTags.contains(it.categoryId) }?.let { fragment.getFragmentString(R.string.request_box_suggestion) },
                            set.takeUnless { it != null && Category.kicksTags.contains(it.categoryId) }?.let { fragment.getFragmentString(R.string.request_authentication_papers_suggestion) },
                            set.takeUnless { it != null && Category.kicksTags.contains(it.categoryId) }?.let { fragment.getFragmentString(R.string.request_additional_accessories_suggestion) },
                            if (set != null && Category.kicksTags.contains(set.categoryId)) fragment.getFragmentString(R.string.request_cancelation_no_return_coop_suggestion) else fragment.getFragmentString(
                                R.string.request_cancelation_suggestion
                            ),
                            fragment.getFragmentString(R.string.request_processing_time_suggestion),
                        )
                    }
            }
            12 -> {
                // An exception from canSubmit is logged and counts as not submittable, the same as
                // false or null.
                val canSubmit = try {
                    fragment.canSubmit()
                } catch (e: Exception) {
                    logError(e, null, null, "tryOrNull")
                    null
                }
                if (canSubmit == true) {
                    // Focus and the soft keyboard are cleared before leaving for checkout, which
                    // receives the listing id.
                    fragment.view?.clearFocusHideSoftInput()
                    fragment.navigate(
                        R.id.action_requestCreateFragment_to_requestCheckoutFragment,
                        CheckoutFragmentArgs(fragment.args.listingId).toBundle()
                    )
                }
                // Returns Unit, since this kind performs an action rather than building a part.
                Unit
            }

            13 -> {
                // Looks up the price field in the current view on each call. requireView throws if
                // the fragment has no view.
                fragment.requireView().findViewById<TextInputEditText>(R.id.priceEditText)
            }

            // Each lambda builds a new factory when it is called. The watcher therefore reads the
            // current price field and source currency every time, not values fixed when it was
            // created.
            14 -> WithOfferBottomSheetFragment.PriceInputWatcher(
                { RequestCreateFragmentFactory(fragment, 13)() as TextInputEditText? },
                { RequestCreateFragmentFactory(fragment, 15)() as StripeCurrency? }
            )

            15 -> {
                // May be null before a currency is chosen, which is why kind 14 casts it as
                // nullable.
                fragment.requestViewModel.sourceCurrency.value
            }

            else -> fragment.bottomSheet { RequestCreateFragmentHandler(fragment, 4)(this) }
        }
    }
}
