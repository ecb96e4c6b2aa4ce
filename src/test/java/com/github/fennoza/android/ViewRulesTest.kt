/*
 * Robolectric tests of view helpers: a generated QR bitmap read back with ZXing,
 * LiveListRecyclerViewAdapter's notifications and ids (with a header, without an id source and in
 * infinite mode), a simple dialog's button, SwipeRefreshReversedLayout's pull at the end of its
 * list, and the start and end margin and padding helpers in both layout directions.
 */
package com.github.fennoza.android

import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.Views
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.zxing.generateQrCode
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config

// QR codes the legit tags show, and the list adapter's diffing that every list screen uses.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewRulesTest {

    @Test
    fun qrCodeReadsBackAsItsContent() {
        val bitmap = generateQrCode("https://example.com/tag/ABC-123", 300)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The bitmap's ARGB pixels feed the luminance source, and HybridBinarizer turns them to
        // black and white for the reader, so matching text shows the encoding holds up.
        assertEquals("https://example.com/tag/ABC-123", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }

    data class Item(val id: Long, val name: String)

    /**
     * Held RESUMED, so LiveData observers that the adapters register through it are active and get
     * each set value at once.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Records each notification the adapter sends as text, in order, so a test can compare the
     * exact sequence; a move records only its start.
     */
    private fun changes(adapter: RecyclerView.Adapter<*>) = mutableListOf<String>().also { log ->
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { log += "all" }
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { log += "changed $start+$count" }
            override fun onItemRangeInserted(start: Int, count: Int) { log += "inserted $start+$count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { log += "removed $start+$count" }
            override fun onItemRangeMoved(from: Int, to: Int, count: Int) { log += "moved $from" }
        })
    }

    @Test
    fun listAdapterNotifiesOnlyTheRowsThatDiffer() {
        val items = MutableLiveData(listOf(Item(1, "a"), Item(2, "b"), Item(3, "c")))
        val adapter = LiveListRecyclerViewAdapter(owner, 0, items, Item::id, headerLayoutId = 0)
        val log = changes(adapter)
        // Old ids are 1, 2, 3 and new ids are 1, 3, 4. Id 4 goes in after old index 2, which is
        // row 4 with the header; id 3 changed at old index 2, row 3; id 2 leaves from index 1, row
        // 2.
        items.value = listOf(Item(1, "a"), Item(3, "c2"), Item(4, "d"))
        // Updates are dispatched from the end; the header shifts every item row by one.
        assertEquals(listOf("inserted 4+1", "changed 3+1", "removed 2+1"), log)
        // Three items plus the header.
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun listAdapterWithoutStableIdsReplacesChangedRows() {
        val items = MutableLiveData(listOf(Item(1, "a"), Item(2, "b")))
        // No id source and no header here, so rows count from 0.
        val adapter = LiveListRecyclerViewAdapter(owner, 0, items)
        val log = changes(adapter)
        // A set is compared, so the test pins which ranges are notified but not their order.
        items.value = listOf(Item(1, "a"), Item(2, "b2"))
        // Without an id source no row counts as the same, so both rows go and come back.
        assertEquals(setOf("removed 0+2", "inserted 0+2"), log.toSet())
    }

    @Test
    fun simpleDialogButtonRunsItsListenerThenDismisses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var clicked = false
        val dialog = activity.simpleDialogFragment {
            text1 = "Sure?"
            button1Text = "Yes"
            button1OnClickListener = View.OnClickListener { clicked = true }
        }
        dialog.show()
        // Idling the looper lets show, and after the click the dismiss, finish before each check.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
        dialog.button1!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(clicked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reversedRefreshLoadsMoreOnlyOnceItsListIsAtTheEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A 2000 px child in a 500 px box leaves 2000 - 500 = 1500 px to scroll; measure and
        // layout give the views their sizes without a window.
        val scroll = NestedScrollView(activity).apply { addView(View(activity).apply { minimumHeight = 2000 }) }
        val layout = SwipeRefreshReversedLayout(activity).apply { addView(scroll) }
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 100, 500)
        var loads = 0
        layout.setOnRefreshListener { loads++ }
        // A down at y 400 followed by a move to y 100 is a 300 px upward drag, fed to
        // onInterceptTouchEvent.
        fun pullUp() {
            layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 400f, 0))
            layout.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50f, 100f, 0))
        }
        // The list still has rows below: an upward pull loads nothing.
        pullUp()
        assertEquals(0, loads)
        // 1500 is the whole scroll range, so the list is now at its end and the same pull loads
        // once.
        scroll.scrollTo(0, 1500)
        pullUp()
        assertEquals(1, loads)
    }

    @Test
    fun infiniteListWithAHeaderCyclesThroughTheHeaderAndEveryItem() {
        val items = MutableLiveData(listOf(Item(1, "a"), Item(2, "b"), Item(3, "c")))
        // With three items and a header the cycle is 4 positions long, so position 4 is the header
        // again and position 5 is the first item.
        val adapter = LiveListRecyclerViewAdapter(owner, 0, items, Item::id, headerLayoutId = 0, infinite = true)
        // The header has no id (-1); after it come all three items, then the next cycle.
        assertEquals(listOf(-1L, 1L, 2L, 3L, -1L, 1L), (0..5).map { adapter.getItemId(it) })
    }

    @Test
    fun startAndEndMarginsAndPaddingLandOnTheLayoutDirectionsSides() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A start margin set as a relative margin takes the new value.
        val params = ViewGroup.MarginLayoutParams(10, 10).apply { marginStart = 4 }
        Views.setViewMarginStart(View(activity).apply { layoutParams = params }, 8)
        // Resolving with LTR puts start on the left, which is where the 8 from the helper shows.
        params.resolveLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        assertEquals(8, params.leftMargin)
        // Right to left, start is the right side.
        activity.applicationInfo.flags = activity.applicationInfo.flags or ApplicationInfo.FLAG_SUPPORTS_RTL
        val view = View(activity).apply {
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            layoutParams = ViewGroup.MarginLayoutParams(10, 10)
        }
        Views.setViewMargin(view, 1, 0, 2, 0)
        Views.setViewPadding(view, 3, 0, 4, 0)
        // measure resolves the direction. The start values 1 and 3 land on the right and the end
        // values 2 and 4 on the left, giving 2, 1, 4, 3.
        view.measure(0, 0)
        val margins = view.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(listOf(2, 1, 4, 3), listOf(margins.leftMargin, margins.rightMargin, view.paddingLeft, view.paddingRight))
    }
}
