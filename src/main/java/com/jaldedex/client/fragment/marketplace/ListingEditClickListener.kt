/*
 * Handles every click on the listing edit screen, with one listener instance per view and its
 * action number choosing the branch. The brand and category rows, condition rows, back, save,
 * disclaimer and image-remove buttons all read and write LiveData on the fragment's mainViewModel
 * and marketplaceViewModel, so the fragment's observers redraw from those values. Save checks
 * every required field before calling createListing or updateListing on marketplaceViewModel.
 * Removing an image puts a new list of Parcel-copied images into images instead of changing the
 * old list.
 */
package com.jaldedex.client.fragment.marketplace

import android.widget.Toast
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.elvis
import com.github.fennoza.android.util.s
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.jaldedex.client.R
import com.jaldedex.client.fragment.request.BrandsFragmentArgs
import com.jaldedex.client.fragment.request.CategoriesFragmentArgs
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition
import com.jaldedex.common.retrofit.model.Brand
import com.squareup.moshi.Json
import java.math.BigDecimal

/** Click handling for the views of [ListingEditFragment], selected by [action]. */
class ListingEditClickListener(
    @JvmField val fragment: ListingEditFragment,
    @JvmField val action: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Each branch serves one kind of view, and some branches read the view's tag (an Int) for
        // the value they need.
        when (action) {
            // The brand row works as a toggle: a chosen brand is cleared, otherwise the brand
            // picker opens, but only once a category is set, so with neither set a click does
            // nothing.
            0 -> {
                if (fragment.mainViewModel.selectedBrand.value != null) {
                    fragment.mainViewModel.selectedBrand.value = null
                } else {
                    fragment.mainViewModel.selectedCategory.value?.let { category ->
                        fragment.navigate(R.id.action_brand, BrandsFragmentArgs(category.id, true, true).toBundle())
                    }
                }
            }
            1 -> {
                // Clearing the category clears the brand as well, brand first; opening the picker
                // passes the current brand's id, or 0 when no brand is chosen.
                if (fragment.mainViewModel.selectedCategory.value != null) {
                    fragment.mainViewModel.selectedBrand.value = null
                    fragment.mainViewModel.selectedCategory.value = null
                } else {
                    fragment.navigate(
                        R.id.action_category,
                        CategoriesFragmentArgs(
                            (fragment.mainViewModel.selectedBrand.value as Brand?)?.id
                                ?: 0,
                            true, true
                        ).toBundle()
                    )
                }
            }
            2 -> {
                // With no condition set, the click opens the bottom sheet, which action 3
                // dismisses after a pick; with a condition set, the click only clears it.
                if (fragment.marketplaceViewModel.condition.value == null) {
                    fragment.currenciesBottomSheet.show()
                } else {
                    fragment.marketplaceViewModel.condition.setValueUnlessEqual(null)
                }
            }
            3 -> {
                // The tag holds an Int that is turned into text; if neither the Json annotation
                // names nor the constant names match it, valueOf throws IllegalArgumentException.
                val text = fragment.s(v.tag as Int)
                // Matches the condition by its JSON name, falling back to the constant's own name.
                fragment.marketplaceViewModel.condition.setValueUnlessEqual(
                    MarketplaceListingCondition.values()
                        .firstOrNull { MarketplaceListingCondition::class.java.getField(it.name).getAnnotation(Json::class.java)?.name == text }
                        ?: MarketplaceListingCondition.valueOf(text)
                )
                fragment.currenciesBottomSheet.dismiss()
            }
            4 -> {
                fragment.navigateUp()
            }
            5 -> {
                // Set to false by the first failing check, so only the first invalid field, in the
                // order title, currency, price, condition, category, brand, disclaimer, gets
                // focus, while every invalid field still gets its error text.
                var call = true
                // Each check also resets its error to empty when it passes, so errors from an
                // earlier save attempt disappear.
                with(fragment) {
                    if (marketplaceViewModel.title.value.isNullOrBlank()) {
                        requireView().findViewById<TextInputEditText>(R.id.et_title).requestFocus()
                        titleError.set(s(R.string.notSet))
                        call = false
                    } else {
                        titleError.set("")
                    }
                    if (marketplaceViewModel.currency.value == null) {
                        if (call) {
                            requireView().findViewById<TextInputEditText>(R.id.et_currency).requestFocus()
                        }
                        currencyError.set(s(R.string.notSet))
                        call = false
                    } else {
                        currencyError.set("")
                    }
                    // A null price, text that does not parse, zero or a negative number all fail,
                    // because null falls back to BigDecimal.ZERO through elvis. For example,
                    // "0.00" and "-5" fail and "12.5" passes.
                    if ((marketplaceViewModel.price.value?.toBigDecimalOrNull())
                            .elvis(BigDecimal.ZERO) <= BigDecimal.ZERO
                    ) {
                        if (call) {
                            requireView().findViewById<TextInputEditText>(R.id.et_price).requestFocus()
                        }
                        priceError.set(s(R.string.notSet))
                        call = false
                    } else {
                        priceError.set("")
                    }
                    if (marketplaceViewModel.condition.value == null) {
                        if (call) {
                            requireView().findViewById<TextInputEditText>(R.id.et_condition).requestFocus()
                        }
                        conditionError.set(s(R.string.notSet))
                        call = false
                    } else {
                        conditionError.set("")
                    }
                    if (mainViewModel.selectedCategory.value == null) {
                        if (call) {
                            requireView().findViewById<TextInputEditText>(R.id.et_category).requestFocus()
                        }
                        categoryError.set(s(R.string.notSet))
                        call = false
                    } else {
                        categoryError.set("")
                    }
                    if (mainViewModel.selectedBrand.value == null) {
                        if (call) {
                            requireView().findViewById<TextInputEditText>(R.id.et_brand).requestFocus()
                        }
                        brandError.set(s(R.string.notSet))
                        call = false
                    } else {
                        brandError.set("")
                    }
                    // A null checked state counts as unchecked, and an unchecked disclaimer shows
                    // no error text but can still take focus.
                    if (disclaimerChecked.get() != true) {
                        if (call) {
                            requireView().findViewById<MaterialTextView>(R.id.tv_disclaimer).requestFocus()
                        }
                        call = false
                    }
                    if (call) {
                        // From here on every checked value is known to be non-null, which the !!
                        // calls below depend on.
                        fragment.view?.clearFocusHideSoftInput()
                        // Throws if the rates are not loaded (!!) or if no rate matches the chosen
                        // currency (first throws NoSuchElementException).
                        val exchangeRate = mainViewModel.currencyRates.value!!.first { currencyRate -> currencyRate.currency == marketplaceViewModel.currency.value!! }.exchangeRate
                        // A listingId of 0 means a new listing, and any other id updates the
                        // existing one.
                        if (fragment.args.listingId == 0)
                            marketplaceViewModel.createListing(
                                mainViewModel.selectedCategory.value!!,
                                mainViewModel.selectedBrand.value!!,
                                location.value,
                                exchangeRate
                            ) { listing ->
                                // The saved listing: edit mode ends and the success screen opens with it.
                                marketplaceViewModel.editing.value = false
                                // The created listing is passed to the success screen inside its
                                // arguments bundle.
                                fragment.navigate(R.id.action_global_success, SuccessFragmentArgs(listing).toBundle())
                            }
                        else
                            marketplaceViewModel.updateListing(
                                mainViewModel.selectedCategory.value!!,
                                mainViewModel.selectedBrand.value!!,
                                location.value,
                                exchangeRate
                            ) {
                                // After an update, editing ends, a short toast appears if the
                                // fragment is still attached to an activity, and the screen
                                // closes, just as ListingEditSupplier action 7 does.
                                marketplaceViewModel.editing.value = false
                                fragment.activity?.let { Toast.makeText(it, R.string.marketplaceListingEditingTooltip, Toast.LENGTH_SHORT).show() }
                                fragment.navigateUp()
                            }
                    }
                }
            }
            6 -> {
                // A null state counts as unchecked, so the first click sets it to true.
                fragment.disclaimerChecked.set(if (fragment.disclaimerChecked.get() == true) false else true)
            }
            else ->
                fragment.marketplaceViewModel.images.value?.getOrNull(v.tag as Int)?.let {
                    // Assigns a new list of copied images without that index instead of changing
                    // the current list in place, so observers of images receive a different list.
                    fragment.marketplaceViewModel.images.apply { value = value?.map { image -> image.deepCopy() }?.toMutableList()?.apply { removeAt(v.tag as Int) } }
                }
        }
    }
}

/** Copies a [Parcelable] by writing it to a [Parcel] and reading it back. */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
private fun <T : Parcelable> T.deepCopy(): T {
    // The parcel is taken from Android's pool and always returned to it in the finally block, even
    // when reading fails.
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(this, 0)
        // Moves back to the start so that reading sees what was just written.
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(javaClass.classLoader) as T
    } finally {
        parcel.recycle()
    }
}
