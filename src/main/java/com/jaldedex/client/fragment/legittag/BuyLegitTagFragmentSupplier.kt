/*
 * Builds the objects the buy-tag screen needs, with caseIndex choosing which one, so one class
 * serves as several no-argument factories. Cases 0 and 3 make list adapters tied to the fragment's
 * view lifecycle, and their clicks go to BuyLegitTagCallback cases 2 and 3. Case 1 builds the
 * reference image list, case 2 picks the starting plan and case 4 derives a value from the view
 * model's plans. Any other index builds a bottom sheet. The fragment's view must exist before
 * cases 0 and 3 run, and case 3 reads fragment.graphics, so that list has to be set first.
 */
package com.jaldedex.client.fragment.legittag

import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.TagPlan

/**
 * The result is typed Any?, so each caller must cast it to what its own case returns.
 */
class BuyLegitTagFragmentSupplier(
    val fragment: BuyLegitTagFragment,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Rows come from fragment.plans, and TagPlan::longId is passed as each row's key.
            0 -> LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                R.layout.item_tag_plan,
                fragment.plans,
                TagPlan::longId,
                LiveListRecyclerViewAdapter.OnItemClickListener(
                    BuyLegitTagCallback(fragment, 2)
                ),
                // binding variable id -> bound value
                bindingVars = mapOf(30 to fragment)
            )
            1 ->
                fragment.run {
                    // KICKS gets the 11-image list and every other tag type gets the 15-image
                    // list; no other type is told apart.
                    if (args.type == LegitTagType.KICKS) {
                        listOf(
                            "https://cdn-a.example/20240402925fcbe75334b16a.png",
                            "https://cdn-a.example/20240402952e66fc10d59a7c.png",
                            "https://cdn-a.example/202404020bd73eb724859ec0.png",
                            "https://cdn-a.example/2024040213dbbd89ab809410.png",
                            "https://cdn-a.example/20240402985a486f90029684.png",
                            "https://cdn-a.example/2024040232795ea5f14d9f5f.png",
                            "https://cdn-a.example/202404027efdcbeb62294e2e.png",
                            "https://cdn-a.example/202404024610dca5f30c354d.png",
                            "https://cdn-a.example/20240402a276d0fdf0918f54.png",
                            "https://cdn-a.example/2024040276eb0dada86ccf8b.png",
                            "https://cdn-a.example/20240402ccdd467abf3d9fa0.png",
                        )
                    } else {
                        listOf(
                            "https://cdn-b.example/01_front.png",
                            "https://cdn-b.example/02_manufacturing_tag.png",
                            "https://cdn-b.example/03_serial_code.png",
                            "https://cdn-b.example/04_zipper_front.png",
                            "https://cdn-b.example/05_zipper_back.png",
                            "https://cdn-b.example/06_zipper_puller.png",
                            "https://cdn-b.example/07_zipper_chain.png",
                            "https://cdn-b.example/08_buckle.png",
                            "https://cdn-b.example/09_buckle.png",
                            "https://cdn-b.example/10_buckle.png",
                            "https://cdn-b.example/11_buckle.png",
                            "https://cdn-b.example/12_buckle.png",
                            "https://cdn-b.example/13_additional_hardware.png",
                            "https://cdn-b.example/14_additional_hardware.png",
                            "https://cdn-b.example/15_dustbag_logo.png"
                        )
                    }.run {
                        // Each URL becomes one Graphic in the same order. The first argument adds
                        // a resize query asking for width 400, and the second is the URL
                        // unchanged.
                        List(size) {
                            Graphic(
                                get(it) + "?x-oss-process=image/resize,w_400,m_mfit",
                                get(it)
                            )
                        }
                    }
                }
            2 -> {
                // Prefers the plan marked default and falls back to the first plan. If the plan
                // list is null or empty, the selected plan becomes null. The case returns Unit
                // because it only has a side effect.
                fragment.legitTagViewModel.plan.value =
                    fragment.plans.value?.firstOrNull { it.default } ?: fragment.plans.value?.firstOrNull()
                Unit
            }
            // Wraps the current fragment.graphics in a new MutableLiveData. Assigning a new list
            // to that property later does not reach this adapter.
            3 -> LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                R.layout.item_buy_legit_tag_graphic,
                MutableLiveData(fragment.graphics),
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(
                    BuyLegitTagCallback(fragment, 3)
                )
            )
            4 ->
                fragment.legitTagViewModel.plans.reselect { it }
            else -> fragment.bottomSheet(build = BuyLegitTagCallback(fragment, 0))
        }
    }
}
