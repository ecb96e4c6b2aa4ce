package com.jaldedex.client.fragment.profile

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.Api
import com.jaldedex.Api.settle
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.request.PostUser
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.model.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The rules the profile screens rest on, through the profile view model against the API stand-in
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileRulesTest {

    private lateinit var vm: ProfileViewModel
    private val errors = mutableListOf<RetrofitResult.Error>()

    @Before
    fun reset() {
        Api.standIn.reset()
        vm = ProfileViewModel(SavedStateHandle())
        vm.error.observeForever { it?.let(errors::add) }
    }

    // Runs a view model call and drives the main looper until its callback has run or an error came
    private fun run(call: (() -> Unit) -> Unit): Boolean {
        var done = false
        call { done = true }
        val until = System.currentTimeMillis() + 15_000
        while (!done && errors.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("no answer", done || errors.isNotEmpty())
        return done
    }

    @Test
    fun editedProfileIsWhatIsFetchedNext() {
        val id = Api.signIn("demo@example.com", "demo1234")
        run { done -> vm.fetchProfile(userId = id) { done() } }
        assertTrue(run { vm.updateProfile("Dee Mo", null, "demo@example.com", "deemo", "Sneakers only", it) })
        run { done -> vm.fetchProfile(userId = id) { done() } }
        val profile = vm.profile.value!!
        assertEquals(listOf("Dee Mo", "deemo", "Sneakers only"), listOf(profile.name, profile.username, profile._socialDescription))
    }

    @Test
    fun wrongCurrentPasswordShowsTheErrorAndKeepsThePassword() {
        Api.signIn("demo@example.com", "demo1234")
        assertFalse(run { vm.updatePassword("wrong1234", "better1234", it) })
        assertEquals("The current password is wrong", errors.single().message)
        assertEquals(false, vm.loading.value)
        errors.clear()
        Api.signIn("demo@example.com", "demo1234")
        assertTrue(run { vm.updatePassword("demo1234", "better1234", it) })
        Api.signIn("demo@example.com", "better1234")
    }

    @Test
    fun aBookmarkedListingIsOnTheBookmarksFirstPage() {
        val samId = Api.signIn("sam@example.com", "sam12345")
        Api.ok { ClientRetrofitService.postMarketplaceAdsBookmark(1, true, it) }
        assertTrue(run { vm.fetchMarketplaceListingsBookmarked(userId = samId, success = it) })
        assertEquals(listOf(1), vm.marketplaceListingsBookmarked.value!!.map { it.id })
    }

    @Test
    fun followThenUnfollowChangesTheFollowingList() {
        val demoId = Api.signIn("demo@example.com", "demo1234")
        Api.signIn("checker@example.com", "checker123")
        val demo = FollowProfile(demoId, "Demo", null, null, null, null, null, null, null, false)
        run { vm.toggleSocialFollow(demo, it) }
        run { vm.fetchSocialFollowings(callback = it) }
        val followed = vm.socialFollowings.value!!.single()
        assertEquals(demoId, followed.id)
        assertEquals(1, vm.socialFollowingsPaginatedResponse.value!!.total)
        run { vm.toggleSocialFollow(followed.copy(following = true), it) }
        run { vm.fetchSocialFollowings(callback = it) }
        assertEquals(emptyList<FollowProfile>(), vm.socialFollowings.value)
        assertTrue(errors.isEmpty())
    }

    // A profile fetched by id reaches the caller, not the profile shown before it of another user
    // with no username (a new account has none)
    @Test
    fun aProfileFetchedByIdIsNotAnotherUsersPreload() {
        val demoId = Api.signIn("demo@example.com", "demo1234")
        Api.ok { ClientRetrofitService.postUser(PostUser("New User", "new@example.com", "secret1", null, null, null, "en", null), it) }
        val newId = Api.signIn("new@example.com", "secret1")
        run { done -> vm.fetchProfile(userId = newId) { done() } }
        var fetched: UserProfile? = null
        run { done -> vm.fetchProfile(userId = demoId, preload = vm.profile.value) { fetched = it; done() } }
        assertEquals(demoId, fetched!!.id)
    }

    // A request of the main view model that the server refuses ends its loading, as an answered
    // one does: the mail asked for again once the email is verified, a mistyped referral code
    @Test
    fun aRefusedRequestEndsTheMainLoading() {
        val main = MainViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle())
        run { done -> main.signIn("demo@example.com", "demo1234") { done() } }
        main.verifyMeEmail()
        settle(main.loading)
        assertEquals(false, main.loading.value)
        main.updateMeReferralCode("NOSUCHCODE") {}
        settle(main.loading)
        assertEquals(false, main.loading.value)
    }

    /** The NFC result's maker: the IC manufacturer code in an ISO 15693 chip's Get System Information answer. */
    @Test
    fun nfcManufacturerComesFromTheChipsSystemInformation() {
        val answer = { code: Int -> byteArrayOf(0, 0, 0x78, 0x56, 0x34, 0x12, 0x01, 0x50, code.toByte(), 0xE0.toByte()) }
        val names = com.jaldedex.client.fragment.home.NfcScannerFragment.ManufacturerNames
        assertEquals("NXP Semiconductors (DE)", names.fromSystemInformation(answer(0x04)))
        assertEquals("Texas Instruments (FR)", names.fromSystemInformation(answer(0x07)))
        // An unlisted code, and an error answer (its flags byte and error code only)
        assertEquals(null, names.fromSystemInformation(answer(0x70)))
        assertEquals(null, names.fromSystemInformation(byteArrayOf(1, 0x0F)))
    }
}
