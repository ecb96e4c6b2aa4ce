/*
 * Holds the state of a token top-up flow: a chosen plan, an optional discount and the order built
 * from them. The plan, discount and transaction live in the SavedStateHandle, so they survive
 * process recreation, while loading and error are kept in memory only. Each request sets loading
 * true, and its response sets it false before storing data or an error. createPlanOrder reads the
 * current plan and discount, so a plan must be present before it is called.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.lifecycle.drain
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.exhaustive
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.model.TokenPlanDiscount
import com.jaldedex.common.retrofit.model.TokenPlanOrder
import com.jaldedex.common.retrofit.model.TokenPlanTransaction

class TopUpViewModel(state: SavedStateHandle) : ViewModel() {
	private val errorSource = MutableLiveData<RetrofitResult.Error>()
	private val loadingView = MutableLiveData(false)
	private val planView = state.getLiveData<TokenPlan>("plan")
	private val discountView = state.getLiveData<TokenPlanDiscount?>("discount")

	// Passes each error on once and clears it from the source
	val error: LiveData<RetrofitResult.Error> = errorSource.drain()
	val loading: LiveData<Boolean> = loadingView
	val plan: LiveData<TokenPlan> = planView
	val discount: LiveData<TokenPlanDiscount?> = discountView
	val transaction = state.getLiveData<TokenPlanTransaction>("tokenPlanTransaction")

	fun fetchPlan(
		id: Int,
		preload: TokenPlan? = null,
		callback: (() -> Unit)? = null
	) {
		val onFinish = callback ?: {}
		// The callback runs at most once, whether from the preload or from the response
		var called = false
		val callbackOnce = {
			if (!called) {
				called = true
				onFinish()
			}
		}

		// A preload shows the plan at once and fires the callback before the reply arrives. The
		// later reply then only refreshes the plan.
		preload?.let {
			planView.setValueUnlessEqual(it)
			callbackOnce()
		}

		loadingView.setValueUnlessEqual(true)

		ClientRetrofitService.getTokenPlan(id) { result ->
			loadingView.setValueUnlessEqual(false)

			when (result) {
				is RetrofitResult.Success -> {
					// Uses a plain assignment, so observers are notified even if the fetched plan
					// equals the preload.
					planView.value = result.data
				}
				is RetrofitResult.Error -> {
					errorSource.value = result
				}
			}.exhaustive

			callbackOnce()
		}
	}

	fun fetchPlanDiscount(
		code: String,
		currency: String,
		inSale: Boolean,
		callback: () -> Unit
	) {
		loadingView.setValueUnlessEqual(true)

		ClientRetrofitService.getTokenPlanDiscount(code, currency, inSale) { result ->
			loadingView.setValueUnlessEqual(false)

			when (result) {
				is RetrofitResult.Success -> {
					discountView.value = result.data
				}
				is RetrofitResult.Error -> {
					errorSource.value = result
				}
			}.exhaustive

			// Unlike fetchPlan's, this callback runs after success and error alike, so callers
			// must check discount or error themselves.
			callback()
		}
	}

	fun emptyPlanDiscount() {
		// Clearing the saved discount means the next order is sent without a discount code.
		discountView.value = null
	}

	fun createPlanOrder(paymentMethod: PaymentMethod? = null, callback: (TokenPlanOrder) -> Unit) {
		loadingView.setValueUnlessEqual(true)

		// Throws if no plan has been set. The discount code is null when no discount applies.
		ClientRetrofitService.postTokenPlanOrder(planView.value!!.id, discountView.value?.code, paymentMethod) { result ->
			loadingView.setValueUnlessEqual(false)

			when (result) {
				is RetrofitResult.Success -> {
					// Only a successful order reaches the callback; errors go to error alone. The
					// transaction is set by the caller once the order is paid.
					callback(result.data)
				}
				is RetrofitResult.Error -> {
					errorSource.value = result
				}
			}.exhaustive
		}
	}
}
