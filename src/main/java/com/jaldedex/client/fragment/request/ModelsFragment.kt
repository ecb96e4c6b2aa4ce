package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.k_2
import androidx.lifecycle.m_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getTagData
import com.github.fennoza.android.util.handleEntity
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.setOrRemove
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Model

class ModelsFragment : ClientBaseFragment() {
    private val navArgs: ModelsFragmentArgs by navArgs()

    private val handleModelOnClick by lazy {
        View.OnClickListener { view ->
            val model = view.handleEntity<Model>(modelsAdapter) ?: return@OnClickListener

            // Brand and category pass through unchanged. Only the model id comes from the clicked
            // item.
            val action = ModelsFragmentDirections.actionToVariants(
                brandId = navArgs.brandId,
                categoryId = navArgs.categoryId,
                modelId = model.intId
            )
            findNavController().navigate(action)
        }
    }

    val handleOtherModelOnClick: View.OnClickListener by lazy {
        View.OnClickListener { view ->
            val otherModel = view.getTagData<Model>() ?: return@OnClickListener

            // The chosen model is stored in the activity-scoped view model before navigating, so
            // the specification screen can read it there.
            mainViewModel.otherModelSpecification.handle.apply {
                setOrRemove(ModelsActivity::class, otherModel)
            }

            val action = ModelsFragmentDirections.actionToOtherModelSpecification()
            findNavController().navigate(action)
        }
    }

    /**
     * Activity-scoped so the models list and the chosen other model are shared across screens. The
     * toolbar state stays per fragment.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Built per view lifecycle. Its click listener comes from handleModelOnClick, which only reads
     * modelsAdapter when a click happens, so the two lazies do not recurse.
     */
    val modelsAdapter: LiveListRecyclerViewAdapter<Model> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        object : LiveListRecyclerViewAdapter<Model>(Model::longId) {
            override fun getLayout(position: Int) = R.layout.item_entity

            init {
                setOnItemClickListener(handleModelOnClick)
            }
        }
    }

    // Follows the loaded models and keeps the one titled exactly "Other"
    val otherModel: k_2<Model> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        m_2<Model>().apply {
            reselect(mainViewModel.models) { models ->
                models.find { model -> model._title == "Other" }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, so the toolbar is configured once per fragment instance, not on every
        // view recreation.
        toolbarViewModel.apply {
            title.value = s(R.string.header_model)

            imageStart.value = getDrawable(R.drawable.ic_arrow_back_24)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBindingLayout(R.layout.fragment_list, container, false)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the variants or specification screen fetches
        // models again for the same brand and category.
        mainViewModel.fetchModels(navArgs.brandId.takeIfTruthy(), navArgs.categoryId.takeIfTruthy())
    }
}
