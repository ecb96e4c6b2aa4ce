/*
 * Flags, as a Boolean in a shared MediatorLiveData, whether each incoming Request's category id
 * appears in Category.luxeTags, writing only on change and then copying the stored flag into saved
 * state.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.Request
import kotlin.jvm.functions.Function1

class LuxeTagsReselector(
    private val liveData: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val key: String,
) : Function1<Request?, Unit> {
    override fun invoke(value: Request?) {
        // With a null request nothing is computed, and the current value, possibly null, is still
        // saved.
        value?.let { request ->

            val luxeTagIds = Category.luxeTags
            val contained = luxeTagIds.contains(request.categoryId)

            liveData.apply {
                if (this.value == null) {
                    // The first non-null request always sets the flag, whether true or false.
                    this.value = contained
                } else {
                    if (this.value === contained) {
                    } else {
                        if (this.value == contained) {
                            return@apply
                        }
                        this.value = contained
                    }
                }
            }
        }
        if (handle != null) {
            handle.set(key, liveData.value)
        }
    }

}
