/*
 * Builds the values SavedCasesFragment needs, selected by kind. Kind 0 builds a bookmark list
 * adapter keyed by Case.longId, whose item clicks go through ProfileDialogFunction kind 7. Kinds 1
 * and 2 build the shared refresh listeners with the argument 2, and any other kind is a side
 * effect on casesOnRefresh that returns Unit.
 */
package com.jaldedex.client.fragment.profile

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.common.retrofit.model.Case

class SavedCasesLambdas (
    private val fragment: SavedCasesFragment,
    private val kind: Int
) : () -> Any?{
    override fun invoke(): Any? {
        return when (kind) {
            0 ->  LiveListRecyclerViewAdapter(
                this.fragment.viewLifecycleOwner,
                2131624202,
                this.fragment.caseViewModel.bookmarks,
                Case::longId,
                LiveListRecyclerViewAdapter.OnItemClickListener(ProfileDialogFunction(this.fragment, 7))
            )
            1 -> FragmentRefreshListener(this.fragment, 2)
            2 ->  ProfileRefreshListener(this.fragment, 2)

            else -> {
                this.fragment.casesOnRefresh.d(false)
                Unit
            }
        }
    }
}
