/*
 * Dispatches survey clicks by id. Id 0 sends a null item to the choice listener. Id 1 saves and
 * records the selected categories. Any other id submits the answers with a callback that navigates
 * up.
 */
package com.jaldedex.client.fragment.profile

import android.view.View

class SurveySubmitClickListener(private val surveyFragment: SurveyFragment, private val id: Int) : View.OnClickListener {
  override fun onClick(v: View){
    when (id) {
        0 -> surveyFragment.onChoiceClickListener.onItemClick(null)
        1 -> {
            surveyFragment.profileViewModelLazy.value.updatePreference(surveyFragment.selections.value!!, { })
            // Ids missing from categoriesById show as ?, so selections [3, 9] with 9 unknown
            // record "<description of 3>,?". A null selections value throws at !!.
            surveyFragment.recordAnswer(surveyFragment.selections.value!!.joinToString(",") { surveyFragment.mainViewModel.categoriesById[it]?.description ?: "?" })
        }
        else -> surveyFragment.profileViewModelLazy.value.updateSurvey(surveyFragment.answers, SurveyFragmentLiveDataFactory(surveyFragment, 2))
    }
  }
}
