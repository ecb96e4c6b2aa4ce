/*
 * Decides whether the profile being viewed belongs to the signed-in user and stores that flag in
 * selfLiveData. The function takes the latest signed-in user and compares it with the fragment's
 * navigation arguments.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.model.Me

// Updates whether the profile is the signed-in user's and keeps it in the saved state
class ProfileSelfReselect(
    private val selfLiveData: MediatorLiveData<Boolean>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: ProfileViewPagerFragment,
) : (Me?) -> Unit {

    override fun invoke(me: Me?) {
        selfLiveData.apply {
            // A null user leaves the flag unchanged. Otherwise it becomes true when args.userId
            // equals me.id, or when args.username is non-null and equals me.username. The
            // resulting value, changed or not, is then written to the handle under key, but only
            // when a handle is given.
            me?.let {
                (fragment.args.userId == me.id || (fragment.args.username != null && fragment.args.username == me.username)).let { b ->
                    setValueUnlessEqual(b)
                }
            }
        }.also { h -> handle?.set(key, h.value) }
    }
}
