/*
 * Shows the models for a brand and category chosen earlier in navigation, taken from an
 * activity-wide view model so other screens see the same list. In onCreate it sets the shared
 * toolbar's title and a back arrow that navigates up. onCreateView inflates a binding layout.
 * Every onResume asks MainViewModel to fetch the models again using the navigation arguments. The
 * adapter and the "Other" model are derived lazily, tied to the view's ON_DESTROY event.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Model

class ModelsFragment : ClientBaseFragment() {
    /**
     * Both ids default to 0 when the caller passes no argument.
     */
    private val navArgs: ModelsFragmentArgs by navArgs()

    // A tapped model starts a request for it (RequestClickHandler kind 1).
    @Suppress("UNCHECKED_CAST")
    val handleModelOnClickLazy = lazy {
        ModelsLazyProvider(this, 2)() as LiveListRecyclerViewAdapter.OnItemClickListener<Model>
    }

    // The "other" model is handled like a tapped model.
    val handleOtherModelOnClick: View.OnClickListener by lazy {
        ModelsClickListener(this, 1)
    }

    /**
     * Scoped to the activity, so this list is shared with other fragments; toolbarViewModel below
     * is scoped to this fragment only.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    val modelsAdapter: LiveListRecyclerViewAdapter<Model> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        @Suppress("UNCHECKED_CAST") (ModelsLazyProvider(this, 0)() as LiveListRecyclerViewAdapter<Model>)
    }

    // Follows the loaded models and keeps the one titled exactly "Other"
    val otherModel: LiveData<Model?> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // find returns the first match or null, so an empty list or a list with no match gives
        // null. The match is case-sensitive: "other" does not match.
        mainViewModel.models.reselect { models ->
            models.find { model -> model._title == "Other" }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, before any view exists, so the toolbar is set once per fragment
        // instance and not per view.
        toolbarViewModel.apply {
            title.value = s(R.string.header_model)

            imageStart.value = getDrawable(R.drawable.ic_arrow_back_24)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBindingLayout(R.layout.fragment_models, container, false)

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first, so returning from a later screen reloads
        // the list.
        mainViewModel.fetchModels(navArgs.brandId.takeIfTruthy(), navArgs.categoryId.takeIfTruthy())
    }
}
