/*
 * Robolectric tests that pin small helpers with worked inputs: URI path templates, date
 * differences, locale text fallback, truthiness and patterns, typed rounding, a lazy fragment
 * binding, window flags, colour strings, control-character replacement, an enveloped Moshi adapter
 * and a response body converter. Each test that needs an activity or fragment builds its own, so
 * no state is shared between tests.
 */
package com.github.fennoza.android

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.github.fennoza.android.moshi.Enveloped
import com.github.fennoza.android.moshi.EnvelopedJsonAdapter
import com.github.fennoza.android.retrofit.RetrofitService
import com.github.fennoza.android.util.bindingLazy
import com.github.fennoza.android.util.Patterns
import com.github.fennoza.android.util.abs
import com.github.fennoza.android.util.ceil
import com.github.fennoza.android.util.floor
import com.github.fennoza.android.util.round
import com.github.fennoza.android.util.truncate
import com.github.fennoza.android.util.diffDays
import com.github.fennoza.android.util.diffHours
import com.github.fennoza.android.util.diffMinutes
import com.github.fennoza.android.util.diffSeconds
import com.github.fennoza.android.util.isTruthy
import com.github.fennoza.android.util.localize
import com.github.fennoza.android.util.parsePathParameters
import com.github.fennoza.android.util.replaceBinaryChars
import com.github.fennoza.android.util.setSoftInputMode
import com.github.fennoza.android.util.setStatusBarTransparent
import com.github.fennoza.android.util.toRgbaString
import com.github.fennoza.android.util.toState
import com.github.fennoza.android.util.unsetStatusBarTransparent
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

// The util rules that the jobs call: deep links, countdowns, localized texts, input patterns.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtilRulesTest {

    @Test
    fun parsePathParametersReadsTheDeepLinkShapesMainActivityHandles() {
        // Each {name} in the template takes the path segment at the same place, and the host is
        // outside the path, so lang is en, type is listing and data is abc.
        val trade = Uri.parse("https://example.com/en/trade/listing/abc").parsePathParameters("/{lang}/trade/{type}/{data}")
        assertEquals(listOf("en", "listing", "abc"), listOf(trade.getString("lang"), trade.getString("type"), trade.getString("data")))
        val user = Uri.parse("https://example.com/user/bob").parsePathParameters("/{type}/{data}")
        assertEquals("user" to "bob", user.getString("type") to user.getString("data"))
        // With a custom scheme the first part is the host, so the path is just /42.
        assertEquals("42", Uri.parse("jaldedex://marketplace/42").parsePathParameters("/{data}").getString("data"))
        // A path shorter than the template leaves the last name out of the Bundle, and getString
        // on a missing key gives null.
        assertNull(Uri.parse("https://example.com/user").parsePathParameters("/{type}/{data}").getString("data"))
    }

    @Test
    fun countdownPartsComeFromTheRemainders() {
        val now = Date(1_700_000_000_000)
        val later = Date(now.time + ((26 * 60 + 3) * 60 + 4) * 1000L)
        // later is 26 h 3 min 4 s ahead. diffDays gives 1 whole day, and with true each smaller
        // part is the remainder after the larger unit, so the hours are 26 - 24 = 2.
        assertEquals(listOf(1, 2, 3, 4), listOf(later.diffDays(now), later.diffHours(now, true), later.diffMinutes(now, true), later.diffSeconds(now, true)))
        assertEquals(-26, now.diffHours(later))
    }

    @Test
    fun localizeFallsBackBetweenChineseScriptsThenToEnglish() {
        assertEquals("hant", Locale.SIMPLIFIED_CHINESE.localize("en", "hant", null))
        // A blank hant counts as missing, so a traditional Chinese locale falls back to hans.
        assertEquals("hans", Locale.TRADITIONAL_CHINESE.localize("en", " ", "hans"))
        // No argument serves Japanese, so the first one, English, is given.
        assertEquals("en", Locale.JAPANESE.localize("en", "hant", "hans", "", null))
        assertEquals("pl", Locale("pl").localize("en", null, null, null, "pl"))
    }

    @Test
    fun truthinessAndPatterns() {
        // One falsy element, 0, makes the whole list falsy, and a blank string is falsy too.
        assertFalse(listOf(1, 0).isTruthy())
        assertFalse(" ".isTruthy())
        assertTrue(listOf("a").isTruthy())
        // 0.00 is falsy even though it is not equals() to BigDecimal.ZERO, so the check goes by
        // value, not by scale.
        assertFalse(BigDecimal("0.00").isTruthy())
        assertTrue(Patterns.CHINA_PHONE.matcher("+86 138-1234-5678").matches())
        // After the +86 prefix, with a space and dashes allowed, 138 passes and 128 fails.
        assertFalse(Patterns.CHINA_PHONE.matcher("+86 128-1234-5678").matches())
        assertTrue(Patterns.ALPHANUMERIC.matcher("").matches())
    }

    @Test
    fun roundingGivesBackTheReceiversType() {
        // Each result keeps the receiver's type: -3 gives Int 3, the Longs stay Long, and 2.5f
        // truncates to the Float 2f.
        assertEquals(listOf<Number>(3, 7L, 7, 7L, 2f), listOf<Number>((-3).abs(), 7L.ceil(), 7.floor(), 7L.round(), 2.5f.truncate()))
    }

    class BoundFragment : Fragment() {
        val binding by bindingLazy<ViewDataBinding>(R.layout.variables)
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = binding.root
    }

    @Test
    fun lazyBindingFollowsAViewRecreatedFromTheBackStack() {
        val manager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val fragment = BoundFragment()
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commit and popBackStack take effect only once the looper is idled. The replace destroys
        // the fragment's view and the pop makes a new one.
        manager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        ShadowLooper.idleMainLooper()
        manager.popBackStack()
        ShadowLooper.idleMainLooper()
        // The binding read after the pop has a RESUMED lifecycle owner, so it follows the new view
        // rather than the destroyed one.
        assertEquals(Lifecycle.State.RESUMED, fragment.binding.lifecycleOwner!!.lifecycle.currentState)
    }

    @Test
    fun adjustResizeIsAppliedWhenNoLayoutFlagsAreSet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        // Only the adjust bits are compared, because softInputMode also holds the state bits.
        assertEquals(SOFT_INPUT_ADJUST_RESIZE, activity.window.attributes.softInputMode and SOFT_INPUT_MASK_ADJUST)
    }

    @Test
    fun unsetStatusBarTransparentPaintsTheFallbackColor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.window.setStatusBarTransparent()
        activity.window.unsetStatusBarTransparent()
        assertEquals(activity.getColor(R.color.status_bar_scrim), activity.window.statusBarColor)
    }

    @Test
    fun rgbaStringsKeepLeadingZerosAndGiveAlphaAsAFraction() {
        // Zero channels print as 0, and the alpha byte becomes a fraction: 0 gives 0.0 and 255
        // gives 1.0.
        assertEquals("rgba(0,0,0,0.0)", Color.TRANSPARENT.toRgbaString())
        assertEquals("rgba(255,0,0,1.0)", Color.RED.toRgbaString())
    }

    @Test
    fun createEventLeadsToTheCreatedState() {
        assertEquals(Lifecycle.State.CREATED, Lifecycle.Event.ON_CREATE.toState())
    }

    @Test
    fun binaryCharsAreReplacedUpToAndWithTheLastOne() {
        // The run from the first control character through the last, including the b between them,
        // becomes one ellipsis: a, then …, then c.
        assertEquals("a…c", "a\u0000b\u0001c".replaceBinaryChars())
    }

    @Test
    fun anEmptyEnvelopeReadsAsNull() {
        val adapter = Moshi.Builder().add(EnvelopedJsonAdapter()).build().adapter<Any>(Any::class.java, Enveloped::class.java)
        // Read through the Enveloped qualifier, an empty JSON array gives null rather than an
        // empty list.
        assertNull(adapter.fromJson("[]"))
    }

    @Suppress("DEPRECATION")
    @Test
    fun responseBodyConverterIsBuilt() {
        // Asked for ResponseBody, the converter gives back a body with the same content.
        assertEquals("ok", RetrofitService.convertResponseBody(ResponseBody::class.java, "ok".toResponseBody())!!.string())
    }
}
