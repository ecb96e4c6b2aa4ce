/*
 * Runs one realistic job against each of the five services through the shared Api helpers, and
 * each test starts signed out from the reset seed. Most tests sign in as a seeded account and then
 * chain calls, passing one result (user id, listing id, case sid or image URL) into the next call.
 * The last test checks that a photo's EXIF time becomes a UTC timestamp by way of the EXIF offset,
 * not the JVM's default time zone.
 */
package com.jaldedex

import android.app.Application
import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import com.jaldedex.Api.ok
import com.jaldedex.client.retrofit.CheckerRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitServiceV2
import com.jaldedex.client.retrofit.ClientRetrofitServiceV3
import com.jaldedex.client.retrofit.ImageRetrofitService
import com.jaldedex.client.retrofit.request.PostUser
import com.jaldedex.common.retrofit.model.RequestImageRemark
import com.jaldedex.common.retrofit.enums.RequestStatus
import java.io.File
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// One job per service, each through the app's own service object
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServicesTest {

    @Before
    fun reset() = Api.reset()

    @Test
    fun clientSignsUpSignsInAndBookmarksAListing() {
        // The result is a verified flag, and a new account starts unverified.
        val verified = ok { ClientRetrofitService.postUser(PostUser("New User", "new@example.com", "secret1", null, null, null, "en", null), it) }
        assertFalse(verified)
        // Returns the user id that the bookmark query below needs.
        val userId = Api.signIn("new@example.com", "secret1")
        assertEquals("new@example.com", ok { ClientRetrofitService.getMe(it) }.email)
        // The nulls leave every filter unset; single() fails unless exactly one listing comes
        // back.
        val listing = ok { ClientRetrofitService.getMarketplaceAds(null, null, null, null, null, null, null, null, null, null, null, null, null, it) }.data.single()
        ok { ClientRetrofitService.postMarketplaceAdsBookmark(listing.id, true, it) }
        // The one bookmarked listing must be the one bookmarked above; `!!` fails if the page is
        // null.
        assertEquals(listing.id, ok { ClientRetrofitService.getUserBookmarkedMarketplaceAds(userId, null, null, it) }!!.data.single().id)
    }

    @Test
    fun casesAreListedAndLiked() {
        Api.signIn("demo@example.com", "demo1234")
        // The named argument leaves the other optional parameters at their defaults.
        val case = ok { ClientRetrofitServiceV2.getCasesStripped(onResult = it) }.data.single()
        ok { ClientRetrofitServiceV2.postCaseLike(case.sid, true, it) }
        // Reading the case back shows the like was stored.
        assertEquals(true, ok { ClientRetrofitServiceV2.getCaseStripped(case.sid, it) }.liked)
    }

    @Test
    fun serviceSetOfACategory() {
        // Runs signed out, because reset cleared the tokens.
        val set = ok { ClientRetrofitServiceV3.getServiceSet(1, null, null, null, null, it) }!!
        assertEquals(1, set.categoryId)
        assertEquals(2, set.serviceLevels!!.size)
    }

    @Test
    fun checkerListsTheCasesItChecked() {
        Api.signIn("checker@example.com", "checker123")
        val checked = ok { CheckerRetrofitService.getServiceRequest(RequestStatus.COMPLETED, it) }.data
        // Exactly one request comes back, and its status is COMPLETED.
        assertEquals(listOf(RequestStatus.COMPLETED), checked.map { it.status })
    }

    @Test
    fun imageIsUploadedAndServedBack() {
        Api.signIn("demo@example.com", "demo1234")
        // A temporary file holding the fixed PNG bytes from the companion.
        val file = File.createTempFile("photo", ".png").apply { writeBytes(PNG) }
        val image = ok { ImageRetrofitService.postAssetImage(file, null, it) }
        // The URL doubles as the assertion message, so a failure shows it.
        assertTrue(image.url, image.url.startsWith("http://localhost:18080/image/files/"))
        // Fetched back through the generic get, the file must have exactly as many bytes as were
        // uploaded.
        assertEquals(PNG.size, ok { ClientRetrofitService.get(image.url, it) }.bytes().size)
    }

    @Test
    fun aPhotosDateIsSentInTheZoneOfItsExifOffset() {
        val file = File.createTempFile("photo", ".jpg")
        // A 4x4 bitmap saved as JPEG gives ExifInterface a real JPEG to write into.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2024:05:01 10:00:00")
            // The offset tells the reader which zone the original time belongs to.
            setAttribute(ExifInterface.TAG_OFFSET_TIME_ORIGINAL, "+08:00")
            saveAttributes()
        }
        val image = ok { ImageRetrofitService.postAssetImage(file, null, it) }
        val zone = TimeZone.getDefault()
        // Tokyo is +09:00, so converting with the default zone would give 01:00Z and fail; 10:00
        // at +08:00 is 02:00Z.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            assertEquals("2024-05-01T02:00:00Z", RequestImageRemark(image.metadata).photoCreatedAt)
        } finally {
            // Restored in finally, so a failed assertion does not leave the zone changed for other
            // tests.
            TimeZone.setDefault(zone)
        }
    }

    private companion object {
        /**
         * Fixed PNG bytes, decoded once for the upload test.
         */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    }
}
