/*
 * Runs a suspending fetch of an AuthenticatorProfile and reports the outcome to callback on the
 * main dispatcher. Each outcome goes to its own helper. The data goes to
 * checkerProfileInlinedCallSuccess. Any Exception is first passed through suppress with trace and
 * then goes to checkerProfileInlinedCallFailure.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

private suspend inline fun checkerProfileInlinedCall(
  crossinline block: suspend kotlinx.coroutines.CoroutineScope.() -> com.jaldedex.common.retrofit.model.AuthenticatorProfile,
  trace: kotlin.Throwable,
  noinline callback: kotlin.Function1<com.jaldedex.common.retrofit.RetrofitResult<com.jaldedex.common.retrofit.model.AuthenticatorProfile>, kotlin.Unit>,
  service: com.jaldedex.common.retrofit.BaseRetrofitService<*>
) {
  try {
    val data = supervisorScope {
      block()
    } ?: throw java.lang.NullPointerException().suppress(trace)
    // Launched on GlobalScope, so delivery is not tied to the caller's scope, and this function
    // returns right away.
    GlobalScope.launch(Dispatchers.Main) {
      checkerProfileInlinedCallSuccess(
          trace = trace, data = data, callback =
          callback,
          service =
          service
        )
    }
  } catch (exception: java.lang.Exception) {
    val suppressed = exception.suppress(trace)
    GlobalScope.launch(Dispatchers.Main) {
      checkerProfileInlinedCallFailure(exception = suppressed, callback = callback, service = service)
    }
  }
}
