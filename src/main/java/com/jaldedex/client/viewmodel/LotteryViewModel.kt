/*
 * Keeps one lottery event's details, tickets and prizes in SavedStateHandle-backed LiveData, so
 * they survive process recreation, and exposes them as read-only views. Each fetch or claim method
 * first updates the loading flag, then starts a request through ClientRetrofitService, handing
 * this view model and the caller's callback to a result object. Errors go through a mediator that
 * clears its source after forwarding each one.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.LotteryPrize
import com.jaldedex.common.retrofit.model.LotteryTicket

class LotteryViewModel(state: SavedStateHandle) : ViewModel() {
    /**
     * No default is given, so this stays null until a preload or fetch supplies a lottery.
     */
    internal val lotteryData: MutableLiveData<Lottery> = state.getLiveData("lottery")
    internal val ticketList: MutableLiveData<List<LotteryTicket>> = state.getLiveData("lotteryTickets", emptyList())
    internal val prizeList: MutableLiveData<List<LotteryPrize>> = state.getLiveData("lotteryPrizes", emptyList())

    internal val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData

    val lottery: LiveData<Lottery> = lotteryData
    val tickets: LiveData<List<LotteryTicket>> = ticketList
    val prizes: LiveData<List<LotteryPrize>> = prizeList
    
    internal val errorSource = MutableLiveData<RetrofitResult.Error?>()

    // Forwards each error once, then clears the source so it is not delivered again.
    val error: LiveData<RetrofitResult.Error?> = MediatorLiveData<RetrofitResult.Error?>().apply {
        addSource(errorSource) {
            setValueUnlessEqual(it)
            errorSource.setValueUnlessEqual(null)
        }
    }

    /**
     * Clears tickets and prizes but keeps the current lottery value.
     */
    fun emptyLottery() {
        ticketList.value = emptyList()
        prizeList.value = emptyList()
    }

    /**
     * A preload shows a known lottery before the request returns; passing false for setLoading
     * sets the loading flag to false instead of true.
     */
    fun fetchLottery(setLoading: Boolean = true, id: Int, preload: Lottery? = null, callback: ((lottery: Lottery) -> Unit)? = null) {
        preload?.let {
            lotteryData.setValueUnlessEqual(it)
        }
        loadingData.setValueUnlessEqual(setLoading)

        ClientRetrofitService.getLotteryEvent(id, LotteryResultHandler(this, callback as ((Any?) -> Unit)?, 1))
    }

    fun fetchTickets(setLoading: Boolean = true, eventId: Int, callback: (() -> Unit)? = null) {
        loadingData.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getLotteryEventTickets(eventId, LotteryResultCallback(this, callback, 1))
    }

    fun fetchLotteryWinners(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingData.setValueUnlessEqual(setLoading)
        // Cleared first so winners from an earlier lottery are not shown while the request runs.
        prizeList.value = emptyList()
        // Requires lotteryData to hold a value already, otherwise the non-null assertion throws a
        // NullPointerException.
        ClientRetrofitService.getLotteryEventWinners(lotteryData.value!!.id, LotteryResultCallback(this, callback, 0))
    }

    fun claimFreeTickets(eventId: Int, callback: (freeTickets: Int) -> Unit) {
        // Unlike the fetch methods, this always sets loading to true.
        loadingData.setValueUnlessEqual(true)
        ClientRetrofitService.postLotteryEventFreeJoin(eventId, LotteryResultHandler(this, callback as (Any?) -> Unit, 0))
    }
}
