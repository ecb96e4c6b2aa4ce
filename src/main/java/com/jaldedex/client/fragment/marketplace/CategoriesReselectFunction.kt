/*
 * Feeds the category list from each marketplace home response into a MediatorLiveData, writing it
 * only when its size or contents differ from the current list. It then copies the resulting value
 * into an optional SavedStateHandle under the given key. The fragment registers it as a mediator
 * source callback, so each home emission passes through invoke once.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.response.MarketplaceHomeResponse

internal class CategoriesReselectFunction(
    private val liveData: MediatorLiveData<List<Category>>,
    private val handle: SavedStateHandle?,
    private val argumentsKey: String
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // A null emission skips the update but still stores the current value below.
        if (it != null) {
            (it as MarketplaceHomeResponse).categories?.also {
                // Only push the categories when they differ from the current value
                if (liveData.value == null) {
                    liveData.value = it
                } else {
                    if (liveData.value is List<*>) {
                        // Example: current [a, b] and new [b, a] match in size and containment, so
                        // nothing is written; [a, b] against [a, b, c] differs in size and is
                        // written. Duplicates can hide a change: [a, a, b] and [a, b, b] count as
                        // equal.
                        if ((liveData.value as List<*>).size != it.size || !(liveData.value as List<Any?>).containsAll(it)) {
                            liveData.value = it
                        }
                    } else {
                        if (liveData.value === it) {
                        } else {
                            if (liveData.value != it) {
                                liveData.value = it
                            }
                        }
                    }
                }
            }
        }

        handle?.set(argumentsKey, liveData.value)
    }
}
