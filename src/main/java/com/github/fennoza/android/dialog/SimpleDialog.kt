/*
 * Inflates this dialog's view from an overridable layout resource through the inherited
 * inflateBindingLayout, without attaching it to the container.
 */
package com.github.fennoza.android.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.github.fennoza.android.R

open class SimpleDialog : BaseDialog() {

    /**
     * Subclasses override this to swap the layout that onCreateView inflates.
     */
    @LayoutRes open val layout = R.layout.dialog_simple

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBindingLayout(layout, container, false)

}
