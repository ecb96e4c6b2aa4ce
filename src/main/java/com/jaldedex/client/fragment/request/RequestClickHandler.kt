/*
 * Handles a click or dialog setup for one of several request screens, chosen by kind; each branch
 * casts target and value to the types it expects and throws ClassCastException on any other
 * pairing. Category and model clicks navigate onward, a product click stores its SKU and goes
 * back, an extra-service click toggles the service on a Request, and the remaining branches fill a
 * SimpleDialogFragment.Wrapper with images, texts and button listeners. Every branch returns Unit.
 */
package com.jaldedex.client.fragment.request

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.SelectorFunction
import com.jaldedex.client.NavGraphRequestArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.ExtraService
import com.jaldedex.common.retrofit.model.Model
import com.jaldedex.common.retrofit.model.Product
import com.jaldedex.common.retrofit.model.Request

class RequestClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                value as Category
                target as CategoriesFragment

                // Runs on every category click, before either the selection path or the navigation
                // path.
                target.mainViewModel.emptyBrands()

                // When takeIfTruthy rejects the brand id it becomes null, and the flow goes to
                // brand selection rather than straight to models.
                val brandId = target.args.brandId.takeIfTruthy()

                // In selection mode the chosen category is stored on the shared view model and the
                // screen closes; nothing else below runs.
                if (target.args.setSelection) {
                    target.mainViewModel.selectedCategory.value = value
                    target.navigateUp()
                } else {
                    target.mainViewModel.backToMarketplace.setValueUnlessEqual(target.args.filterMarketplace)

                    // A usable brandId skips brand selection and opens models directly. As the main
                    // pager's tab (navigateUp false) the pager's own actions lead on.
                    if (brandId != null) {
                        target.n(if (target.args.navigateUp) R.id.action_categoriesFragment_to_modelsFragment else R.id.action_categories_fragment_to_models_fragment, ModelsFragmentArgs(brandId, value.id).toBundle())
                    } else {
                        target.n(if (target.args.navigateUp) R.id.action_categoriesFragment_to_brandsFragment else R.id.action_categories_fragment_to_brands_fragment, BrandsFragmentArgs(value.id).toBundle())
                    }
                }
            }

            1 -> {
                value as Model
                target as ModelsFragment

                // Falls back to the default currency when no currency rate has been selected.
                val request = Request(value, target.mainViewModel.selectedCurrencyRate.value?.currency ?: target.mainViewModel.defaultCurrency)
                // Both the new request's id and the request itself are passed in the nav args.
                target.n(R.id.action_modelsFragment_to_requestCreateFragment, NavGraphRequestArgs(request.id, request).toBundle())
            }

            2 -> {
                value as Request
                target as ExtraService

                // Written as != true so that a null isInsurance counts as not insurance and can be
                // toggled; insurance services are left as they are.
                if (target.isInsurance != true) {
                    // A copy is modified and reassigned, so extraServices gets a new list and a
                    // null list starts out empty; for example, [A] clicked with A gives [], and []
                    // gives [A]. Membership is decided by equals.
                    value.extraServices = value.extraServices.orEmpty().toMutableList().run {
                        when {
                            contains(target) -> remove(target)
                            else -> add(target)
                        }

                        return@run this
                    }
                }
            }

            3 -> {
                value as SimpleDialogFragment.Wrapper
                target as RequestDetailsFragment

                value.imageDrawable = (target.getDrawable(R.drawable.ic_dialog_verification))
                value.text1 = (target.s(R.string.verify_error_message_verification))
                value.text1Builder = { SelectorFunction(11)(it) }
                value.button1Text = (target.s(R.string.verify_contact_whatsapp))
                // Only button1 gets a click listener here; button2 gets text only.
                value.button1OnClickListener = (RequestDetailsClickListener(target, 3))
                value.button2Text = (target.s(R.string.action_contact_zendesk))
            }

            4 -> {
                value as SimpleDialogFragment.Wrapper
                target as RequestReviewFragment

                value.imageDrawable = (target.getDrawable(R.drawable.ic_dialog_verification))
                value.text1 = (
                    target.f(
                        R.string.request_review_missing_rating_message,
                        target.s(
                            when {
                                // The first missing rating in the order overall, speed, result
                                // names the message; for example, with overall set and speed null
                                // the speed prompt is used. Attitude is used only when the other
                                // three are set, and if all four are set this throws
                                // NotImplementedError.
                                target.ratingOverall.get() == null -> R.string.request_review_rate_overall
                                target.ratingSpeed.get() == null -> R.string.request_review_rate_speed
                                target.ratingResult.get() == null -> R.string.request_review_rate_result
                                target.ratingAttitude.get() != null -> throw NotImplementedError()
                                else -> R.string.request_review_rate_attitude
                            }
                        )
                    )
                )
                value.button1Text = (target.s(R.string.action_dismiss))
            }

            5 -> {
                value as Product
                target as SearchProductsFragment

                // The SKU goes into the shared requestViewModel before the screen is closed.
                target.requestViewModel.productSku.value = value.sku

                target.navigateUp()
            }

            else -> {
                value as SimpleDialogFragment.Wrapper
                target as SuccessDialog

                value.imageDrawable = (target.getDrawable(R.drawable.dialog_thanks))
                value.text1 = (target.s(R.string.profile_tag_thanks_title))
                value.text2 = (target.s(R.string.profile_tag_thanks_message))
                value.button1Text = (target.s(R.string.profile_tag_thanks_button))
                value.button2Text = (target.s(R.string.action_close))

                // Only button1 gets a listener; button2 carries only its close label.
                value.button1OnClickListener = (SuccessDialogClickListener(target, 2))
            }
        }
        return Unit
    }
}
