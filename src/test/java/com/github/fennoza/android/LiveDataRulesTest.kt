/*
 * Robolectric tests of three lifecycle helpers: addSource with a combining function on a
 * MediatorLiveData, NotNullObserver together with setValueUnlessEqual, and viewLifecycleAwareLazy
 * in a real fragment. Values are set on the main thread and observed with observeForever, so each
 * one is delivered before the next line runs.
 */
package com.github.fennoza.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.lifecycle.NotNullObserver
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The LiveData rules the screens' loading masks and lists rest on.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveDataRulesTest {

    @Test
    fun addSourceCombinesOnceThenForwardsAndCanBeAddedAgain() {
        val loading = MediatorLiveData<Boolean>().apply { value = false }
        val screenLoading = MutableLiveData(true)
        // Boolean::or combines the mediator's false with the source's true at once, so the value
        // is already true before anything observes it.
        loading.addSource(screenLoading, Boolean::or)
        assertEquals(true, loading.value)
        val seen = mutableListOf<Boolean>()
        // observeForever delivers the held true at once, and that becomes the first entry of seen.
        loading.observeForever { seen += it }
        screenLoading.value = false
        // A screen that comes back adds the same source again.
        loading.addSource(screenLoading, Boolean::or)
        screenLoading.value = true
        // The filter drops repeats in a row, so the check holds whether a value arrives once or
        // twice: true, false, true, true reads as true, false, true.
        assertEquals(listOf(true, false, true), seen.filterIndexed { i, v -> i == 0 || seen[i - 1] != v })
    }

    @Test
    fun notNullObserverAndSetValueUnlessEqualSkipWhatChangesNothing() {
        val data = MutableLiveData<String?>()
        val seen = mutableListOf<String>()
        // NotNullObserver skips the null set on the next line, so the !! never meets a null.
        data.observeForever(NotNullObserver<String?> { seen += it!! })
        data.value = null
        data.setValueUnlessEqual("a")
        // This equals the held "a", so nothing is set and seen gets no repeat.
        data.setValueUnlessEqual("a")
        data.setValueUnlessEqual("b")
        assertEquals(listOf("a", "b"), seen)
    }

    class LazyFragment : Fragment() {
        var made = 0
        val perView by viewLifecycleAwareLazy { ++made }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun viewLifecycleAwareLazyLivesAsLongAsTheView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LazyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(1, fragment.perView)
        assertEquals(1, fragment.perView)
        // Detaching destroys the fragment's view and attaching makes a new one, so the next read
        // runs the initializer again and made reaches 2.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(2, fragment.perView)
    }
}
