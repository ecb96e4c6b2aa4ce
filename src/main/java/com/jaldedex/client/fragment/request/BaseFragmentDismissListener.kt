package com.jaldedex.client.fragment.request

import android.content.Context
import android.content.DialogInterface
import com.github.fennoza.android.fragment.BaseFragment

/**
 * Action 0 expects a CameraFragment and any other action a RequestEditFragment. A mismatched
 * fragment throws ClassCastException.
 */
class BaseFragmentDismissListener(private val fragment: BaseFragment, private val action: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (action) {
            0 -> (fragment as CameraFragment).apply {
                requireContext().let { context ->
                    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().apply {
                        // Read by CameraFragmentClickListener action 5 to skip the notice next
                        // time. apply() writes the preference asynchronously.
                        putBoolean("isMultiSelectAlertShown", true)

                        apply()
                    }
                }

                requestEasyImageGalleryMultiple(ImagePickerCallback(this))
            }
            else -> (fragment as RequestEditFragment).navigateUp()
        }
    }
}
