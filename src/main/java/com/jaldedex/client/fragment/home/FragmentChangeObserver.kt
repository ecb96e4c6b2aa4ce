/*
 * Updates screen state whenever an observed value changes, with one observer class serving two
 * screens. The constructor's kind picks the branch: 0 treats the fragment as an ArticleFragment
 * and the value as an Article, refreshing its title and page content. Any other kind treats the
 * fragment as a WalletFragment and the value as a nullable TokenPlanDiscount, then opens checkout
 * for the matching plan.
 */
package com.jaldedex.client.fragment.home

import androidx.lifecycle.Observer
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.util.delay
import com.github.fennoza.android.util.f
import com.jaldedex.client.R
import com.jaldedex.client.fragment.topup.CheckoutFragmentArgs
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.TokenPlanDiscount

// Holds several observer bodies; kind selects which one runs.
internal class FragmentChangeObserver(
    private val fragment: BaseFragment,
    private val kind: Int
) : Observer<Any?> {

    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS")
    override fun onChanged(source: Any?) {
        // If kind does not match the real fragment and value types, the casts below throw
        // ClassCastException.
        when (kind) {
            0 -> (fragment as ArticleFragment).run {
                val article = source as Article
                // A null slug clears the title; otherwise title is built by f from the slug.
                article.slug.let { title = if (it == null) null else f(2132084408, it) }
                titleEmpty = title.isNullOrBlank()
                val content = article.content(r)
                // The value is written only when the new pair differs, so observers of
                // contentLiveData are not notified again for equal content. If both content and
                // slug are null, the old value stays.
                with(contentLiveData) {
                    if (content != null) {
                        val temp = Pair(css + content, MimeType.Text.HTML)
                        if (this.value != temp) {
                            this.value = temp
                        }
                    } else if (article.slug != null) {
                        val temp = Pair(title!!, null)
                        if (this.value != temp) {
                            this.value = temp
                        }
                    }
                }
            }
            else -> {
                val chosenAmount = source as TokenPlanDiscount?
                if (chosenAmount != null) {
                    fragment as WalletFragment
                    // A plan matches when its token equals the discount's value. If plans are not
                    // loaded yet, nothing matches, or the discount is null, no navigation happens.
                    val plan = fragment.mainViewModel.plans.value?.firstOrNull { it.token == chosenAmount.value }
                    if (plan != null) {
                        val bundle = CheckoutFragmentArgs(plan.id, plan, chosenAmount).toBundle()
                        // Navigation waits 400 ms and then carries the checkout arguments bundle.
                        delay(400L) { fragment.navigate(R.id.nav_graph_tag, bundle) }
                    }
                }
            }
        }
    }
}
