/*
 * Supplies values on demand for CheckoutFragment, with caseIndex choosing what invoke returns.
 * Cases 0 to 2 use reselect to derive lists from the view model's request or service set: an
 * adapter for all extra services, the non-insurance extra services, and the service set's legit
 * tag as a list. Any other index logs a submit event and navigates to the success dialog. The
 * return type is Any?, so each caller must cast the result to the type it expects for its index.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.common.retrofit.model.ExtraService
import kotlin.jvm.functions.Function0

class CheckoutLazyProvider(
    private val fragment: CheckoutFragment,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> with(fragment) {
            LiveListRecyclerViewAdapter(
                viewLifecycleOwner,
                R.layout.item_request_checkout_extra_service,
                requestViewModel.request.reselect { it.extraServices.orEmpty() },
                ExtraService::longId,
                null,
                mapOf(30 to this),
            )
        }
        1 -> with(fragment) {
           // Comparing with == false keeps only services explicitly marked false. A service whose
           // isInsurance is null or true is dropped.
           requestViewModel.request.reselect { it.extraServices?.filter { it.isInsurance == false }.orEmpty() }
        }
        2 -> with(fragment) {
            // A service set with a tag gives a one-element list. A null set or a null tag gives an
            // empty list.
            requestViewModel.serviceSet.reselect { it?.legitTag?.let { listOf(it) }.orEmpty() }
        }
        else -> with(fragment) {
            // With no current request nothing is logged, but the navigation below still runs.
            requestViewModel.request.value?.let {
                Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.SubmitAuthentication.string) {
                    // The model's brand is preferred over the request's own brand. Any missing
                    // title is sent as "(not set)", so every parameter always has a value.
                    param(FirebaseAnalytics.Param.ITEM_BRAND, (it.model?.brand ?: it.brand)?._title ?: "(not set)")
                    param(FirebaseAnalytics.Param.ITEM_CATEGORY, it.category?._title ?: "(not set)")
                    param(FirebaseAnalytics.Param.ITEM_CATEGORY2, it.model?._title ?: "(not set)")
                }
            }
            navigate(R.id.action_requestCheckoutFragment_to_requestSuccessDialog)
        }
    }
}
