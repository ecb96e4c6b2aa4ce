/*
 * Supplies the values the preference screen needs, chosen by action: the category list adapter,
 * the filtered category source, the user's preferred ids and the fragment's required argument. Any
 * other action navigates up and returns Unit, which is how the save callback ends the screen.
 */
package com.jaldedex.client.fragment.profile

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Category

class MyPreferenceLazyProvider(
    private val fragment: MyPreferenceFragment,
    private val action: Int,
) : () -> Any? {
    @Suppress("INACCESSIBLE_TYPE")
    override fun invoke(): Any? = when (action) {
        0 -> fragment.run {
            // Each row also gets selections as a binding variable, and item clicks go to
            // ProfileDialogFunction action 5.
            LiveListRecyclerViewAdapter(
                viewLifecycleOwner,
                R.layout.item_category,
                categories,
                Category::longId,
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(ProfileDialogFunction(this, 5)),
                // Keyed by data binding variable id.
                bindingVars = mapOf(
                    85 to selections,
                ),
            )
        }
        1 -> fragment.mainViewModel.categories.reselect { list -> list.filter { it.id != 8 } }
        // A user with no preferred ids yields an empty list rather than null.
        2 -> fragment.mainViewModel.me.reselect { it.preferredCategoryIds.orEmpty() }
        3 -> fragment.args.required
        else -> {
            fragment.navigateUp()
            Unit
        }
    }
}
