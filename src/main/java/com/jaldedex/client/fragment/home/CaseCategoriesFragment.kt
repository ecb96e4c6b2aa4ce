/*
 * Shows a list of case categories. It takes the categories from the activity-scoped MainViewModel,
 * filters them, and binds them to a RecyclerView adapter. Tapping a row navigates to the cases
 * screen for that category. The toolbar is set on each onCreateView, and the list is fetched again
 * on each onResume.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Category

class CaseCategoriesFragment : ClientBaseFragment() {

    /**
     * Activity scope shares this category list with any other fragment of the same activity that
     * uses MainViewModel.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Fragment scope keeps these toolbar values for this fragment only.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    // All categories except the one with id 8
    val categories by lazy {
        // The lazy delegate builds the filtered source once per fragment instance, on first use by
        // the adapter, and not once per view.
        mainViewModel.categories.reselect { list -> list.filter { it.id != 8 } }
    }

    /**
     * The adapter is tied to the current viewLifecycleOwner and is released at ON_DESTROY, so a
     * recreated view gets a new adapter. Rows are keyed by Category::longId.
     */
    val categoriesAdapter: LiveListRecyclerViewAdapter<Category> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<Category>(viewLifecycleOwner, R.layout.item_case_category, categories,
                Category::longId,
                LiveListRecyclerViewAdapter.OnItemClickListener { category ->
                    findNavController().navigate(CaseCategoriesFragmentDirections
                            .actionCaseCategoriesFragmentToCasesFragment(category, category.id))
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(toolbarViewModel) {
            title.setValue(s(R.string.select_category))
            imageStart.setValue(getDrawable(R.drawable.ic_arrow_back_black_16dp))
            handleStartOnClick.setValue(View.OnClickListener { findNavController().navigateUp() })
        }
        return inflateBindingLayout(R.layout.fragment_case_categories, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, including a return from the cases screen, so the shared
        // list is refreshed each time.
        mainViewModel.fetchCategories()
    }
}
