/*
 * Checks the social view model's rules against the Api helper's server: paging the feed, the
 * following feed, likes, comments, deleting and creating posts. Each test resets the server and
 * makes a new view model, and signs in before any call. Every view model call goes through run,
 * which drives the main looper until the call's callback fires. Errors the view model hands over
 * pile up in errors, so a test can check how many came and what they said.
 */
package com.jaldedex.client.fragment.social

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.Api
import com.jaldedex.Api.ok
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.ImageRetrofitService
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.SocialPost
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The rules the social screens rest on, through the social view model against the API stand-in
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocialRulesTest {

    private lateinit var vm: SocialViewModel
    /**
     * Filled across one test only; errors.single() asserts that exactly one error has come so far.
     */
    private val errors = mutableListOf<RetrofitResult.Error>()

    @Before
    fun reset() {
        // Resets the server state, so each test starts from the one seeded post the later tests
        // rely on.
        Api.standIn.reset()
        vm = SocialViewModel(SavedStateHandle())
        // Each error is handed over once, so the test keeps what it was handed
        vm.error.observeForever { it?.let(errors::add) }
    }

    // Runs a view model call and drives the main looper until its callback has run
    private fun run(call: (() -> Unit) -> Unit) {
        var done = false
        call { done = true }
        // The call answers off the main thread, so the loop idles the looper and sleeps until the
        // callback runs or 15 seconds pass; the assert after it then fails the test.
        val until = System.currentTimeMillis() + 15_000
        while (!done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("no callback", done)
    }

    /**
     * Writes the PNG bytes below to a temp file and uploads it, giving back what Api.ok returns
     * for the uploaded image.
     */
    private fun image() = ok { cb -> ImageRetrofitService.postAssetImage(File.createTempFile("post", ".png").apply { writeBytes(PNG) }, null, cb) }

    @Test
    fun feedPagesAppendAfterWhatIsLoaded() {
        Api.signIn("demo@example.com", "demo1234")
        val images = listOf(image())
        // Adds 21 posts to the seeded one, 22 in all.
        repeat(21) { i -> ok<SocialPost> { cb -> ClientRetrofitService.postSocialPost(SocialPost(content = "post $i"), emptyList(), images, cb) } }
        run { vm.fetchPosts(callback = it) }
        assertEquals(20, vm.posts.value!!.size)
        assertTrue(vm.postsPaginatedResponse.value!!.hasNext())
        run { vm.fetchPostsNext(callback = it) }
        // The first page holds 20 of the 22, so fetchPostsNext must append the other 2 after them
        // rather than replace the list.
        assertEquals(22, vm.posts.value!!.size)
        assertFalse(vm.postsPaginatedResponse.value!!.hasNext())
        // The seeded post is the oldest, so it comes last in a newest-first feed.
        assertEquals("Fresh pair, checked and legit", vm.posts.value!!.last().content)
    }

    @Test
    fun followingFeedShowsOnlyFollowedAuthors() {
        val demoId = Api.signIn("demo@example.com", "demo1234")
        Api.signIn("checker@example.com", "checker123")
        // The checker account follows no one yet, so its following feed is empty.
        run { vm.fetchPostsFollowing(callback = it) }
        assertEquals(emptyList<SocialPost>(), vm.posts.value)
        ok { cb -> ClientRetrofitService.postUserSocialFollow(demoId, true, cb) }
        run { vm.fetchPostsFollowing(callback = it) }
        assertEquals(listOf(demoId), vm.posts.value!!.map { it.userId })
    }

    @Test
    fun likeTogglesOnTheListAndOnTheServer() {
        Api.signIn("checker@example.com", "checker123")
        run { vm.fetchPosts(callback = it) }
        val post = vm.posts.value!!.single()
        // the posts list's own callback (PostsClickListener) flips the like on the list once
        run { done -> vm.togglePostLike(post) { vm.setPosts(SocialPostLikeUpdater(1, post)); done() } }
        assertEquals(true, vm.posts.value!!.single().liked)
        assertEquals(1, vm.posts.value!!.single().likeCount)
        // The like is checked on the server too, not only on the list held by the view model.
        assertEquals(1, ok { cb -> ClientRetrofitService.getSocialPost(post.id, cb) }!!.likeCount)
        val liked = vm.posts.value!!.single()
        run { done -> vm.togglePostLike(liked) { vm.setPosts(SocialPostLikeUpdater(1, liked)); done() } }
        assertEquals(false, vm.posts.value!!.single().liked)
        assertEquals(0, ok { cb -> ClientRetrofitService.getSocialPost(post.id, cb) }!!.likeCount)
    }

    @Test
    fun emptyCommentIsRefusedAndATypedOneIsPostedAndCleared() {
        Api.signIn("checker@example.com", "checker123")
        run { vm.fetchPosts(callback = it) }
        run { vm.fetchPost(vm.posts.value!!.single().id, callback = it) }
        vm.comment.value = "  "
        run { vm.createComment(it) }
        assertEquals("comment is required", errors.single().message)
        // A blank comment is refused and the field keeps its text.
        assertEquals("  ", vm.comment.value)
        vm.comment.value = " Looks legit to me "
        run { vm.createComment(it) }
        // The sent comment is trimmed, as the fetched list shows below, and the field is cleared.
        assertEquals("", vm.comment.value)
        run { vm.fetchComments(callback = it) }
        assertEquals(listOf("Looks legit to me"), vm.comments.value!!.map { it.comment })
    }

    @Test
    fun onlyTheAuthorDeletesAPostAndItLeavesTheList() {
        Api.signIn("checker@example.com", "checker123")
        run { vm.fetchPosts(callback = it) }
        val post = vm.posts.value!!.single()
        run { vm.fetchPost(post.id, callback = it) }
        run { vm.deletePost(it) }
        // The seeded post belongs to the demo user, so the server answers 403 to the checker
        // account and the list keeps its post.
        assertEquals(403, errors.single().httpException!!.code())
        assertEquals(1, vm.posts.value!!.size)
        Api.signIn("demo@example.com", "demo1234")
        // vm.post still holds the post fetched above, so deletePost acts on it again, now as its
        // author.
        run { vm.deletePost(it) }
        assertEquals(emptyList<SocialPost>(), vm.posts.value)
        assertNull(vm.post.value)
    }

    @Test
    fun aCreatedPostKeepsItsHashtagAndAPostWithoutImagesIsRefused() {
        Api.signIn("checker@example.com", "checker123")
        run { vm.fetchHashtags(callback = it) }
        // Id 0 marks an unsaved draft; its hashtag comes from the post passed in.
        run { vm.fetchPost(0, SocialPost(content = "Just checked", hashtags = listOf("sneakers")), it) }
        run { vm.createPost(it) }
        assertEquals("images are required", errors.single().message)
        vm.uploadedImages.value = listOf(image())
        run { vm.createPost(it) }
        // A positive id shows the server saved the post.
        assertTrue(vm.post.value!!.id > 0)
        run { vm.fetchPosts(callback = it) }
        assertEquals(listOf("Just checked", "Fresh pair, checked and legit"), vm.posts.value!!.map { it.content })
        assertEquals(listOf("sneakers"), vm.posts.value!!.first().hashtags)
    }

    private companion object {
        /**
         * A PNG image used by image() as upload content.
         */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    }
}
