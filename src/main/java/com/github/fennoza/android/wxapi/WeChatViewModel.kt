/*
 * Keeps process-wide LiveData for the login flow in the companion object, so WXEntryActivity and
 * AppRegister can reach the shared IWXAPI, the loading flag, the error and the auth code without a
 * ViewModel instance. Each ViewModel instance, when created, attaches a SyncObserver to error,
 * authCode and pending through a new MediatorLiveData. SyncObserver copies a new source value into
 * its mediator only when the value differs. It then sets the source back to null, so the source
 * holds a value only until it has been forwarded.
 */
package com.github.fennoza.android.wxapi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle

import com.github.fennoza.android.lifecycle.isComparable
import com.github.fennoza.android.util.logError
import com.tencent.mm.opensdk.openapi.IWXAPI

class WeChatViewModel(app: Application, state: SavedStateHandle) : AndroidViewModel(app) {

    companion object {
        /**
         * These values live as long as the process, independent of any ViewModel. Writes through
         * .value must happen on the main thread, as LiveData requires.
         */
        val wxApi = MutableLiveData<IWXAPI?>()
        val error = MutableLiveData<Exception?>()
        val loading = MutableLiveData<Boolean>(false)
        val authCode = MutableLiveData<String?>()
        val pending = MutableLiveData<Boolean?>()
    }

    init {
        // each source is forwarded into a mediator and reset once forwarded
        MediatorLiveData<Exception?>().apply {
            // addSource forwards changes only while the mediator has an active observer. Each
            // change to error then reaches SyncObserver with index 0.
            addSource(error, SyncObserver<Exception?>(0, this, error))
        }
        MediatorLiveData<String?>().apply {
            addSource(authCode, SyncObserver<String?>(1, this, authCode))
        }
        MediatorLiveData<Boolean?>().apply {
            addSource(pending, SyncObserver<Boolean?>(2, this, pending))
        }
    }

    /**
     * index picks both the branch and the value type: 0 for Exception, 1 for String, 2 for
     * Boolean. mediator and source are held as Any and cast inside the branch, so they must have
     * that type. Any other index throws NullPointerException.
     */
    class SyncObserver<T>(
        private val index: Int,
        private val mediator: Any,
        private val source: Any,
    ): Observer<T> {
        override fun onChanged(changedValue: T) {
            when (index) {
                // error
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    mediator as MediatorLiveData<Exception?>
                    // The mediator changes in three cases: from null to a value, from a value to
                    // null, or to a value that is neither the same object nor equal to it. A new
                    // but equal value leaves the mediator unchanged, so its observers are not
                    // called again.
                    if (mediator.value == null) {
                        if (changedValue != null) {
                            mediator.value = changedValue as Exception?
                        }
                    } else if (changedValue == null) {
                        if (mediator.value != null) {
                            mediator.value = changedValue as Exception?
                        }
                    } else if (mediator.value !== changedValue) {
                        if (mediator.value != changedValue) {
                            mediator.value =
                                    changedValue as Exception?
                        }
                    } else if (!isComparable(Exception::class.java) && changedValue !is String) {
                        // Reached only when the very same object arrives again and isComparable
                        // rejects Exception. The Throwable is created only to carry the message to
                        // logError and is never thrown.
                        val message = "Not comparing ${Exception::class.java}. Use copy(), or try applyValue or resetValue instead."
                        Throwable(message)
                            .let { logError(it) }
                    }
                    @Suppress("UNCHECKED_CAST")
                    source as MutableLiveData<Exception?>
                    // While the mediator is active, setting the source to null calls onChanged
                    // again synchronously with null, which clears the mediator too. For example,
                    // an Exception e sets mediator to e, then source to null, then mediator to
                    // null. The nested call stops there because source is already null.
                    if (source.value != null) {
                        if (source.value != null) {
                            source.value = null
                        }
                    }
                }
                // authCode
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    mediator as MediatorLiveData<String?>
                    // Same three update cases as the error branch. Two distinct String objects
                    // with equal text count as no change.
                    if (mediator.value == null) {
                        if (changedValue != null) {
                            mediator.value = changedValue as String?
                        }
                    } else if (changedValue == null) {
                        if (mediator.value != null) {
                            mediator.value = changedValue as String?
                        }
                    } else if (mediator.value !== changedValue) {
                        if (mediator.value != changedValue) {
                            mediator.value =
                                    changedValue as String?
                        }
                    } else if (!isComparable(String::class.java) && changedValue !is String) {
                        val message = "Not comparing ${String::class.java}. Use copy(), or try applyValue or resetValue instead."
                        Throwable(message)
                            .let { logError(it) }
                    }
                    @Suppress("UNCHECKED_CAST")
                    source as MutableLiveData<String?>
                    // authCode is cleared the same way after forwarding, so it holds a code only
                    // until the mediator has taken it.
                    if (source.value != null) {
                        if (source.value != null) {
                            source.value = null
                        }
                    }
                }
                // pending
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    mediator as MediatorLiveData<Boolean?>
                    // Boolean values compare by equals, so a true replacing an equal true counts
                    // as no change.
                    if (mediator.value == null) {
                        if (changedValue != null) {
                            mediator.value = changedValue as Boolean?
                        }
                    } else if (changedValue == null) {
                        if (mediator.value != null) {
                            mediator.value = changedValue as Boolean?
                        }
                    } else if (mediator.value !== changedValue) {
                        if (mediator.value != changedValue) {
                            mediator.value =
                                    changedValue as Boolean?
                        }
                    } else if (!isComparable(Boolean::class.javaObjectType) && changedValue !is String) {
                        // javaObjectType names the boxed java.lang.Boolean class rather than the
                        // primitive boolean, matching the boxed values stored here.
                        val message = "Not comparing ${Boolean::class.javaObjectType}. Use copy(), or try applyValue or resetValue instead."
                        Throwable(message)
                            .let { logError(it) }
                    }
                    @Suppress("UNCHECKED_CAST")
                    source as MutableLiveData<Boolean?>
                    // pending goes back to null after forwarding, so it returns to its initial
                    // unset state.
                    if (source.value != null) {
                        if (source.value != null) {
                            source.value = null
                        }
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }
}
