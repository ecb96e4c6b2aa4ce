/*
 * Shows a brand selection screen for a request: it sets the toolbar title and back icon, inflates
 * the brands layout, and asks the activity-scoped MainViewModel to fetch brands on each resume.
 * Two lists are derived from mainViewModel.brands, one passing every brand through and a featured
 * one filtered by the navigation arguments. Each list's adapter comes from BrandsFragmentSupplier
 * and is held by viewLifecycleAwareLazy, tied to ON_DESTROY.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import androidx.recyclerview.widget.LinearSnapHelper
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Brand

class BrandsFragment : ClientBaseFragment() {
    val args by navArgs<BrandsFragmentArgs>()
    val mainViewModel by activityViewModels<MainViewModel>()
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    val brands by lazy {
        mainViewModel.brands.reselect { it }
    }

    val brandsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Selector 0 here against 1 for the featured adapter; the cast is unchecked, so a
        // different element type would only surface when items are used.
        @Suppress("UNCHECKED_CAST") (BrandsFragmentSupplier(this, 0)() as LiveListRecyclerViewAdapter<Brand>)
    }

    // Featured brands are only listed inside a category that is not kicks.
    val brandsFeatured by lazy {
        // Example: featured values 3, 0 and 5 give the brands with 5 then 3, since zero is dropped
        // and the rest sort highest first.
        mainViewModel.brands.reselect { objects ->
            if (args.categoryId <= 0) emptyList()
            else if (args.type == LegitTagType.KICKS) emptyList()
            else objects.filter { it.featured > 0 }.sortedByDescending { it.featured }
        }
    }

    val brandsFeaturedAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Cast to a nullable type, so this adapter may be null.
        @Suppress("UNCHECKED_CAST") (BrandsFragmentSupplier(this, 1)() as LiveListRecyclerViewAdapter<Brand>?)
    }

    val brandsFeaturedSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LinearSnapHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set in onCreateView, so every recreated view reapplies the toolbar.
        toolbarViewModel.title.value = s(R.string.title_request_brand_select)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back_vector)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
            findNavController().popBackStack()
        }
        return inflateBindingLayout(R.layout.fragment_brands, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen refetches; the empty callback ignores
        // the result.
        mainViewModel.fetchBrands(args.categoryId.takeIfTruthy()) { }
    }
}
