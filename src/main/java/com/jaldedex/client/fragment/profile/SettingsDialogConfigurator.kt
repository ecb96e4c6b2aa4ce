/*
 * Fills a SimpleDialogFragment.Wrapper for one of two settings dialogs, chosen by variant. Variant
 * 0 gives a logout confirmation, and any other value gives a request-closed dialog. Both set an
 * image, two texts, confirm and cancel labels, a first-button listener and cancellable false. They
 * differ in drawable, strings and the SettingsClickListener index, 1 or 2.
 */
package com.jaldedex.client.fragment.profile

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R

class SettingsDialogConfigurator(
    private val fragment: SettingsFragment,
    private val variant: Int,
) : (SimpleDialogFragment.Wrapper) -> Unit {
    override fun invoke(wrapper: SimpleDialogFragment.Wrapper) {
        when (variant) {
            0 -> {
                wrapper.imageDrawable = fragment.getDrawable(R.drawable.ic_rectangle_logout)
                wrapper.text1 = fragment.s(R.string.logout)
                wrapper.text2 = fragment.s(R.string.logout_description)
                wrapper.button1Text = fragment.s(R.string.confirm)
                wrapper.button2Text = fragment.s(R.string.cancel)
                // Only the confirm button gets a listener here, so any action for it runs through
                // SettingsClickListener index 1.
                wrapper.button1OnClickListener = SettingsClickListener(fragment, 1)
                // Set to false, so the dialog cannot be dismissed by tapping outside or pressing
                // back and the user has to pick a button.
                wrapper.cancellable = false
            }
            else -> {
                // Every nonzero variant, including negative ones, builds this dialog, whose
                // confirm button uses SettingsClickListener index 2.
                wrapper.imageDrawable = fragment.getDrawable(R.drawable.ic_elipse_close)
                wrapper.text1 = fragment.s(R.string.request_closed)
                wrapper.text2 = fragment.s(R.string.request_closed_description)
                wrapper.button1Text = fragment.s(R.string.confirm)
                wrapper.button2Text = fragment.s(R.string.cancel)
                wrapper.button1OnClickListener = SettingsClickListener(fragment, 2)
                wrapper.cancellable = false
            }
        }
    }
}
