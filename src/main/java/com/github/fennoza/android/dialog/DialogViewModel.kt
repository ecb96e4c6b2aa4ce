/*
 * Keeps the values a dialog layout binds to: title, body texts, button labels, input text, hint
 * and error, plus slots for an image, a drawable and click handlers. Fields made with
 * state.getLiveData are stored in SavedStateHandle under their keys, so they survive recreation
 * and take a fragment argument of the same key as their starting value. Fields made with plain
 * MutableLiveData start empty and are not saved.
 */
package com.github.fennoza.android.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class DialogViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * Stays null until a caller assigns one.
     */
    var loading: LiveData<Boolean>? = null

    val image: MutableLiveData<Any> = MutableLiveData()

    val title: MutableLiveData<Any> = state.getLiveData("dialogTitle")
    val text1: MutableLiveData<Any> = state.getLiveData("dialogText1")
    val text2: MutableLiveData<Any> = state.getLiveData("dialogText2")

    val confirmButtonText: MutableLiveData<Any> = state.getLiveData("dialogConfirmButtonText")
    val handleConfirmOnClick: MutableLiveData<Any> = MutableLiveData()

    val cancelButtonText: MutableLiveData<Any> = state.getLiveData("dialogCancelButtonText")
    val handleCancelOnClick: MutableLiveData<Any> = MutableLiveData()

    val thirdButtonText: MutableLiveData<Any> = state.getLiveData("dialogThirdButtonText")
    val handleThirdOnClick: MutableLiveData<Any> = MutableLiveData()

    val inputDrawable: MutableLiveData<Any> = MutableLiveData()

    val inputHintText: MutableLiveData<Any> = state.getLiveData("dialogInputHint")
    var inputText: MutableLiveData<Any> = state.getLiveData("dialogInput")
    val inputTextError: MutableLiveData<Any> = state.getLiveData("dialogInputError")

}
