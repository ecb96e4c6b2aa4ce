package com.jaldedex.client.fragment.request

import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Brand

/**
 * Both actions clear the loaded models first, so no models from an earlier brand remain.
 */
class BrandClickHandler(private val fragment: BrandsFragment, private val action: Int) : (Brand) -> Unit {
    override fun invoke(brand: Brand) {
        when (action) {
            0 -> {
                fragment.mainViewModel.emptyModels()

                fragment.navigate(R.id.action_brandsFragment_to_modelsFragment, ModelsFragmentArgs(brand.id, fragment.args.categoryId).toBundle())
            }
            else -> {
                fragment.mainViewModel.emptyModels()

                // When filtering the marketplace, the brand is handed back through selectedBrand
                // and models are not opened.
                if (fragment.args.filterMarketplace) {
                    fragment.mainViewModel.selectedBrand.value = brand

                    fragment.navigateUp()
                } else
                    fragment.navigate(R.id.action_brandsFragment_to_modelsFragment, ModelsFragmentArgs(brand.id, fragment.args.categoryId).toBundle())
            }
        }
    }
}
