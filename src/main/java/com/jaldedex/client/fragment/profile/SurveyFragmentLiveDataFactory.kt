/*
 * Returns, for the id fixed at construction, one of the objects SurveyFragment asks for: a
 * recycler adapter, a LiveData derived with reselect, or a back-press callback. For id 2 it
 * instead runs a navigate-up action and returns Unit. Branches 4 and 5 build the same value from
 * questionSetPair.
 */
package com.jaldedex.client.fragment.profile

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter

class SurveyFragmentLiveDataFactory(private val surveyFragment: SurveyFragment, private val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (id) {
        // A click adds the category id when its visibility is 1 and it is not yet selected, and
        // removes it otherwise. A new list is assigned so the LiveData value changes.
        0 -> return LiveListRecyclerViewAdapter(surveyFragment.viewLifecycleOwner, 2131624205, surveyFragment.categories, SurveyFragmentCategoriesAdapterBinder, LiveListRecyclerViewAdapter.OnItemClickListener { t: CategoryWrapper? -> t?.also { val selections = surveyFragment.selections.value.orEmpty().toMutableList(); if (t.category.visibility == 1 && t.category.id !in selections) selections.add(t.category.id) else selections.remove(t.category.id); surveyFragment.selections.value = selections } }, variables = mapOf(85 to surveyFragment.selections))
        // Yields the ids of the current user's categories whose visibility is 1. The result is
        // null when definitions or categories are missing.
        1 -> return surveyFragment.mainViewModel.me.reselect(null) { it.definitions?.categories?.filter { it.visibility == 1 }?.map { it.id } }
        2 -> {
            // Navigating needs an attached activity, so a detached fragment returns Unit without
            // navigating.
            if (surveyFragment.activity == null) return Unit
            surveyFragment.navigateUp()
        }
        // Maps currentIndex through questionsWithIndex on the profile view model.
        3 -> return surveyFragment.currentIndex.reselect(null) { surveyFragment.profileViewModelLazy.value.questionsWithIndex(it) }
        4 -> return surveyFragment.questionSetPair.value.reselect(null) { it.questionsWithIndex(it.second) }
        5 -> return surveyFragment.questionSetPair.value.reselect(null) { it.questionsWithIndex(it.second) }
        // The choice adapter binds the fragment's resources under variable 79 and sends clicks to
        // onChoiceClickListener.
        6 -> return LiveListRecyclerViewAdapter(surveyFragment.viewLifecycleOwner, 2131624275, surveyFragment.choices.value, onItemClickListener = surveyFragment.onChoiceClickListener, variables = mapOf(79 to surveyFragment.resources))
        else -> if (id != 7) return surveyFragment.mainViewModel.categories.reselect(null) { it.filter { it.visibility != 2 && it.visibility != 0 }.sortedBy { it.sort } }
        else return SurveyFragmentBackPressedCallback(surveyFragment)
    }
    // Only branch 2 reaches this line, after navigating up; every other branch returns directly.
    return Unit
  }
}
