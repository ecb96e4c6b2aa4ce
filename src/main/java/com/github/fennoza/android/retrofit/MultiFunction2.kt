/*
 * Holds several unrelated two-argument functions, with the body picked by kind. Kinds 0, 1 and 3
 * take a base URL and an OkHttpClient.Builder, ignore the URL and return the builder, adding a
 * 60-second read timeout (1) or an AcceptLanguageInterceptor (3). Kind 2 compares Request values,
 * kinds 4 and 5 fold coroutine context elements, and the remaining kinds pair their arguments. The
 * file-level suppression is what allows use of CombinedContext, which the Kotlin library keeps
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.github.fennoza.android.retrofit

import com.jaldedex.common.retrofit.AcceptLanguageInterceptor
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.jaldedex.common.retrofit.model.Request
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration
import okhttp3.OkHttpClient

// Two-argument functions, the one used is selected by [kind]
class MultiFunction2(private val kind: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (this.kind) {
      0 -> {
        p1 as String
        p2 as OkHttpClient.Builder
      }


      1 -> {
        p1 as String
        val builder = p2 as OkHttpClient.Builder
        builder.readTimeout(60L.toDuration(DurationUnit.SECONDS).toJavaDuration())
      }


      2 -> {
        // Requests pending on the user come first, the rest newest first
        val req1 = p1 as Request
        val req2 = p2 as Request
        // Example: a USER_PENDING request against any other status gives -1. If both or neither
        // are pending, a req1 created before req2 gives a positive result, so req2 sorts first.
        if (req1.status == RequestStatus.USER_PENDING && req2.status != RequestStatus.USER_PENDING) {
          -1
        } else if (req2.status == RequestStatus.USER_PENDING && req1.status != RequestStatus.USER_PENDING) {
          1
        } else {
          req2.createdAt.compareTo(req1.createdAt)
        }
      }


      3 -> {
        p1 as String
        val builder = p2 as OkHttpClient.Builder
        builder.addNetworkInterceptor(AcceptLanguageInterceptor())
      }


      4 -> {
        val acc = p1 as String
        val element = p2 as CoroutineContext.Element
        // Folding A then B from an empty string gives "A", then "A, B".
        if (acc.length == 0) element.toString() else "$acc, $element"
      }


      5 -> {
        // Adds the element while keeping the continuation interceptor last
        val acc = p1 as CoroutineContext
        val element = p2 as CoroutineContext.Element
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) {
          element
        } else {
          val interceptor = removed[ContinuationInterceptor]
          if (interceptor == null) {
            CombinedContext(removed, element)
          } else {
            val left = removed.minusKey(ContinuationInterceptor)
            if (left === EmptyCoroutineContext) {
              CombinedContext(element, interceptor)
            } else {
              // Example: acc (A, I) with interceptor I, plus B, leaves left = A and yields ((A,
              // B), I).
              CombinedContext(CombinedContext(left, element), interceptor)
            }
          }
        }
      }


      6 -> {
        p1 to p2
      }


      else -> {
        p1 to p2
      }


    }

  }
}
