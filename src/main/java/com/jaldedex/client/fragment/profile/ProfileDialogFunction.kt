/*
 * Holds callbacks that take one untyped value, and each index casts both the fragment and the
 * value to the types its screen uses, so a mismatch throws ClassCastException. Indexes 0 to 2 fill
 * in a SimpleDialogFragment.Wrapper. Indexes 3 to 5 react to a picked image, language or category.
 * Index 6 handles a referral code response, and the last branch opens a saved case.
 */
package com.jaldedex.client.fragment.profile

import android.content.Context
import android.view.View
import androidx.core.content.edit
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.r
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.updateLocale
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.fragment.home.CaseFragmentArgs
import com.jaldedex.client.retrofit.response.PostMeReferralCodeResponse
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.Category

// Callbacks of the profile screens, selected by caseIndex.
class ProfileDialogFunction(
    private val fragment: BaseFragment,
    private val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> {
                // Builds the account deletion confirmation, whose first button is
                // AccountSettingsClickListener case 3; cancellable is set to false here and in
                // index 2.
                val accountFragment = fragment as AccountSettingsFragment
                (value as SimpleDialogFragment.Wrapper).apply {
                    imageDrawable = accountFragment.getDrawable(2131231479)
                    text1 = accountFragment.s(2132083124)
                    text2 = accountFragment.s(2132083192)
                    button1Text = accountFragment.s(2132083121)
                    button2Text = accountFragment.s(2132083013)
                    button1OnClickListener = AccountSettingsClickListener(accountFragment, 3)
                    cancellable = false
                }
            }
            1 -> {
                // Unlike indexes 0 and 2, this dialog sets only one button and leaves cancellable
                // at the wrapper's default.
                val contactSalesFragment = fragment as ContactSalesFragment
                (value as SimpleDialogFragment.Wrapper).apply {
                    imageDrawable = contactSalesFragment.getDrawable(2131231477)
                    text1 = contactSalesFragment.s(2132084153)
                    text2 = contactSalesFragment.s(2132084155)
                    button1Text = contactSalesFragment.s(2132083831)
                    button1OnClickListener = ContactSalesClickListener(contactSalesFragment, 3)
                }
            }
            2 -> {
                val editPasswordFragment = fragment as EditPasswordFragment
                (value as SimpleDialogFragment.Wrapper).apply {
                    imageDrawable = editPasswordFragment.getDrawable(2131231479)
                    text1 = editPasswordFragment.s(2132083854)
                    text2 = editPasswordFragment.s(2132083855)
                    button1Text = editPasswordFragment.s(2132083831)
                    button1OnClickListener = EditPasswordClickListener(editPasswordFragment, 2)
                    cancellable = false
                }
            }
            3 -> (fragment as EditProfileFragment).profileImageUrl.set((value as AssetImage).url)
            4 -> (value as Language).run {
                // Picking the language already in use does nothing; only a different language
                // shows the confirmation dialog.
                if (!equalsLocale(BaseApplication.locale)) {
                    val languageFragment = fragment as LanguageFragment
                    languageFragment.simpleDialogFragment {
                        imageDrawable = languageFragment.getDrawable(2131231477)
                        text1 = languageFragment.f(2132083507, title(languageFragment.r))
                        button1Text = languageFragment.s(2132083037)
                        button2Text = languageFragment.s(2132083013)
                        button1OnClickListener = View.OnClickListener {
                            // The steps below run in the callback given to updateLanguage, not
                            // directly on the tap.
                            languageFragment.profileViewModel.updateLanguage(this@run) {
                                val context = languageFragment.requireContext()
                                // The tag is written under the key languageTag, in preferences
                                // named after the package, before the activity is recreated, so
                                // the choice is stored ahead of the restart.
                                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit {
                                    putString("languageTag", toLanguageTag())
                                }
                                BaseApplication.locale = locale
                                languageFragment.mainViewModel.clearCurrency()
                                languageFragment.requireActivity().apply {
                                    // Clearing the ViewModelStore before recreate means the
                                    // recreated activity gets new view models instead of reusing
                                    // the current ones.
                                    viewModelStore.clear()
                                    application.updateLocale(locale)
                                    recreate()
                                }
                                languageFragment.navigate(R.id.nav_graph_marketplace)
                            }
                        }
                    }.show()
                }
            }
            5 -> (fragment as MyPreferenceFragment).run {
                val category = value as Category
                // Toggles the category id on a copied list that is then reassigned, not changed in
                // place: with [3, 5], picking id 5 gives [3] and picking id 7 gives [3, 5, 7]. The
                // !! requires selections to already hold a list.
                selections.value = selections.value!!.let {
                    it.toMutableList().apply {
                        if (it.contains(category.id)) remove(category.id) else add(category.id)
                    }
                }
            }
            6 -> (fragment as ReferralCodeFragment).run {
                value as PostMeReferralCodeResponse

                mainViewModel.fetchReferralData()

                // The ticket count and the lottery are overwritten only when the response carries
                // them; null fields leave the current values in place.
                value.freeLotteryTicketCount?.toInt()?.let { mainViewModel.freeLotteryTicketCount.value = it }
                value.freeLottery?.let { mainViewModel.freeLottery.value = it }

                navigateUp()
            }
            else -> (fragment as SavedCasesFragment).run {
                value as Case
                // The analytics event is logged before the case opens, with "(not set)" used when
                // productTitle is null; both the case and its sid go into CaseFragmentArgs.
                Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.ViewAuthenticationCase.string) {
                    param("item_id", value.sid)
                    param("item_name", value.productTitle ?: "(not set)")
                }
                n(R.id.action_savedCasesFragment_to_caseFragment, CaseFragmentArgs(value, value.sid).toBundle())
            }
        }
    }
}
