package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.RetrofitResult

// The result handler that the untyped call helpers hand their outcome to
typealias RetrofitCallback = (RetrofitResult<*>) -> Unit
