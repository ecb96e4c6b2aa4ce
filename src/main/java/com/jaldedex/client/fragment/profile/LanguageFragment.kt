/*
 * Shows a language screen inside the nav_graph navigation graph. Three view models with different
 * scopes serve it: one for the nav graph, one for this fragment and one for the activity. onCreate
 * fills the fragment's toolbar model with a title, a back arrow and an up-navigation handler, and
 * onCreateView inflates the layout. A list adapter for Language items is built lazily from a
 * profile action object.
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
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class LanguageFragment : ClientBaseFragment() {

    /**
     * Scoped to nav_graph, so this state is shared with the other screens in that graph.
     * The graph must be on the back stack when this is first read, or the lookup throws.
     */
    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)
    /**
     * Fragment-scoped, so this toolbar state lives and dies with this fragment instance and is set
     * again in onCreate.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()
    /**
     * Activity-scoped: every fragment of the host activity gets this same instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val languagesAdapter: LiveListRecyclerViewAdapter<Language> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Only the raw adapter class is checked at runtime; a wrong element type would fail later,
        // where items are used.
        ProfileLazyAction(this, 0)() as LiveListRecyclerViewAdapter<Language>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarViewModel.title.value = s(R.string.language)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back)
        // findNavController runs at click time, not when the listener is created.
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBindingLayout(R.layout.fragment_language, container, false)
}
