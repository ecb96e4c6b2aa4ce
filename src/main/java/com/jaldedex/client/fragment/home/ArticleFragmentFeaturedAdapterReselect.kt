package com.jaldedex.client.fragment.home

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0
import com.jaldedex.common.retrofit.model.Article
import util.ClassTypes

/**
 * Appends an extra `Article(99)` entry to non-empty lists and publishes the list to [m]
 * unless it equals the current value, then stores [m] in [handle] under [s] if a handle is given.
 */
class ArticleFragmentFeaturedAdapterReselect(
    private val m: MediatorLiveData<Any?>,
    private val handle: SavedStateHandle?,
    private val s: String?,
) : (Any?) -> Unit {

    /**
     * A null value publishes nothing but still saves the mediator to the handle.
     */
    override fun invoke(value: Any?) {
        if (value != null) {
            // Throws ClassCastException when a non-null value is not a List.
            var list = value as List<*>
            if (list.isNotEmpty()) {
                // Empty lists stay empty, so Article(99) never appears on its own; the input list
                // is not modified.
                list = list + Article(99)
            }
            when {
                m.value == null -> m.value = list
                m.value is List<*> -> {
                    val current = m.value as List<*>
                    // Order and duplicates count: [a, b] over [b, a] is published, and so is
                    // [a, a, b] over [a, b, b].
                    if (current != list) {
                        m.value = list
                    }
                }
                // Reached only when the current value is neither null nor a List.
                m.value === list -> {
                    if (!ClassTypes.isValueType(List::class.java) && m.value !is String) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(
                                List::class.java, "Not comparing ",
                                ". Use copy(), or try applyValue or resetValue instead."
                            ), 1, null
                        )
                    }
                }
                !B0.u(m, list) -> m.value = list
            }
        }
        if (handle != null) {
            // Runs after any publish, so the handle receives the mediator with its updated value.
            Q_2.s(s, m, handle, s)
        }
    }
}
