/*
 * Builds Material Dialogs bottom sheets from an activity or a fragment. Each function creates the
 * dialog, runs the caller's build block on it, then ties it to a lifecycle owner.
 */
package com.github.fennoza.android.view

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

fun AppCompatActivity.bottomSheet(
    layoutMode: LayoutMode = LayoutMode.WRAP_CONTENT,
    build: MaterialDialog.() -> Unit
): MaterialDialog {
    return MaterialDialog(this, BottomSheet(layoutMode)).also {
        it.build()
        it.lifecycleOwner(this)
    }
}

fun Fragment.bottomSheet(
    layoutMode: LayoutMode = LayoutMode.WRAP_CONTENT,
    build: MaterialDialog.() -> Unit
): MaterialDialog {
    return MaterialDialog(requireContext(), BottomSheet(layoutMode)).also {
        it.build()
        // This uses the fragment's view lifecycle rather than the fragment's own. It throws if
        // called without an attached context or before the view exists.
        it.lifecycleOwner(viewLifecycleOwner)
    }
}
