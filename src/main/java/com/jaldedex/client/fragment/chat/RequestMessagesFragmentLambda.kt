/*
 * Supplies values and callbacks for RequestMessagesFragment, chosen by caseIndex, and several
 * cases chain into a load sequence. The default case fetches the request and passes a lambda for
 * case 2. Case 2 fetches that request's messages and passes a lambda for case 4, which tells the
 * fragment the messages have arrived. Other cases build the message list adapter, a mediator that
 * joins the request messages with the current user, and a step that resets load-more loading and
 * logs a screen view.
 */
package com.jaldedex.client.fragment.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import app.callbacks.ActionCallback

class RequestMessagesFragmentLambda(
    val fragment: RequestMessagesFragment,
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val warningIcon = fragment.getDrawable(2131231510)
            // The click listener gets the warning drawable loaded just above, and the extras pass
            // the user id and the fragment under integer keys.
            LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                2131624257,
                fragment.messages,
                RequestMessagesFragmentMessagesAdapter2.INSTANCE,
                LiveListRecyclerViewAdapter.Companion.OnItemClickListener(ActionCallback(8, fragment, warningIcon)),
                extras = mapOf(86 to fragment.mainViewModel.userId.toInt(), 30 to fragment)
            )
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val sources = listOf(
                fragment.chatViewModel.requestMessages,
                fragment.mainViewModel.me
            ) as List<LiveData<Any?>>
            val mediator = MediatorLiveData<Any?>()
            val onSourceValue = MessagesDelegateReselect(mediator, null, null, fragment)
            // Both sources feed the same handler, so it runs whenever either the messages or the
            // current user changes. It also runs once at the start for each source that already
            // holds a value.
            for (source in sources) {
                source.value?.let { onSourceValue.invoke(it) }
                mediator.addSource(source, Observer { onSourceValue.invoke(it) })
            }
            mediator
        }
        2 -> {
            val chatViewModel = fragment.chatViewModel
            // The !! assumes the request is already set, as it is when this case runs as the
            // callback given to fetchRequest in the default branch.
            val request = fragment.requestViewModel.request.value!!
            chatViewModel.fetchRequestMessages(
                requestId = request.id,
                onComplete = RequestMessagesFragmentLambda(fragment, 4)
            )
            Unit
        }
        3 -> {
            fragment.messagesOnLoadMore.setLoading(false)
            FirebaseFragmentLifecycleCallbacks.logScreenView(fragment)
            Unit
        }
        4 -> {
            fragment.onMessagesFetched()
            Unit
        }
        // Returns a callback object rather than running an action, unlike the Unit-returning cases
        // around it.
        5 -> RequestMessagesCallback(fragment, 2)
        else -> {
            val requestViewModel = fragment.requestViewModel
            requestViewModel.fetchRequest(
                fragment.args.requestId,
                fragment.args.request,
                RequestMessagesFragmentLambda(fragment, 2)
            )
            Unit
        }
    }
}
