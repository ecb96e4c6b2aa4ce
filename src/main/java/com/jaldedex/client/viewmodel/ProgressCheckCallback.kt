/*
 * Counts one finished request in a batch and reports the batch once it is done. The result must
 * already be added to successes or failures when this runs, since completion compares list sizes.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import kotlin.ranges.coerceAtMost

class ProgressCheckCallback(
    private val progress: MutableLiveData<Int>,
    private val increment: Int,
    private val successes: ArrayList<*>,
    private val failures: ArrayList<*>,
    private val items: List<*>,
    private val viewModel: MainViewModel,
    private val onComplete: (failures: ArrayList<*>, successes: ArrayList<*>) -> Unit
) : () -> Unit {
    override fun invoke() {
        // progress must already hold a value. Example: with increment 34, three calls give 34, 68,
        // then 100 instead of 102.
        progress.value = (progress.value!! + increment).coerceAtMost(100)
        // Finish only once every item has either succeeded or failed
        if (successes.size + failures.size == items.size) {
            viewModel.loadingSource.setValueUnlessEqual(false)
            (failures.firstOrNull() as RetrofitResult.Error?)?.let { viewModel.errorInput.value = it }
            onComplete(failures, successes)
        }
    }
}
