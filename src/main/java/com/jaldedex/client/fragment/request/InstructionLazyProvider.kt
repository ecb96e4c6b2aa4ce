/*
 * Supplies values on demand for InstructionFragment. Index 0 builds an adapter that binds the
 * fragment's instructions to item_instruction rows, keyed by PhotoInstruction::longId. Any other
 * index returns the instructions source itself.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.PhotoInstruction
import kotlin.jvm.functions.Function0

class InstructionLazyProvider(
    private val fragment: InstructionFragment,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> with(fragment) {
            LiveListRecyclerViewAdapter(
                viewLifecycleOwner,
                R.layout.item_instruction,
                instructions,
                PhotoInstruction::longId,
            )
        }
        else -> with(fragment) {
            instructions
        }
    }
}
