/*
 * Shows the check editing screen by passing R.layout.fragment_check_edit to the base class's
 * inflateBindingLayout; the fragment holds no state and registers no listeners.
 */
package com.jaldedex.client.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment

class CheckEditFragment : ClientBaseFragment() {

    // region   ==================== Lifecycle ====================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_check_edit, container, false)
    }
    // endregion

}
