/*
 * Passes a result on in one of three ways chosen by significance: to a stored consumer, to a
 * user-lookup callback, or to every consumer waiting under a string key in the shared pending map.
 */
package listeners

import androidx.core.util.Consumer
import requests.PendingRequests
import requests.RequestResult
import support.UserLookupCallback

class ResultListener(
    private var listener: Any?,
    private val significance: Int
) : Consumer<Any?> {
    constructor() : this(null, 0)

    override fun accept(result: Any?) {
        when (significance) {
            // Throws if no consumer was set, as happens with the no-argument constructor.
            0 -> {
                (listener as Consumer<Any?>? ?: throw NullPointerException("Listener is not set.")).accept(result)
            }

            // A null result is replaced with RequestResult(-3) before the callback sees it.
            1 -> {
                val presentResult: RequestResult? = result as RequestResult?
                (listener as UserLookupCallback).onResult(presentResult ?: RequestResult(-3))
            }

            else -> {
                val typedResult: RequestResult? = result as RequestResult?
                val callbackList: ArrayList<*> =
                    synchronized(PendingRequests.lock) {
                        val componentCallbackMap = PendingRequests.componentCallbackMap
                        val pending = componentCallbackMap.getOrDefault(listener as String, null) as ArrayList<*>?
                            ?: return
                        componentCallbackMap.remove(listener as String)
                        pending
                    }
                var index = 0
                while (index < callbackList.size) {
                    (callbackList[index] as Consumer<Any?>).accept(typedResult)
                    index++
                }
            }
        }
    }

}
