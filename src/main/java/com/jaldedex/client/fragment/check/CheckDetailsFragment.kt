/*
 * Shows a check's details by passing R.layout.fragment_check_details to the base class's
 * inflateBindingLayout; the fragment holds no state and registers no listeners.
 */
package com.jaldedex.client.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment

class CheckDetailsFragment : ClientBaseFragment() {

    // region   ==================== Lifecycle ====================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_check_details, container, false)
    }
    // endregion

}
