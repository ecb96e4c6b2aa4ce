/*
 * Holds a sales contact form whose fields live in SavedStateHandle, so they survive state
 * restoration, and submits the form through ClientRetrofitService. createContactForm raises
 * loading, builds a PostContactForm from the current field values and lowers loading when the
 * result arrives. An error result goes into submitResult, and errorMediator publishes it as error.
 * Any other result runs the caller's callback.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.request.PostContactForm
import com.jaldedex.common.retrofit.RetrofitResult

class ContactSalesViewModel(state: SavedStateHandle): ViewModel() {
    /**
     * Written only by the createContactForm result handler; errorMediator resets it to null after
     * forwarding.
     */
    private val submitResult = MutableLiveData<RetrofitResult.Error?>()

    internal val loadingState = MutableLiveData(false)

    // Passes each submitted error on, then resets the source
    private val errorMediator = MediatorLiveData<RetrofitResult.Error?>().apply {
        // Setting the source back to null means a later submit error arrives as a new value for
        // it. The source is observed only while error has an active observer.
        addSource(submitResult) { result ->
            setValueUnlessEqual(result)
            submitResult.setValueUnlessEqual(null)
        }
    }

    val error: LiveData<RetrofitResult.Error?> get() = errorMediator

    val loading: LiveData<Boolean> = loadingState

    /**
     * Each field has its own saved-state key and starts as an empty string.
     */
    val firstName = state.getLiveData("contactFirstName", "")

    val lastName = state.getLiveData("contactLastName", "")

    val company = state.getLiveData("contactCompany", "")

    val jobTitle = state.getLiveData("contactJobTitle", "")

    val phone = state.getLiveData("contactPhone", "")

    val email = state.getLiveData("contactEmail", "")

    val volume = state.getLiveData("contactVolume", "")

    val interestedCategories = state.getLiveData("contactCategories", "")

    val content = state.getLiveData("contactContent", "")

    fun createContactForm(callback: () -> Unit) {
        loadingState.setValueUnlessEqual(true)

        // Categories are trimmed, spaces become commas, and ",&," is then restored to " & ". For
        // example, "Food & Drink Toys" becomes "Food,&,Drink,Toys" and then "Food & Drink,Toys".
        ClientRetrofitService.postContactForm(
            PostContactForm(
                firstName.value,
                lastName.value,
                company.value,
                jobTitle.value,
                phone.value,
                email.value,
                volume.value,
                interestedCategories.value?.trim()?.replace(" ", ",")?.replace(",&,", " & "),
                content.value
            )
        ) { result ->
            loadingState.setValueUnlessEqual(false)

            // Loading has already been lowered for both outcomes, and the callback runs only when
            // the result is not an error.
            if (result is RetrofitResult.Error) submitResult.value = result
            else callback()
        }
    }
}
