/*
 * Builds the screen for creating a social post. onCreate fills the fragment-scoped toolbar view
 * model, onCreateView inflates a bound layout, and onResume asks the shared SocialViewModel to
 * fetch featured hashtags again. Hashtag and image adapters come from a factory and are cached
 * lazily per view lifecycle with ON_DESTROY as the event. Once the view exists, the social loading
 * flag is merged into the host listener's loading state.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.SocialPostHashtag

class PostCreateFragment : ClientBaseFragment() {

    val mainViewModel by activityViewModels<MainViewModel>()

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Scoped to nav_graph_social, so fragments in that graph share one instance; lookup fails if
     * that graph is not on the back stack.
     */
    val socialViewModel by navGraphViewModels<SocialViewModel>(R.id.nav_graph_social)

    @Suppress("UNCHECKED_CAST")
    val hashtagsAdapter: LiveListRecyclerViewAdapter<SocialPostHashtag> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY,
        initializer = PostCreateLazyFactory(this, 1) as () -> LiveListRecyclerViewAdapter<SocialPostHashtag>)

    @Suppress("UNCHECKED_CAST")
    val imagesAdapter: LiveListRecyclerViewAdapter<AssetImage> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY,
        initializer = PostCreateLazyFactory(this, 2) as () -> LiveListRecyclerViewAdapter<AssetImage>)

    // Hashtags whose featured value is above zero
    val hashtagsFeatured by lazy {
        socialViewModel.hashtags.reselect(property = SocialPostHashtag::featured) { it > 0 }
    }

    /**
     * Created once per fragment instance, so getHandlePostOnClick hands out the same listener each
     * time.
     */
    private val handlePostOnClickListener: View.OnClickListener = PostCreateClickListener(this, 0)

    fun getHandlePostOnClick(): View.OnClickListener {
        return handlePostOnClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toolbar values are set in onCreate rather than per view, so they persist across view
        // recreation.
        toolbarViewModel.title.value = s(2132083781)
        toolbarViewModel.imageStart.value = getDrawable(2131231134)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // false leaves attaching the view to the fragment manager.
        return inflateBindingLayout(R.layout.fragment_social_post_create, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen triggers another fetch.
        socialViewModel.fetchHashtagsFeatured(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // listener is dereferenced with !!, so this throws if the host has not set it.
        super.onViewCreated(view, savedInstanceState)
        // Combine the social loading state into the host's loading state
        listener!!.loading.addSource(socialViewModel.loading, Boolean::or)
    }
}
