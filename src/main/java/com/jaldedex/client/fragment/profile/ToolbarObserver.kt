/*
 * Observes LiveData updates and writes the result to a toolbar, and kind decides what target and
 * data must be. Kind 0 sets a ToolbarViewModel's title from a Me. Any other kind sets the
 * SurveyFragment toolbar's start image from the question set's position.
 */
package com.jaldedex.client.fragment.profile

import androidx.lifecycle.Observer

import com.github.fennoza.android.util.getDrawable
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Me

import kotlin.Pair

class ToolbarObserver (
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {

        when (kind) {
            0-> {
                val title = (this.target as ToolbarViewModel).title
                // This cast is not nullable, so a null update throws.
                val me = data as  Me
                title.value = me.name
            }
            else-> {
                val questionSet = data as  Pair<*, *>
                val fragment = this.target as  SurveyFragment
                // indexOf is -1 for an unknown set and 0 for the first. Both clear the start
                // image, and only later positions show the drawable.
                val indexOf = fragment.questionSets.indexOf(questionSet)
                fragment.toolbarViewModel.imageStart.value = if (indexOf > 0) fragment.getDrawable(2131231134) else null
            }
        }
    }
}
