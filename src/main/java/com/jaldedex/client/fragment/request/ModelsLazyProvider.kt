package com.jaldedex.client.fragment.request

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import kotlin.jvm.functions.Function0

class ModelsLazyProvider(
    private val fragment: ModelsFragment,
    private val caseIndex: Int
) : Function0<Any?> {
    /**
     * Index 0 is the models adapter, 1 the other-model selection, 2 the item click listener, and
     * every other index a plain click listener.
     */
    override fun invoke(): Any? = when(caseIndex) {
        0 -> with(fragment) {
            // Building this adapter forces handleModelOnClickLazy.
            LiveListRecyclerViewAdapter(
                viewLifecycleOwner,
                2131624237,
                mainViewModel.models,
                ModelsAdapterBinder,
                handleModelOnClickLazy.value,
            )
        }
        1 -> with(fragment) {
            mainViewModel.models.reselect { ModelsOtherModelReselect(it) }
        }
        2 -> with(fragment) {
            LiveListRecyclerViewAdapter.OnItemClickListener(
                RequestClickHandler(
                    this,
                    1
                )
            )
        }
        else -> ModelsClickListener(fragment, 1)
    }
}
