/*
 * Keeps one WeChat API client and its payment state in companion-object LiveData, shared by every
 * instance of this view model. Reading api creates and registers the client the first time. pay
 * resets the state and sends the request, and onCleared detaches the client and resets everything.
 * Nothing here sets paySuccess true, so another part of the program must report the payment
 * result.
 */
package com.jaldedex.client.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.WeChatPayPayload
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatViewModel(private val app: Application) : AndroidViewModel(app) {
	val api: LiveData<IWXAPI?>
		get() {
			// The client is built only when none exists and no build is underway. It is built
			// synchronously, and LiveData.value assignment must run on the main thread.
			if (Companion.api.value == null && loading.value != true) {
				Companion.loading.value = true
				Companion.error.value = null
				Companion.paySuccess.value = false

				val newApi = WXAPIFactory.createWXAPI(app.baseContext, "YOUR_WECHAT_APP_ID", true).apply {
					registerApp("YOUR_WECHAT_APP_ID")
				}

				Companion.api.value = newApi
				Companion.loading.value = false
			}

			return Companion.api
		}
	val loading: LiveData<Boolean> = Companion.loading
	val error: LiveData<RetrofitResult.Error> = Companion.error
	val paySuccess: LiveData<Boolean?> = Companion.paySuccess

	override fun onCleared() {
		// State is reset only if an api exists, and loading is set false.
		Companion.api.value?.run {
			detach()
			Companion.api.value = null
			Companion.loading.value = false
			Companion.error.value = null
			Companion.paySuccess.value = false
		}

		super.onCleared()
	}

	/**
	 * loading stays true after sending, and this class never clears it.
	 */
	fun pay(api: IWXAPI, payload: WeChatPayPayload) {
		Companion.loading.value = true
		Companion.error.value = null
		Companion.paySuccess.value = false

		api.sendReq(payload.payReq)
	}

	companion object {
		var api = MutableLiveData<IWXAPI?>()
		var loading = MutableLiveData(false)
		var error = MutableLiveData<RetrofitResult.Error>()
		var paySuccess = MutableLiveData<Boolean?>()
	}
}
