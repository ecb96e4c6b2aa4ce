/*
 * Drives the tag plan purchase flow: it loads plan lists and enterprise program items, keeps the
 * chosen plan, quantity and shipping details, and submits an order. The selection and shipping
 * fields, plus the plan and item lists, live in the SavedStateHandle, so they survive the view
 * model being recreated from saved state. Each request raises loadingSource, calls
 * ClientRetrofitService, and on success stores or returns data and clears loading. On failure it
 * hands the error to resultErrorObserver instead, and the caller's callback is not invoked. Errors
 * reach observers through the error mediator, which drains result back to null after relaying it.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.request.PostTagPlanOrder
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.model.Country
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.model.TagPlanOrder
import java.util.Locale

class LegitTagViewModel(state: SavedStateHandle) : ViewModel() {
    internal val result = MutableLiveData<RetrofitResult.Error?>()
    internal val loadingSource = MutableLiveData(false)
    /**
     * Backed by the "tagPlans" saved-state key; fetchPlans is its only writer here.
     */
    internal val plansSource: MutableLiveData<List<TagPlan>> = state.getLiveData("tagPlans")
    internal val enterpriseItemsSource: MutableLiveData<Any?> = state.getLiveData("enterpriseProgramItems")
    /**
     * Relays each failure once: the error is emitted, then result is set to null, which re-fires
     * this source so error also emits null afterwards.
     */
    val error: LiveData<RetrofitResult.Error?> = MediatorLiveData<RetrofitResult.Error?>().apply {
        addSource(result) { data ->
            // Emit
            setValueUnlessEqual(data)

            // Drain
            result.setValueUnlessEqual(null)
        }
    }
    val loading: LiveData<Boolean> = loadingSource

    val plans: LiveData<List<TagPlan>> = plansSource
    val enterpriseProgramItems: LiveData<Any?> = enterpriseItemsSource
    /**
     * These are read and asserted non-null by createTagPlanOrder, so they must be set before an
     * order is created.
     */
    val plan: MutableLiveData<TagPlan> = state.getLiveData("tagPlan")
    val quantity: MutableLiveData<Int> = state.getLiveData("tagQuantity")
    /**
     * The shipping text fields default to an empty string, so after a fresh start they are
     * non-null even if never edited.
     */
    val name = state.getLiveData("shippingName", "")
    val address1 = state.getLiveData("shippingAddress1", "")
    val address2 = state.getLiveData("shippingAddress2", "")
    val postcode = state.getLiveData("shippingPostcode", "")
    val country: MutableLiveData<Country> = state.getLiveData("shippingCountry")
    val phone = state.getLiveData("shippingPhone", "")
    val email = state.getLiveData("shippingEmail", "")
    /**
     * Saved-state slot for an order; nothing in this class writes to it.
     */
    val order: MutableLiveData<Any?> = state.getLiveData("tagPlanTransaction")

    fun fetchPlans(type: LegitTagType? = null, business: Boolean = false, callback: (() -> Unit)? = null) {
        loadingSource.setValueUnlessEqual(true)

        ClientRetrofitService.getKicksTagPlans(type, business) { result ->
            when (result) {
                is RetrofitResult.Success -> {
                    // A missing payload becomes an empty list, so plans observers never get null
                    // from a successful fetch.
                    plansSource.value = result.data?.data ?: ArrayList()

                    loadingSource.setValueUnlessEqual(false)
                    callback?.invoke()
                }
                is RetrofitResult.Error -> resultErrorObserver(result)
            }
        }
    }

    fun fetchEnterpriseProgramItems(locale: Locale, callback: (() -> Unit)? = null) {
        loadingSource.setValueUnlessEqual(true)

        // The server expects script-based Chinese codes: zh_TW and zh_HK map to "zh-Hant", and any
        // other zh locale (e.g. zh_CN) maps to "zh-Hans". Other languages pass through, e.g. en_US
        // sends "en".
        val language = when (locale.language) {
            "zh" -> when (locale.toString()) {
                "zh_TW", "zh_HK" -> "zh-Hant"
                else -> "zh-Hans"
            }
            else -> locale.language
        }

        ClientRetrofitService.getEnterpriseProgramItems(language) { result ->
            when (result) {
                is RetrofitResult.Success -> {
                    // A missing payload becomes an empty list rather than null.
                    enterpriseItemsSource.value = result.data?.data ?: ArrayList<Any?>()

                    loadingSource.setValueUnlessEqual(false)
                    callback?.invoke()
                }
                is RetrofitResult.Error -> resultErrorObserver(result)
            }
        }
    }

    /**
     * Precondition: plan, quantity, country and the required shipping fields must hold values, or
     * the !! assertions throw before any request is sent.
     */
    fun createTagPlanOrder(method: PaymentMethod? = null, callback: (order: TagPlanOrder) -> Unit) {
        loadingSource.setValueUnlessEqual(true)

        // Only address2 is optional; it is passed through takeIfTruthy instead of being asserted.
        // The dialling code is built from the country, e.g. countryCode 852 becomes "+852".
        val order = PostTagPlanOrder(
            plan.value!!.id,
            quantity.value!!,
            1,
            name.value!!,
            address1.value!!,
            address2.value.takeIfTruthy(),
            postcode.value!!,
            country.value!!._title!!,
            "+${country.value!!.countryCode}",
            phone.value!!,
            email.value!!,
            method
        )

        // The created order is returned through callback only; it is not stored in the order
        // LiveData.
        ClientRetrofitService.postTagPlanOrder(order) { result ->
            when (result) {
                is RetrofitResult.Success -> {
                    loadingSource.setValueUnlessEqual(false)
                    callback(result.data)
                }
                is RetrofitResult.Error -> resultErrorObserver(result)
            }
        }
    }

    /**
     * Stores the error for the error mediator and clears loading; every request's failure branch
     * ends here.
     */
    private fun resultErrorObserver(result: RetrofitResult.Error) {
        this.result.setValueUnlessEqual(result)

        loadingSource.setValueUnlessEqual(false)
    }
}
