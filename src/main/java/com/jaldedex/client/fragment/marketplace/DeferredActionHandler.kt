/*
 * Runs one of four deferred actions chosen by kind, each on the fragment cast to the type that
 * kind expects, so pairing a kind with another fragment type throws ClassCastException; invoke
 * returns the action's result, or Unit for the two profile refreshes.
 */
package com.jaldedex.client.fragment.marketplace

import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.fragment.ClientBaseFragment
import kotlin.jvm.internal.Ref

class DeferredActionHandler(
    val fragment: ClientBaseFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Both refs start out holding null and are handed to the listener built below,
                // which is the value this branch returns.
                val airportLocationObj = Ref.ObjectRef<Any?>()
                val customLatLngObj = Ref.ObjectRef<Any?>()
                val fragment = fragment as EditLocationFragment
                `EditLocationFragment$locationListener$2$1`(fragment, airportLocationObj, customLatLngObj)
            }
            1 -> {
                val fragment = fragment as EditNotificationsFragment
                fragment.mainViewModel.fetchMe(false)
                Unit
            }
            2 -> {
                val fragment = fragment as SearchFiltersFragment
                fragment.bottomSheet(func = SearchFiltersSheetCallback(fragment, 0))
            }
            else -> {
                val fragment = fragment as SettingsFragment
                fragment.mainViewModel.fetchMe(false)
                Unit
            }
        }
    }
}
