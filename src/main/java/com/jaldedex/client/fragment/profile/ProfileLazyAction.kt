/*
 * Gives profile fragments a lazily run value or action chosen by number: action 0 builds the
 * language list adapter, 1 shows a simple dialog on the contact-sales screen, and any other value
 * shows one on the edit-password screen. Each branch casts the stored fragment, so the number must
 * match the fragment's type or the cast throws ClassCastException.
 */
package com.jaldedex.client.fragment.profile

import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment

class ProfileLazyAction(
    private val fragment: ClientBaseFragment,
    private val action: Int,
) : () -> Any? {
    @Suppress("INACCESSIBLE_TYPE")
    override fun invoke(): Any? = when (action) {
        // Lists every Language entry, keyed by id; clicks go to
        // ProfileDialogFunction action 4.
        0 -> (fragment as LanguageFragment).run {
            LiveListRecyclerViewAdapter(
                viewLifecycleOwner,
                R.layout.item_language,
                MutableLiveData(Language.entries.toList()),
                Language::id,
                onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(ProfileDialogFunction(this, 4)),
            )
        }
        // Serves as the contact-form submit callback and returns Unit once the dialog is shown.
        1 -> (fragment as ContactSalesFragment).run {
            simpleDialogFragment(ProfileDialogFunction(this, 1)).show()
            Unit
        }
        else -> (fragment as EditPasswordFragment).run {
            simpleDialogFragment(ProfileDialogFunction(this, 2)).show()
            Unit
        }
    }
}
