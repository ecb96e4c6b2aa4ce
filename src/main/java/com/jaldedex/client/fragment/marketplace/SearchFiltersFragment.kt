/*
 * Holds the marketplace search filter screen: condition, sorting and the min and max values live
 * in a MarketplaceViewModel scoped to the navigation graph, so they outlast this fragment.
 * onCreateView sets up the toolbar: its start button pops back and its end button nulls every
 * filter. The condition is picked in a bottom sheet built on first access, whose Apply button
 * writes the chosen condition. Sorting clicks map a view id to a sorting value and go through
 * setSorting.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition

class SearchFiltersFragment : ClientBaseFragment() {

    /**
     * Scoped to R.id.nav_graph, so every fragment in that graph gets this same instance and the
     * filters survive popBackStack.
     */
    val marketplaceViewModel: MarketplaceViewModel by navGraphViewModels(R.id.nav_graph)
    /**
     * Scoped to this fragment instance only, so a new instance is made each time this screen is
     * created.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * The first access builds and shows the sheet. Later accesses return the same cached dialog
     * without calling show again. Touching outside the sheet cancels it.
     */
    val conditionsBottomSheet: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            cancelOnTouchOutside(true)
            customView(R.layout.fragment_conditions_bottom_sheet)

            val conditionSpinner = getCustomView().findViewById<Spinner>(R.id.spinnerConditions)
            // Entries follow MarketplaceListingCondition.values() order, which lets the Apply handler
            // map the spinner position straight back to a condition.
            conditionSpinner.adapter = ArrayAdapter(
                requireContext(),
                R.layout.item_spinner,
                MarketplaceListingCondition.values().map { getString(it.key) })

            val applyButton = getCustomView().findViewById<Button>(R.id.btnApply)
            applyButton.setOnClickListener {
                // Position indexes values() directly, e.g. position 0 gives values()[0], matching
                // the adapter's entry order.
                marketplaceViewModel.searchCondition.value =
                    MarketplaceListingCondition.values()[conditionSpinner.selectedItemPosition]
                // Dismissed only after the condition is written, so the choice is kept even though
                // the sheet closes.
                dismiss()
            }

            getCustomView().findViewById<Button>(R.id.btnCancel)
                .setOnClickListener { dismiss() }
        }
    }

    /**
     * Maps R.id.priceLowToHigh to PRICE_ASC and R.id.priceHighToLow to PRICE_DESC. Any other view
     * id throws instead of picking a sorting.
     */
    private val handleSearchSortingOnClick = View.OnClickListener {
        setSorting(
            when (it.id) {
                R.id.priceLowToHigh -> MarketplaceViewModel.SearchSorting.PRICE_ASC
                R.id.priceHighToLow -> MarketplaceViewModel.SearchSorting.PRICE_DESC
                else -> throw ArrayIndexOutOfBoundsException("Invalid ID used for search sorting")
            }
        )
    }

    /**
     * Writes nothing itself. The filters already sit in the shared view model, so going back
     * leaves them as they are.
     */
    val handleApplyOnClick: View.OnClickListener = View.OnClickListener { findNavController().popBackStack() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        toolbarViewModel.apply {
            title.value = s(R.string.search_filters)
            imageStart.value = getDrawable(R.drawable.ic_baseline_close_24)
            handleStartOnClick.value = View.OnClickListener { findNavController().popBackStack() }
            textEnd.value = s(R.string.clear)
            // Clears the four filters.
            handleEndOnClick.value = View.OnClickListener {
                // Sets each of searchCondition, searchMin, searchMax and searchSorting to null on
                // the shared view model, so the change reaches every fragment in the graph.
                marketplaceViewModel.let {
                    it.searchCondition.value = null

                    it.searchMin.value = null

                    it.searchMax.value = null

                    it.searchSorting.value = null
                }
            }
        }

        return inflateBindingLayout(
            R.layout.fragment_marketplace_search_filters,
            container,
            false
        )
    }

    fun setSorting(sorting: MarketplaceViewModel.SearchSorting) {
        // Only updates the live data when the new sorting differs from the current one
        marketplaceViewModel.searchSorting.setValueUnlessEqual(sorting)
    }

}
