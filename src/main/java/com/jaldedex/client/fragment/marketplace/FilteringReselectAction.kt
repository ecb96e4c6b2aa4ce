/*
 * Computes whether any marketplace search filter is active and pushes that flag into a
 * MediatorLiveData, also copying it into the SavedStateHandle when one is given.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.client.viewmodel.MarketplaceViewModel

internal class FilteringReselectAction(private val filtering: MediatorLiveData<Boolean>,
                                      private val handle: SavedStateHandle?,
                                      private val key: String,
                                      private val model: MarketplaceViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The filter is active if condition, min or max is set, or if sorting is anything but
        // DATE_DESC, null included.
        val isSearchConditionsAre =
            listOfNotNull(model.searchCondition.value,
                model.searchMin.value, model.searchMax.value).isNotEmpty() ||
                    model.searchSorting.value !== MarketplaceViewModel.SearchSorting.DATE_DESC

        if (filtering.value != isSearchConditionsAre) filtering.setValue(isSearchConditionsAre)
        if (handle != null) handle[key] = filtering.value
    }
}
