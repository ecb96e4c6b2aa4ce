/*
 * Shows the categories from the activity-scoped MainViewModel next to the user's preferred
 * category ids, and saves the selection through the nav-graph-scoped ProfileViewModel. onCreate
 * sets up the toolbar. onResume registers a back handler and refetches the user and the
 * categories, and onPause removes that handler again. onViewCreated folds profile loading into the
 * shared loading state and sends profile errors to the activity. Pressing back runs the same save
 * as the save listener.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Category
import kotlin.ExperimentalStdlibApi

class MyPreferenceFragment : ClientBaseFragment() {
    val args by navArgs<MyPreferenceFragmentArgs>()

    val mainViewModel: MainViewModel by activityViewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()
    /**
     * This ViewModel is scoped to nav_graph, so this fragment must sit inside that graph.
     */
    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    // Category with id 8 is not offered as a preference
    val categories by lazy {
        mainViewModel.categories.reselect { list -> list.filter { it.id != 8 } }
    }
    /**
     * orEmpty turns a missing preferredCategoryIds into an empty collection, so a user with no
     * preferences gets no selections.
     */
    val selections by lazy {
        mainViewModel.me.reselect { it.preferredCategoryIds.orEmpty() }
    }

    /**
     * The adapter comes from MyPreferenceLazyProvider with index 0 and is cast to a Category list
     * adapter, tied to the view lifecycle up to ON_DESTROY.
     */
    val categoriesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        MyPreferenceLazyProvider(this, 0)() as LiveListRecyclerViewAdapter<Category>
    }

    /**
     * Saves first, then returns true; null is passed because the save listener never reads its
     * view.
     */
    private val backPressedCallback = {
        handleSaveOnClick.onClick(null)
        true
    }

    val handleSaveOnClick = View.OnClickListener {
        // If selections has no value yet, an empty selection is saved; the callback comes from
        // MyPreferenceLazyProvider with index 4.
        profileViewModel.updatePreference(selections.value.orEmpty(), MyPreferenceLazyProvider(this, 4)::invoke)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarViewModel.title.value = s(R.string.my_preference_title)
        // Only non-required visits get a back arrow, and that arrow navigates up without saving.
        if (!args.required) {
            toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back)
            toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflateBindingLayout(R.layout.fragment_my_preference, container, false)

    override fun onPause() {
        super.onPause()
        // Adding in onResume and removing here keeps the callback registered only while the
        // fragment is resumed.
        listener!!.onBackPressedCallbacks.remove(backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        listener!!.onBackPressedCallbacks.add(backPressedCallback)

        // Refetching on every resume refreshes both sources that categories and selections are
        // derived from.
        mainViewModel.fetchMe()
        mainViewModel.fetchCategories()
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loading = listener!!.loading
        // Boolean::or merges the profile loading flag into the activity's shared loading value.
        loading.addSource(profileViewModel.loading, Boolean::or)

        observe(profileViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // Clears the requestMyPreference flag once this screen's view exists.
        mainViewModel.requestMyPreference.value = false
    }
}
