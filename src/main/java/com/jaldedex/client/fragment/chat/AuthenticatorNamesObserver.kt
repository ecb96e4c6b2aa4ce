/*
 * Copies the observed Request's masked authenticator names into the toolbar view model each time
 * the value changes, casting every emitted value to Request.
 */
package com.jaldedex.client.fragment.chat

import androidx.lifecycle.Observer
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Request

class AuthenticatorNamesObserver(val toolbarViewModel: ToolbarViewModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        toolbarViewModel.authenticatorNames.value = (value as Request).maskedAuthenticatorNames()
    }
}
