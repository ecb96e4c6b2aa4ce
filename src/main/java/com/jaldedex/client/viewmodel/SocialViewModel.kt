/*
 * Holds the state for the social screens as LiveData and fills it from ClientRetrofitService
 * calls: banners, hashtags, post lists, one current post with its comments, and drafts for posts
 * and comments. Every fetch follows one pattern. It optionally raises loadingState and sends the
 * request. In the response it lowers loadingState, then either writes the data or puts the error
 * into pendingError, and finally runs the caller's callback. The "Next" methods page by passing
 * the current list size as the offset and appending the new page, so they build on an earlier
 * first-page fetch that filled the same list.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.lifecycle.deepClone
import com.github.fennoza.android.lifecycle.drain
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.s
import com.jaldedex.common.retrofit.wrapCallbackOnce
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.BannerPage
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialPostComment
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.model.AssetImage

/**
 * Most fields come from the SavedStateHandle under fixed keys, so they survive recreation of the
 * process. postsState, postsPageState, loadingState and pendingError are plain MutableLiveData and
 * start over as empty, false or unset.
 */
class SocialViewModel(state: SavedStateHandle) : ViewModel() {
    internal val pendingError = MutableLiveData<RetrofitResult.Error>()
    internal val loadingState = MutableLiveData(false)
    /**
     * No default is given, so bannersState holds nothing until fetchBanners succeeds or a saved
     * value is restored.
     */
    internal val bannersState = state.getLiveData<List<Banner>>("socialBanners")
    internal val hashtagsState = state.getLiveData<List<SocialPostHashtag>>("socialHashtags")
    internal val hashtagsPageState = state.getLiveData<PaginatedResponse<SocialPostHashtag>>("socialHashtagsPaginatedResponse")
    private val postsState = MutableLiveData<List<SocialPost>>(emptyList())
    private val postsPageState = MutableLiveData<PaginatedResponse<SocialPost>>()
    internal val postState = state.getLiveData<SocialPost>("socialPost")
    /**
     * Defaults to an empty list, so observers see an empty list rather than nothing before the
     * first fetch.
     */
    private val commentsState = state.getLiveData<List<SocialPostComment>>("socialPostComments", emptyList())
    private val commentsPageState = state.getLiveData<PaginatedResponse<SocialPostComment>>("socialCommentsPaginatedResponse")

    // Hands each pending error over once, then clears the source
    private val errorMediator: LiveData<RetrofitResult.Error> = pendingError.drain()
    /**
     * These fields are the same objects as the states above, typed as plain LiveData so that the
     * public getters further down expose them without setters.
     */
    private val loadingMediator: LiveData<Boolean> = loadingState
    private val bannersMediator: LiveData<List<Banner>> = bannersState
    private val hashtagsMediator: LiveData<List<SocialPostHashtag>> = hashtagsState
    private val hashtagsPageMediator: LiveData<PaginatedResponse<SocialPostHashtag>> = hashtagsPageState
    private val postsMediator: LiveData<List<SocialPost>> = postsState
    private val postsPageMediator: LiveData<PaginatedResponse<SocialPost>> = postsPageState
    private val postMediator: LiveData<SocialPost> = postState
    private val commentsMediator: LiveData<List<SocialPostComment>> = commentsState
    private val commentsPageMediator: LiveData<PaginatedResponse<SocialPostComment>> = commentsPageState

    /**
     * Nothing in this class writes hashtagState; callers set it through the hashtag getter.
     */
    private val hashtagState = state.getLiveData<SocialPostHashtag>("hashtag")
    /**
     * Defaults to "", so emptySearch and callers start from a non-null string.
     */
    private val searchState = state.getLiveData("socialPostsSearch", "")
    /**
     * Defaults to an empty list; createPost sends this value as the post's images and dereferences
     * it with !!.
     */
    private val uploadedImagesState = state.getLiveData<List<AssetImage>>("uploadedImages", emptyList())
    // Follows the post's content, persisted under "postContent", and writes edits back to the post
    private val contentMediator = postMediator.reselect<SocialPost, String>(state, "postContent") { it.content.orEmpty() }.apply {
        // The observer is added with observeForever, so it is not tied to any lifecycle owner.
        // Every content value it receives is written into a deep clone of the post through
        // setPost.
        observeForever { content -> setPost { post -> post.content = content } }
    }
    /**
     * Draft of a new comment; createComment sends it trimmed and resets it to "" after success.
     */
    private val commentState = state.getLiveData("postComment", "")




    /**
     * Passing setLoading = false only keeps the loading flag from being raised; the response still
     * sets it to false. On error the old banners stay in place.
     */
    fun fetchBanners(setLoading: Boolean = true) {
        loadingState.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getAppBanners(s(BannerPage.SOCIAL.value)) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> bannersState.value = result.data.data
                is RetrofitResult.Error -> pendingError.value = result
            }
        }
    }

    /**
     * With a preload, hashtagsState shows the given list at once and tempCallback runs before any
     * response. The request still goes out, and its result overwrites the preload. tempCallback is
     * then called a second time in the response, and wrapCallbackOnce governs how many of those
     * calls reach callback.
     */
    fun fetchHashtags(setLoading: Boolean = true, preload: List<SocialPostHashtag>? = null, callback: (() -> Unit)? = null) {
        val tempCallback = wrapCallbackOnce(callback ?: {})
        if (preload != null) {
            hashtagsState.setValueUnlessEqual(preload)
            tempCallback()
        }
        loadingState.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getSocialPostHashtags(null) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    // Success replaces the list with the first page; if result.data is null, the
                    // list becomes null rather than empty.
                    hashtagsState.value = result.data?.data
                    // The whole page response is stored separately from the list, which
                    // accumulates every page loaded so far.
                    hashtagsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            tempCallback()
        }
    }

    fun fetchHashtagsNext(callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(true)
        // The offset is the number of hashtags already held. With 20 loaded, the request passes
        // 20, and a returned page of 20 makes the list 40. With no list yet, the offset is null,
        // the same as a first-page request.
        ClientRetrofitService.getSocialPostHashtags(hashtagsState.value?.size) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    // orEmpty on both sides means a null list or a null page adds nothing instead
                    // of throwing.
                    hashtagsState.value = hashtagsState.value.orEmpty() + result.data?.data.orEmpty()
                    hashtagsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    /**
     * Writes the same hashtagsState and hashtagsPageState as fetchHashtags and
     * fetchHashtagsLatest. Whichever response arrives last therefore decides the list that the
     * Next methods append to.
     */
    fun fetchHashtagsFeatured(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getSocialPostHashtagsFeatured(null) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    hashtagsState.value = result.data?.data
                    hashtagsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    /**
     * Same preload and double tempCallback handling as fetchHashtags, but against the
     * latest-hashtags request.
     */
    fun fetchHashtagsLatest(setLoading: Boolean = true, preload: List<SocialPostHashtag>? = null, callback: (() -> Unit)? = null) {
        val tempCallback = wrapCallbackOnce(callback ?: {})
        if (preload != null) {
            hashtagsState.setValueUnlessEqual(preload)
            tempCallback()
        }
        loadingState.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getSocialPostHashtagsLatest(null) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    hashtagsState.value = result.data?.data
                    hashtagsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            tempCallback()
        }
    }

    fun fetchHashtagsLatestNext(callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(true)
        // Pages with the current hashtag count as the offset and appends, as fetchHashtagsNext
        // does.
        ClientRetrofitService.getSocialPostHashtagsLatest(hashtagsState.value?.size) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    hashtagsState.value = hashtagsState.value.orEmpty() + result.data?.data.orEmpty()
                    hashtagsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    /**
     * Requires postState to hold a post; otherwise the !! throws NullPointerException.
     */
    fun fetchComments(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getSocialPostComments(postState.value!!.id, null) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    commentsState.value = result.data?.data
                    commentsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    fun fetchCommentsNext(callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(true)
        // Same offset-and-append paging as the hashtag Next methods, keyed by the current post's
        // id.
        ClientRetrofitService.getSocialPostComments(postState.value!!.id, commentsState.value?.size) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    commentsState.value = commentsState.value.orEmpty() + result.data?.data.orEmpty()
                    commentsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    /**
     * Needs a current post. The draft is sent trimmed, so "  hi " goes out as "hi".
     */
    fun createComment(callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(true)
        ClientRetrofitService.postSocialPostComment(postMediator.value!!.id, commentState.value!!.trim()) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    commentState.value = ""
                    (result.data as? SocialPostComment)?.let { commentsState.value = listOf(it) + commentsState.value.orEmpty() }
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    fun createPost(callback: () -> Unit) {
        loadingState.setValueUnlessEqual(true)
        // Maps each hashtag title on the post to the loaded hashtag with that title, keeping the
        // post's order: titles ["a", "b"] give the two loaded objects titled "a" and "b". first
        // throws NoSuchElementException if any title is missing from hashtagsState.
        val hashtags = postMediator.value!!.hashtags.map { hashtag -> hashtagsMediator.value!!.first { it.title == hashtag } }
        // Also needs uploadedImagesState to be non-null. On success the post is replaced with the
        // server's copy.
        ClientRetrofitService.postSocialPost(postMediator.value!!, hashtags, uploadedImagesState.value!!) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> postState.value = result.data
                is RetrofitResult.Error -> pendingError.value = result
            }
            // callback runs after both success and error; callers tell them apart through post or
            // error.
            callback()
        }
    }

    fun deletePost(callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(true)
        ClientRetrofitService.deleteSocialPost(postState.value!!.id) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    // The id is read from postState again when the response arrives, and every
                    // listed post with that id is removed.
                    val id = postState.value?.id
                    val posts = postsState.value.orEmpty().toMutableList()
                    // postsState is reassigned only when something was removed, so observers get
                    // no emission when the post was not in the list.
                    if (posts.removeAll { it.id == id }) {
                        postsState.value = posts
                    }
                    // setValue dispatches at once, so observers of posts see the removal before
                    // post becomes null.
                    postState.value = null
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    fun togglePostLike(post: SocialPost, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(true)
        // The request asks for the opposite of the current state, with null counted as not liked:
        // liked = true sends false, and false or null sends true.
        ClientRetrofitService.postSocialPostLike(post.id, !(post.liked == true)) { result ->
            loadingState.value = false
            when (result) {
                // Each caller's callback flips `liked` and the count on its own list or post.
                is RetrofitResult.Success -> Unit
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    fun fetchPosts(setLoading: Boolean = true, hashtagId: Int? = null, userId: Int? = null, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(setLoading)
        // The third argument is the offset, null here for the first page; success replaces the
        // whole list.
        ClientRetrofitService.getSocialPosts(hashtagId, userId, null, null) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    postsState.value = result.data?.data
                    postsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    /**
     * hashtagId comes before setLoading here, unlike in fetchPosts, and neither filter is
     * remembered from fetchPosts, so each call passes its own.
     */
    fun fetchPostsNext(hashtagId: Int? = null, setLoading: Boolean = true, userId: Int? = null, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getSocialPosts(hashtagId, userId, postsState.value?.size, null) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    postsState.value = postsState.value.orEmpty() + result.data?.data.orEmpty()
                    postsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    /**
     * Shares postsState with fetchPosts, so loading the followed feed replaces whatever list was
     * there.
     */
    fun fetchPostsFollowing(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getSocialPostsFollow(null) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    postsState.value = result.data?.data
                    postsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    fun fetchPostsFollowingNext(callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(true)
        // Offset is the number of posts held, whichever feed filled the list.
        ClientRetrofitService.getSocialPostsFollow(postsState.value?.size) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> {
                    postsState.value = postsState.value.orEmpty() + result.data?.data.orEmpty()
                    postsPageState.value = result.data
                }
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    /**
     * A preload shows a known post at once and fires tempCallback early.
     */
    fun fetchPost(id: Int, preload: SocialPost? = null, callback: (() -> Unit)? = null) {
        val tempCallback = wrapCallbackOnce(callback ?: {})
        if (preload != null) {
            postState.setValueUnlessEqual(preload)
            tempCallback()
        }
        // An id of 0 sends no request. For example, fetchPost(0, draft) leaves post as draft and
        // calls tempCallback twice before returning.
        if (id == 0) {
            tempCallback()
            return
        }
        loadingState.setValueUnlessEqual(true)
        ClientRetrofitService.getSocialPost(id) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> postState.value = result.data
                is RetrofitResult.Error -> pendingError.value = result
            }
            tempCallback()
        }
    }

    /**
     * Refreshes the current post by its own id, so postState must already hold a post.
     */
    fun fetchPost(setLoading: Boolean = true, callback: (() -> Unit)? = null) {
        loadingState.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getSocialPost(postState.value!!.id) { result ->
            loadingState.value = false
            when (result) {
                is RetrofitResult.Success -> postState.value = result.data
                is RetrofitResult.Error -> pendingError.value = result
            }
            callback?.invoke()
        }
    }

    fun emptySearch() {
        // A null or blank query changes nothing. Otherwise both the query and the post list are
        // cleared, so the old query's results do not stay on screen.
        if (!searchState.value.isNullOrBlank()) {
            searchState.value = ""
            postsState.value = emptyList()
        }
    }




    /**
     * These getters hand out the state as plain LiveData, so callers can observe it but cannot set
     * it through them.
     */
    val error: LiveData<RetrofitResult.Error> get() = errorMediator
    val loading: LiveData<Boolean> get() = loadingMediator
    val banners: LiveData<List<Banner>> get() = bannersMediator
    val hashtags: LiveData<List<SocialPostHashtag>> get() = hashtagsMediator
    val hashtagsPaginatedResponse: LiveData<PaginatedResponse<SocialPostHashtag>> get() = hashtagsPageMediator
    val posts: LiveData<List<SocialPost>> get() = postsMediator
    val postsPaginatedResponse: LiveData<PaginatedResponse<SocialPost>> get() = postsPageMediator
    val post: LiveData<SocialPost> get() = postMediator
    val comments: LiveData<List<SocialPostComment>> get() = commentsMediator
    val commentsPaginatedResponse: LiveData<PaginatedResponse<SocialPostComment>> get() = commentsPageMediator

    /**
     * Handed out as mutable so callers can write the query, drafts and chosen images directly;
     * createComment and createPost read their input from these.
     */
    val hashtag: MutableLiveData<SocialPostHashtag> get() = hashtagState
    val search: MutableLiveData<String> get() = searchState
    val uploadedImages: MutableLiveData<List<AssetImage>> get() = uploadedImagesState
    val content: MediatorLiveData<String> get() = contentMediator
    val comment: MutableLiveData<String> get() = commentState




    /**
     * Works on a deep clone, so objects already delivered to observers are not changed and the new
     * value is a different instance. With no current post, block is not run and postState is set
     * to null, which still dispatches to observers.
     */
    fun setPost(block: (SocialPost) -> Unit) {
        postState.value = postState.getValue()?.deepClone().apply { this?.let(block) }
    }

    fun setPosts(block: (List<SocialPost>) -> Unit) {
        // Every post is cloned and the list copied, so block can change fields of posts without
        // touching objects held by the old list. A null list stays null and block is not run.
        postsState.value = postsState.getValue()?.map { it.deepClone() }?.toMutableList()?.apply { block(this) }
    }

    fun emptyComments() {
        // Clears only the list; commentsPageState keeps the last page response.
        commentsState.value = emptyList()
    }

    fun emptyHashtags() {
        // Clears only the list; hashtagsPageState keeps the last page response.
        hashtagsState.value = emptyList()
    }

    fun emptyPosts() {
        // Clears only the list; postsPageState keeps the last page response.
        postsState.value = emptyList()
    }
}
