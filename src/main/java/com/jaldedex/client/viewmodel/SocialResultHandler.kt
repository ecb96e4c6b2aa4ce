/*
 * Routes input into SocialViewModel by kind. Kind 0 casts it to a RetrofitResult, sets
 * loadingState to false, and stores either the page's banner list or the error in pendingError.
 * Any other kind casts it to a String and gives setPost a setter that writes it as post content.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.response.PaginatedResponse

class SocialResultHandler(
    val viewModel: SocialViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(input: Any?) {
        when (kind) {
        0 -> {
            val result = input as RetrofitResult<*>
	        with (viewModel) {
		        loadingState.setValueUnlessEqual(false)

		        when (result) {
			        is RetrofitResult.Success -> {
				        bannersState.setValueUnlessEqual((result.data as PaginatedResponse<Banner>).data)
			        }
			        is RetrofitResult.Error -> { pendingError.value = result }
		        }.exhaustive
	        }
        }
        else -> viewModel.setPost(AppBarOffsetListener(input as String?, 5))
        }
    }
}
