/*
 * Returns one of several fragment-bound values depending on an integer selector. Selectors 0 and
 * 3, and any value other than 0 to 3, build list adapters tied to the fragment's view lifecycle.
 * Selector 1 runs a submit action, and 2 derives a filtered list. Every branch reads members of
 * the fragment it was given, so invoke should run only once those members, such as its view
 * lifecycle owner and view model, are available.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import permission.PermissionRequest
import permission.PermissionUtils

// Builds the lazily created members of RequestEditFragment; the selector picks which one.
class DelegateInitializer(
    val fragment: RequestEditFragment,
    val selector: Int
) : kotlin.jvm.functions.Function0<Any?>
{
/**
 * The result type is Any? because each branch yields a different kind of value, so callers must
 * cast to the type their selector produces.
 */
override fun invoke() = when(selector)
{
                    0 -> fragment.run {
                        // Item clicks go to the fragment's own listener, and the map pairs two
                        // click ids with values: a fixed false and the view model's uploaded
                        // photos.
                        LiveListRecyclerViewAdapter(
                            lifecycleOwner = viewLifecycleOwner,
                            layoutResId = R.layout.list_item_photo,
                            list = requestViewModel.placeholdersAdditional,
                            binder = PhotosAdapterBinder,
                            onItemClickListener = onItemClickListener,
                            clickIdsAndActions = mapOf(
                                42 to false,
                                115 to requestViewModel.uploadedPhotos
                            )
                        )
                    }
                    1 -> fragment.run {
                        // Logging happens only when a request is present; a null request skips it,
                        // but the permission check below still runs.
                        requestViewModel.request.value?.let { request ->
                            Firebase.analytics.logEvent(
                                FirebaseFragmentLifecycleCallbacks.Event.SubmitAdditionalRequest.string
                            ) {
                                param(FirebaseAnalytics.Param.ITEM_ID, request.id.toString())
                            }
                        }

                        // A failed permission check shows a dialog built with reason 0 instead of
                        // leaving the screen; otherwise the fragment navigates up.
                        if (!PermissionUtils.check(
                                PermissionRequest(requireContext()).handle
                            )
                        )
                            simpleDialogFragment(
                                RequestEditDialogAction(
                                    fragment = this,
                                    reason = 0
                                )
                            ).show()
                        else navigateUp()
                        // Ending with Unit makes this branch's result the same whichever side of
                        // the if/else ran.
                        Unit
                    }
                    // Keeps only custom entries ordered by id, so custom ids 7 and 3 give [3, 7].
                    // The final branch uses the opposite filter, so the two lists split the
                    // additional items between them.
                    2 -> fragment.requestViewModel.additional
                        .reselect { list ->
                            list.filter { it.isCustom }.sortedBy { it.id }
                        }
                    3 -> fragment.run {
                        // The drawable is fetched once, when the adapter is built, and handed to
                        // the click action rather than looked up on each click.
                        val drawable = getDrawable(2131231510)
                        LiveListRecyclerViewAdapter(
                            lifecycleOwner = viewLifecycleOwner,
                            layoutResId = 2131624246,
                            list = examples,
                            onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
                                RequestEditClickAction(1, this, drawable)
                            )
                        )
                    }
                    else -> fragment.run {
                        // Any selector other than 0 to 3 lands here, negative values included.
                        LiveListRecyclerViewAdapter(
                            lifecycleOwner = viewLifecycleOwner,
                            layoutResId = 2131624247,
                            list = requestViewModel.additional
                                .reselect { list ->
                                    list.filter { !it.isCustom }.sortedBy { it.id }
                                },
                            onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
                                RequestEditDialogAction(
                                    fragment = this,
                                    reason = 4
                                )
                            )
                        )
                    }
}
}
