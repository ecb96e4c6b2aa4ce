/*
 * Shows the currency rates list. onCreate sets the fragment-scoped toolbar's title, back icon and
 * an up-navigation click handler. onCreateView inflates the layout, and onViewCreated posts the
 * binding of its RecyclerView to an adapter built from the activity-shared MainViewModel's
 * currencyRates. onResume asks that view model to fetch rates each time the screen comes back.
 */
package com.jaldedex.client.fragment.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.CurrencyRate

class CurrencyRatesFragment : ClientBaseFragment() {
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazily built against the view lifecycle with ON_DESTROY passed as the event. It reads
     * viewLifecycleOwner, which throws before a view exists, so it must first be read from a view
     * callback, as the posted call in onViewCreated does. Rows are keyed by CurrencyRate::longId.
     */
    val ratesAdapter: LiveListRecyclerViewAdapter<CurrencyRate> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<CurrencyRate>(
            viewLifecycleOwner,
            R.layout.item_currency_rate,
            mainViewModel.currencyRates,
            CurrencyRate::longId
        )
    }
    val toolbarViewModel: ToolbarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once in onCreate, because viewModels() ties this toolbar state to the fragment
        // rather than to each created view.
        toolbarViewModel.title.value = s(R.string.topupHub)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_back)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBindingLayout(R.layout.fragment_currency_rates, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting runs the lookup after the current message has finished. The safe call means a
        // layout without R.id.list simply gets no adapter.
        view.post {
            view.findViewById<RecyclerView>(R.id.list)?.adapter = ratesAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the shared rates are
        // requested again each time.
        mainViewModel.fetchCurrencyRates()
    }
}
