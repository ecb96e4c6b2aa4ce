/*
 * Builds the LiveData and adapter sources that the checkout and currency-rate screens bind to,
 * chosen by caseId. Cases 0 to 2 each return a MediatorLiveData that first seeds itself from the
 * current plan and then follows later changes. They carry the plan's currency, the discounted
 * price, and the undiscounted price rounded up to two decimals. Any other case returns the
 * currency-rate list adapter, whose item clicks reach the else branch of CheckoutCallback.
 */
package com.jaldedex.client.fragment.topup

import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.TokenPlan
import java.math.BigDecimal

class CheckoutSourceProvider(val fragment: BaseFragment, val caseId: Int) : () -> Any?{

    override fun invoke(): Any? {
return when (caseId) {
0 -> {
fragment as CheckoutFragment
val planLiveData = fragment.topUpViewModel.plan
MediatorLiveData<StripeCurrency>().apply {
fun reselect(plan: TokenPlan) {
value = plan.currency
}
// Seeding before addSource gives a value at once, and null plans are ignored, so the last currency
// is kept.
planLiveData.value?.let(::reselect)
addSource(planLiveData) { it?.let(::reselect) }
}
}
1 -> {
fragment as CheckoutFragment
listOf(
fragment.topUpViewModel.plan,
fragment.topUpViewModel.discount
).let { sources ->
MediatorLiveData<BigDecimal>().apply {
// Recomputes the price from the current plan and discount whenever either changes
fun reselect() {
// Nothing is emitted until a plan exists, so a discount that arrives first is applied once the
// plan does.
val plan = fragment.topUpViewModel.plan.value ?: return
val price = plan.price
// The plan prices itself with the discount; a missing discount yields the full price.
value = plan.price(fragment.topUpViewModel.discount.value)
}
sources.forEach { source ->
source.value?.let { reselect() }
addSource(source) { reselect() }
}
}
}
}
2 -> {
fragment as CheckoutFragment
fragment.topUpViewModel.plan.let { planLiveData ->
MediatorLiveData<BigDecimal>().apply {
fun reselect(plan: TokenPlan) {
// ROUND_UP rounds away from zero, so 9.991 becomes 10.00 while 9.99 stays 9.99.
value = plan.price.setScale(2, BigDecimal.ROUND_UP)
}
planLiveData.value?.let(::reselect)
addSource(planLiveData) { it?.let(::reselect) }
}
}
}
else -> LiveListRecyclerViewAdapter(
(fragment as CurrencyRatesFragment).viewLifecycleOwner,
R.layout.adapter_rate,
fragment.mainViewModel.currencyRates,
CurrencyRate::longId,
LiveListRecyclerViewAdapter.OnItemClickListener { rate: CurrencyRate -> CheckoutCallback(fragment, 6)(rate) },
bindingVars = mapOf(BR.rate to (fragment.mainViewModel.selectedCurrencyRate.value))
)
}
    }

}
