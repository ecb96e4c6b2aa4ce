/*
 * Resets the current request's service level and extra services, then opens the tag instructions
 * screen. It passes argument along with a LegitTagType based on isKicks. Both branches of invoke
 * run the same steps, so caseIndex does not change the outcome.
 */
package com.jaldedex.client.fragment.request

import com.jaldedex.client.R
import com.jaldedex.client.fragment.legittag.InstructionsFragmentArgs
import com.jaldedex.common.retrofit.enums.LegitTagType
import kotlin.jvm.functions.Function0

class RequestCreateInvoker(
    private val fragment: RequestCreateFragment,
    private val argument: String,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // With no current request these assignments are skipped, but the navigation below
            // still runs.
            fragment.requestViewModel.request.value?.serviceLevel = null
            fragment.requestViewModel.request.value?.extraServices = null
            fragment.navigate(
                R.id.action_requestCreateFragment_to_tagInstructionsFragment,
                InstructionsFragmentArgs(
                    argument,
                    when (fragment.requestViewModel.isKicks.value) {
                        // Only an exact true selects KICKS. A null or false isKicks selects LUXE.
                        true -> LegitTagType.KICKS
                        else -> LegitTagType.LUXE
                    }
                ).toBundle()
            )
        }
        else -> {
            // Repeats case 0 step for step.
            fragment.requestViewModel.request.value?.serviceLevel = null
            fragment.requestViewModel.request.value?.extraServices = null
            fragment.navigate(
                R.id.action_requestCreateFragment_to_tagInstructionsFragment,
                InstructionsFragmentArgs(
                    argument,
                    when (fragment.requestViewModel.isKicks.value) {
                        true -> LegitTagType.KICKS
                        else -> LegitTagType.LUXE
                    }
                ).toBundle()
            )
        }
    }
}
