/*
 * Backs the shipping form of the legit tag purchase. Each field's error is an ObservableField on
 * this fragment, and the text watcher from handleOnTextChanged clears it on any edit. The back
 * arrow and the next button are AddShippingDetailsClickListener instances told apart only by their
 * kind number. The country adapter and bottom sheet come from AddShippingDetailsFactory kinds, and
 * the countries are requested again on every resume.
 */
package com.jaldedex.client.fragment.legittag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Country

/**
 * The shipping form of the legit tag purchase (fragment_add_shipping_details), written from its
 * binding, listeners and callbacks: the fields live in the legit tag view model, each field's error
 * here; next checks the form and goes on to the checkout.
 */
class AddShippingDetailsFragment : ClientBaseFragment() {

    val mainViewModel by activityViewModels<MainViewModel>()
    val toolbarViewModel by viewModels<ToolbarViewModel>()
    /**
     * Scoped to nav_graph, so every fragment in that graph gets the same instance and it outlives
     * this screen.
     */
    val legitTagViewModel by navGraphViewModels<LegitTagViewModel>(R.id.nav_graph)

    val nameError = ObservableField("")
    val address1Error = ObservableField("")
    val postcodeError = ObservableField("")
    val countryError = ObservableField("")
    val phoneError = ObservableField("")
    val emailError = ObservableField("")

    /**
     * Built by factory kind 0 on first access and tied to the view lifecycle through ON_DESTROY,
     * so its lifetime follows the view rather than the fragment.
     */
    val countriesAdapter = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        AddShippingDetailsFactory(this, 0)() as LiveListRecyclerViewAdapter<Country>
    }

    val countriesBottomSheet by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        AddShippingDetailsFactory(this, 1)() as MaterialDialog
    }

    val handleNextOnClick: View.OnClickListener = AddShippingDetailsClickListener(this, 1)

    // An edit clears the field's error.
    fun handleOnTextChanged(error: ObservableField<String>): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Any change, even one that leaves the same text, sets the error back to an empty string.
        override fun afterTextChanged(s: Editable?) = error.set("")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbarViewModel.run {
            title.value = s(R.string.shipping_details)
            imageStart.value = getDrawable(R.drawable.ic_arrow_back)
            // Kind 0 of the same listener class that handles the next button serves the back
            // arrow.
            handleStartOnClick.value = AddShippingDetailsClickListener(this@AddShippingDetailsFragment, 0)
        }
        return inflateBindingLayout(R.layout.fragment_add_shipping_details, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the countries are requested each time the screen comes back,
        // not only the first time.
        mainViewModel.fetchCountries()
    }
}
