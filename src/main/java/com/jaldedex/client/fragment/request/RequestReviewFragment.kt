/*
 * Shows a review form whose four ratings and anonymity flag live in observable fields that the
 * setters below write to. When the view is created, it sets the fragment-scoped toolbar's title
 * and a close icon whose click navigates up. It then inflates the layout. Once the view exists,
 * the fragment registers a back-press callback with the activity, and it removes that callback
 * when the view is destroyed. The submit listener receives this fragment, so it can read the
 * fields when it runs.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class RequestReviewFragment : ClientBaseFragment() {

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to this fragment by the owner lambda, so the toolbar state is created and cleared
     * with this fragment, unlike mainViewModel, which the activity shares.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels({ this })

    /**
     * Each rating stays null until its setter runs, and every set notifies the observers bound to
     * it.
     */
    val ratingOverall = ObservableField<Int>()
    val ratingSpeed = ObservableField<Int>()
    val ratingResult = ObservableField<Int>()
    val ratingAttitude = ObservableField<Int>()
    val anonymousElevation = ObservableBoolean(false)

    val handleSubmitOnClick = RequestReviewClickListener(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These toolbar values are written on every onCreateView, so they are set again when
        // returning to this screen.
        toolbarViewModel.title.value = toolbarViewModel.s(R.string.request_review_toolbar_title)
        toolbarViewModel.imageEnd.value = getDrawable(R.drawable.icons8_x)
        toolbarViewModel.handleEndOnClick.value = View.OnClickListener {
            findNavController().navigateUp()
        }
        return inflateBindingLayout(R.layout.fragment_request_review, container, false)
    }

    // Swallows back presses while this screen is shown
    private val handleOnBackPressed = object: OnBackPressedCallback(true) {
        // The callback is created enabled, and its empty body makes the dispatcher consume the
        // press without navigating.
        override fun handleOnBackPressed() { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback was added without a lifecycle owner, so only this call stops it; without
        // it, back presses would stay blocked after leaving, and each recreated view would stack
        // another registration.
        handleOnBackPressed.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(handleOnBackPressed)
    }

    fun setAnonymousElevation(value: Boolean) {
        anonymousElevation.set(value)
    }

    fun setRatingAttitude(value: Int) {
        ratingAttitude.set(value)
    }

    fun setRatingOverall(value: Int) {
        ratingOverall.set(value)
    }

    fun setRatingResult(value: Int) {
        ratingResult.set(value)
    }

    fun setRatingSpeed(value: Int) {
        ratingSpeed.set(value)
    }

}
