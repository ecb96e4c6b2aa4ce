/*
 * Writes a RetrofitResult into RequestViewModel state, chosen by kind. Kind 0 stores a ServiceSet,
 * kind 1 builds a ServiceSet from a page of PhotoInstruction, and any other kind stores a
 * RequestPromotion. Every branch first sets loadingState to false. On success it updates state and
 * passes the data to callback; on error it puts the result in pendingSource.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.PhotoInstruction
import com.jaldedex.common.retrofit.model.RequestPromotion
import com.jaldedex.common.retrofit.model.ServiceSet
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Handles results of RequestViewModel requests; [kind] selects which request the result belongs to.
 */
class LambdaHandler(
    val viewModel: RequestViewModel,
    val callback: ((Any?) -> Unit)?,
    val kind: Int
) : (RetrofitResult<*>) -> Unit {
	override operator fun invoke(result: RetrofitResult<*>) {
		when (kind) {
		0 -> {
			with (viewModel) {
				loadingState.setValueUnlessEqual(false)

				when (result) {
					is RetrofitResult.Success -> {
						serviceSetState.setValueUnlessEqual(result.data as ServiceSet?)
						callback?.invoke(result.data)
					}
					is RetrofitResult.Error -> {
						// Only a 404 while a non-blank QR code string is held clears that string;
						// other errors leave it as it is.
						if (!qrCodeString.value.isNullOrBlank()
							&& result.code == 404) qrCodeString.value = null
						pendingSource.value = result
					}
				}.exhaustive
			}
		}
		1 -> {
			with (viewModel) {
				loadingState.setValueUnlessEqual(false)

				when (result) {
					is RetrofitResult.Success -> {
						// Only the page's inner list is kept, and the callback gets that list
						// rather than the whole page.
						serviceSetState.value = ServiceSet((result.data as PaginatedResponse<PhotoInstruction>).data)
						callback?.invoke((result.data as PaginatedResponse<*>).data)
					}
					is RetrofitResult.Error -> {
						pendingSource.value = result
					}
				}.exhaustive
			}
		}
		else -> {
			with (viewModel) {
				loadingState.setValueUnlessEqual(false)

				when (result) {
					is RetrofitResult.Success -> {
						promotionState.setValueUnlessEqual(result.data as RequestPromotion?)
						callback!!.invoke(result.data)
					}
					is RetrofitResult.Error -> { pendingSource.value = result }
				}.exhaustive
			}
		}
		}
	}
}
