/*
 * Shows a list of categories in a fragment, taking its options from navigation arguments. The
 * toolbar title and an optional back arrow are set up when the view is created. The list data and
 * its adapter both come from CategoriesFragmentProvider, chosen by index and cast to the expected
 * type. Every time the fragment resumes, it asks the shared MainViewModel to fetch categories and,
 * if requested, the marketplace home.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Category

class CategoriesFragment : ClientBaseFragment() {
    val args: CategoriesFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance and
     * its fetched data.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    val categories: LiveData<List<Category>> by lazy {
        // Built once per fragment instance and kept across view recreation; the generic element
        // type is not checked by the cast.
        CategoriesFragmentProvider(this, 1)() as LiveData<List<Category>>
    }

    val categoriesAdapter: LiveListRecyclerViewAdapter<Category>
            by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
                @Suppress("UNCHECKED_CAST") (CategoriesFragmentProvider(this, 0)() as LiveListRecyclerViewAdapter<Category>)
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with (toolbarViewModel) {
            title.value = s(R.string.categories)
            // Without navigateUp, the toolbar's start icon and click handler are not set here.
            if (args.navigateUp) {
                imageStart.value = getDrawable(R.drawable.ic_arrow_back)
                handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
            }
        }

        return inflateBindingLayout(R.layout.fragment_categories, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list is fetched again on each return; the completion
        // callback does nothing.
        mainViewModel.fetchCategories(brandId = args.brandId.takeIfTruthy()) {}
        // The marketplace's categories come with its home, which this list then reads
        if (args.filterMarketplace) mainViewModel.fetchMarketplaceHome()
    }
}
