/*
 * Supplies values on demand for ModelsFragment, with caseIndex choosing the result. It can be the
 * models adapter, the fragment's otherModel, an item click listener, or a ModelsClickListener with
 * index 1.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Model
import kotlin.jvm.functions.Function0

class ModelsLazyProvider(
    private val fragment: ModelsFragment,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when(caseIndex) {
        0 -> with(fragment) {
            // Reading handleModelOnClickLazy.value forces that lazy, so the adapter's item clicks
            // go to the listener that case 2 provides.
            LiveListRecyclerViewAdapter(
                viewLifecycleOwner,
                R.layout.item_model,
                mainViewModel.models,
                Model::longId,
                handleModelOnClickLazy.value,
            )
        }
        1 -> with(fragment) {
            otherModel
        }
        2 -> with(fragment) {
            // Each click creates a new RequestClickHandler with index 1 and calls it with the
            // clicked Model.
            LiveListRecyclerViewAdapter.OnItemClickListener<Model> {
                RequestClickHandler(
                    this,
                    1
                )(it)
            }
        }
        else -> ModelsClickListener(fragment, 1)
    }
}
