/*
 * Runs a branching seven-question profile survey. currentIndex picks a question pair, and its text
 * and choices are exposed as derived live values for binding. A tapped choice is stored by its
 * English text and moves the index along a fixed branch table. Back first returns to the question
 * answered last, then follows a fixed parent table, and hands over to the activity only when
 * neither applies. Save and Enter advance without an answer, and the fragment also lists
 * categories and passes ProfileViewModel loading and errors to the host.
 */
package com.jaldedex.client.fragment.profile

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.toOnClickListener
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Category
import java.util.Locale

class SurveyFragment : ClientBaseFragment() {
    val mainViewModel: MainViewModel by activityViewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Each pair holds a question string id and its choice string ids; list position is the index
     * shared by currentIndex, answers and both branch tables.
     */
    val questionSets: List<Pair<Int, List<Int>>> by lazy { listOf(
        Pair(R.string.survey_1_question, listOf(R.string.survey_1_1_choice, R.string.survey_1_2_choice, R.string.survey_1_3_choice)),
        Pair(R.string.survey_2_question, listOf(R.string.survey_2_1_choice, R.string.survey_2_2_choice, R.string.survey_2_3_choice)),
        Pair(R.string.survey_3_question, listOf(R.string.survey_3_1_choice, R.string.survey_3_2_choice, R.string.survey_3_3_choice)),
        Pair(R.string.survey_4_question, listOf(R.string.survey_4_1_choice, R.string.survey_4_2_choice)),
        Pair(R.string.survey_5_question, listOf(R.string.survey_5_1_choice, R.string.survey_5_2_choice, R.string.survey_5_3_choice)),
        Pair(R.string.survey_6_question, listOf(R.string.survey_6_1_choice, R.string.survey_6_2_choice, R.string.survey_6_3_choice)),
        Pair(R.string.survey_7_question, listOf(R.string.survey_7_1_choice, R.string.survey_7_2_choice)),

    ) }

    /**
     * Index 7, one past the last question, makes questionSet null and marks the survey as
     * finished.
     */
    var currentIndex = MutableLiveData(0)
    /**
     * Index of the question answered most recently, or -1 when Back should use the fixed parent
     * table instead.
     */
    private var pendingIndex = -1

    private val questionSet by lazy { currentIndex.reselect { questionSets.getOrNull(it!!) } }
    val question by lazy { questionSet.reselect { it.first } }
    private val choices by lazy { questionSet.reselect { it.second } }
    /**
     * One slot per question, holding the English text of the chosen answer.
     */
    private val answers = arrayOfNulls<String>(questionSets.size)

    private val onChoiceClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<Int> { item ->
        recordAnswer(getEnglishString(item))
    }
    val choicesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_survey_choice, choices, onItemClickListener = onChoiceClickListener)
    }

    /**
     * Back tries to step back through the survey before leaving the screen.
     */
    private val handleOnBackPressed by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!previousQuestion()) {
                    // Disabling itself lets the dispatcher hand this press to the next callback;
                    // re-enabling keeps later presses in the survey.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Category 8 is left out of the list.
     */
    val categories by lazy { mainViewModel.categories.reselect { it.filter { category -> category.id != 8 } } }
    /**
     * Empty list once the current user is loaded, null while it is not.
     */
    val selections by lazy { mainViewModel.me.reselect { me -> me?.let { emptyList<Int>() } } }

    val categoriesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner, R.layout.item_category,
            categories,
            Category::longId, bindingVars = mapOf(85 to selections),
        )
    }

    /**
     * Both listeners record no answer, so the index advances as if no choice matched; from
     * question 0 that leads to question 3.
     */
    val handleSaveOnClick = View.OnClickListener { recordAnswer(null) }
    val handleEnterOnClick = View.OnClickListener { recordAnswer(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar start button runs the same Back logic as system back.
        toolbarViewModel.handleStartOnClick.value = handleOnBackPressed.toOnClickListener()
        toolbarViewModel.textEnd.value = getString(R.string.save)
        toolbarViewModel.textEndColor.value = getColor(R.color.ripple_violet)
        toolbarViewModel.handleEndOnClick.value = handleSaveOnClick
    }

    @ExperimentalStdlibApi
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A no-op observer gives questionSet an active observer for the view.
        observe(questionSet) { }

        // Host loading becomes true when either it or profileViewModel reports loading; listener
        // must already be set, or this throws.
        val loading = listener!!.loading
        loading.addSource(profileViewModel.loading, Boolean::or)

        observe(profileViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, handleOnBackPressed)
        handleOnBackPressed.isEnabled = true

        return inflateBindingLayout(R.layout.fragment_survey, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the Back callback from the activity's dispatcher.
        handleOnBackPressed.remove()
    }

    override fun onResume() {
        super.onResume()

        // User and categories are fetched again on each resume.
        mainViewModel.fetchMe()
        mainViewModel.fetchCategories()
    }

    // Answers are matched against the English text of the choices
    private fun getEnglishString(id: Int): String {
        // Working on a copy leaves the fragment's own resources in the user's locale.
        val config = Configuration(resources.configuration)
        config.setLocale(Locale.ENGLISH)
        return requireContext().createConfigurationContext(config).resources.getString(id)
    }

    private fun recordAnswer(answer: String?) {
        val index = currentIndex.value!!

        val lastIndex = questionSets.size - 1
        // Past the last question, any further answer keeps the index at questionSets.size.
        val nextIndex = if (index > lastIndex) {
            questionSets.size
        } else {
            if (answer != null) answers[index] = answer
            // Position of the answer among the English choice texts, or -1 for a null or unmatched
            // answer.
            val choiceNumber = if (answer == null) -1 else
                questionSets[index].second.map { getEnglishString(it) }.indexOf(answer)

            // The next question depends on the chosen answer
            when {
                // Example: at index 0 the first choice goes to 1, the third to 2, and the second
                // choice or no answer falls through to 3.
                index == 0 && choiceNumber == 0 -> 1
                index == 0 && choiceNumber == 2 -> 2
                index == 0 || index == 1 || index == 2 -> 3
                // At index 3 the second choice goes to 4; anything else goes to 6.
                index == 3 && (choiceNumber == 1 || choiceNumber == 2) -> 4
                index == 3 -> 6
                index == 4 -> 5
                index == 5 -> 6
                index == 6 -> 7
                else -> questionSets.size
            }
        }

        // Remember the answered question so that "Back" returns to it
        pendingIndex = index
        if (answer != null) answers[index] = answer
        // Changing currentIndex updates questionSet, question and choices.
        currentIndex.value = nextIndex
    }

    private fun previousQuestion(): Boolean {
        val pendingIndex = pendingIndex
        val answers = answers

        if (pendingIndex != -1) {
            var i = currentIndex.value!!
            // The post-decrement clears slots from currentIndex - 1 down to pendingIndex - 1, and
            // getOrNull stops index -1 from throwing. Example: current 3 and pending 0 clear slots
            // 2, 1 and 0.
            while (i-- >= pendingIndex) {
                if (answers.getOrNull(i) != null) answers[i] = null
            }
            currentIndex.value = pendingIndex
            // Only one Back uses the remembered index; the next one falls through to the parent
            // table.
            this.pendingIndex = -1
            return true
        } else {
            var previousIndex = currentIndex.value!!
            if (previousIndex > 0) {
                // Example: from 6, Back goes to 3 even when 6 was reached from 5.
                previousIndex = when (currentIndex.value!!) {
                    1, 2, 3 -> 0

                    4, 6 -> 3

                    5 -> 4

                    7 -> 6

                    else -> return false
                }

                var i = currentIndex.value!!
                // Clears answers the same way as above, from the current index down to one below
                // the target.
                while (i-- >= previousIndex) {
                    if (answers.getOrNull(i) != null) answers[i] = null
                }
                currentIndex.value = previousIndex
                return true

            } else return false
        }
    }

}
