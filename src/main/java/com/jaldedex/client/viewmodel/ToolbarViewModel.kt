/*
 * Holds the toolbar's display state for its UI to observe. Texts, colors, visibility flags, the
 * profile and the expanded state are backed by SavedStateHandle keys, so they survive process
 * recreation. Drawables and click listeners are plain MutableLiveData that start empty and must be
 * set again after recreation.
 */
package com.jaldedex.client.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Profile

class ToolbarViewModel(state: SavedStateHandle) : ViewModel() {

    val suptitle = state.getLiveData<String>("toolbarSuptitle")
    val suptitleTextColor = state.getLiveData<Int>(
        "toolbarSuptitleTextColor"
    )
    val title = state.getLiveData<String>("toolbarTitle")
    val subtitle = state.getLiveData<String>("toolbarSubtitle")
    /**
     * With no default, this stays null until something sets it or a saved value is restored.
     */
    val expanded: MutableLiveData<Boolean?> = state.getLiveData<Boolean?>("toolbarExpanded")
    val handleTitleOnClick = MutableLiveData<View.OnClickListener>()

    val imageStart = MutableLiveData<Drawable?>()
    /**
     * The default of true applies only when the key holds no saved value.
     */
    val imageStartVisible = state.getLiveData<Boolean>("toolbarImageStartVisible", true)
    val textStart = state.getLiveData<CharSequence>("toolbarTextStart")
    val textStartVisible = state.getLiveData<Boolean>("toolbarTextStartVisible", true)
    val handleStartOnClick = MutableLiveData<View.OnClickListener>()

    val imageSecondEnd = MutableLiveData<Drawable?>()
    val imageSecondEndVisible = state.getLiveData<Boolean>("toolbarImageSecondEndVisible", true)
    val handleSecondEndOnClick = MutableLiveData<View.OnClickListener>()

    val imageEnd = MutableLiveData<Drawable?>()
    val imageEndVisible = state.getLiveData<Boolean>("toolbarImageEndVisible", true)
    val textEnd = state.getLiveData<CharSequence>("toolbarTextEnd")
    /**
     * The default is a color resource id, not a resolved color value.
     */
    val textEndColor = state.getLiveData<Int?>("toolbarTextEndColor", R.color.orange)
    val textEndVisible = state.getLiveData<Boolean>("toolbarTextEndVisible", true)
    val handleEndOnClick = MutableLiveData<View.OnClickListener>()

    val profile = state.getLiveData<Profile?>("toolbarProfile")
    val handleProfileOnClick = MutableLiveData<View.OnClickListener>()

    val authenticatorNames = state.getLiveData<String?>("toolbarAuthenticatorNames")
}
