/*
 * Builds the navigation action from the cases screen to its search dialog, packing the category id
 * into the action's Bundle under "categoryId".
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.R

/**
 * The cases screen's actions in the graph: its search dialog, which searches the category shown.
 */
class CasesFragmentDirections private constructor() {
    data class ActionCasesFragmentToCasesSearchDialog(
        val categoryId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_casesFragment_to_casesSearchDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("categoryId", this.categoryId)
                return result
            }
    }

    companion object {
        /**
         * The id defaults to 0, which is also what the cases arguments fall back to when no id is
         * given.
         */
        fun actionCasesFragmentToCasesSearchDialog(categoryId: Int = 0): NavDirections =
            ActionCasesFragmentToCasesSearchDialog(categoryId)
    }
}
