/*
 * Keeps one user profile and the paged lists around it (balance logs, token and tag-plan
 * transactions, social and marketplace followers and followings, marketplace listings, bookmarks,
 * reviews and social posts) in a ViewModel whose state lives in a SavedStateHandle. Each fetch or
 * update method first writes the loading flag, then calls ClientRetrofitService and hands the
 * result to a ProfileResultHandler or CallbackLambda together with this view model, the caller's
 * callback and an integer. The "Next" variants send the current list size as the offset, so they
 * depend on the list already holding the earlier pages. An initial fetch or an empty* call should
 * come first. The set* methods edit a stored value through deepClone and assign the result back so
 * that observers are notified.
 */
package com.jaldedex.client.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.client.click.CallbackLambda
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.lifecycle.deepClone
import com.github.fennoza.android.lifecycle.drain
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.BalanceLog
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.jaldedex.common.retrofit.model.MarketplaceProfile
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialProfile
import com.jaldedex.common.retrofit.model.TagPlanTransaction
import com.jaldedex.common.retrofit.model.TokenPlanTransaction
import com.jaldedex.common.retrofit.model.UserProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * The SavedStateHandle passed in backs every list, page and the profile, so their values can be
 * restored after the process is recreated. Anything written into them must therefore be a type the
 * saved-state bundle can hold.
 */
class ProfileViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * Internal rather than private, like the other sources, so other code in the module that is
     * handed this view model can write to it. Consumers read it through error.
     */
    internal val errorSource = MutableLiveData<RetrofitResult.Error>()
    /**
     * Starts at false. Every fetch, toggle and update method writes it before sending its request.
     */
    internal val loadingFlag = MutableLiveData(false)
    /**
     * The string is the saved-state key. getLiveData uses the empty list only when nothing is
     * stored under that key, so a restored list takes precedence. Renaming a key means values
     * saved under the old name are no longer restored.
     */
    internal val balanceLogsSource = state.getLiveData("balanceLogs", emptyList<BalanceLog>())
    /**
     * Page holders have no initial value and stay null until something sets them or state is
     * restored. Most are star-projected, while the bookmarked and social-post pages keep their
     * element type.
     */
    internal val balanceLogsPage = state.getLiveData<PaginatedResponse<*>>("balanceLogsPaginatedResponse")
    internal val transactionsSource = state.getLiveData("transactions", emptyList<TokenPlanTransaction>())
    internal val transactionsPage = state.getLiveData<PaginatedResponse<*>>("transactionsPaginatedResponse")
    internal val tagPlanOrdersSource = state.getLiveData("tagPlanOrders", emptyList<TagPlanTransaction>())
    internal val tagPlanOrdersPage = state.getLiveData<PaginatedResponse<*>>("tagPlanOrdersPaginatedResponse")
    /**
     * Null until fetchProfile accepts a preload, a result arrives or saved state restores it.
     * setProfile does nothing useful while it is null.
     */
    internal val profileSource = state.getLiveData<UserProfile>("profile")
    internal val socialFollowersSource = state.getLiveData("socialFollowers", emptyList<FollowProfile>())
    internal val socialFollowersPage = state.getLiveData<PaginatedResponse<*>>("socialFollowersPaginatedResponse")
    internal val socialFollowingsSource = state.getLiveData("socialFollowings", emptyList<FollowProfile>())
    internal val socialFollowingsPage = state.getLiveData<PaginatedResponse<*>>("socialFollowingsPaginatedResponse")
    internal val marketplaceListingsSource = state.getLiveData("profileMarketplaceListings", emptyList<MarketplaceListing>())
    internal val marketplaceListingsPage = state.getLiveData<PaginatedResponse<*>>("profileMarketplaceListingsPaginatedResponse")
    internal val marketplaceListingsBookmarkedSource = state.getLiveData("profileMarketplaceListingsBookmarked", emptyList<MarketplaceListingBookmarkSnippet>())
    internal val marketplaceListingsBookmarkedPage = state.getLiveData<PaginatedResponse<MarketplaceListingBookmarkSnippet>>("profileMarketplaceListingsBookmarkedPaginatedResponse")
    internal val marketplaceFollowersSource = state.getLiveData("marketplaceFollowers", emptyList<FollowProfile>())
    internal val marketplaceFollowersPage = state.getLiveData<PaginatedResponse<*>>("marketplaceFollowersPaginatedResponse")
    internal val marketplaceFollowingsSource = state.getLiveData("marketplaceFollowings", emptyList<FollowProfile>())
    internal val marketplaceFollowingsPage = state.getLiveData<PaginatedResponse<*>>("marketplaceFollowingsPaginatedResponse")
    internal val marketplaceReviewsSource = state.getLiveData("profileMarketplaceReviews", emptyList<MarketplaceReview>())
    internal val marketplaceReviewsPage = state.getLiveData<PaginatedResponse<*>>("profileMarketplaceReviewsPaginatedResponse")
    internal val socialPostsSource = state.getLiveData("profileSocialPosts", emptyList<SocialPost>())
    internal val socialPostsPage = state.getLiveData<PaginatedResponse<SocialPost>>("profileSocialPostsPaginatedResponse")

    /**
     * The public error stream is built from errorSource by drain. Its declared type is
     * MediatorLiveData rather than plain LiveData.
     */
    val error: MediatorLiveData<RetrofitResult.Error> = errorSource.drain()
    val loading: LiveData<Boolean> = loadingFlag
    /**
     * Each public property is the same object as its internal source, only typed as read-only
     * LiveData. Observers of balanceLogs therefore see exactly what is written to
     * balanceLogsSource.
     */
    val balanceLogs: LiveData<List<BalanceLog>> = balanceLogsSource
    val balanceLogsPaginatedResponse: LiveData<PaginatedResponse<*>> = balanceLogsPage
    val transactions: LiveData<List<TokenPlanTransaction>> = transactionsSource
    val transactionsPaginatedResponse: LiveData<PaginatedResponse<*>> = transactionsPage
    val tagPlanOrders: LiveData<List<TagPlanTransaction>> = tagPlanOrdersSource
    val tagPlanOrdersPaginatedResponse: LiveData<PaginatedResponse<*>> = tagPlanOrdersPage
    val profile: LiveData<UserProfile> = profileSource
    val socialFollowers: LiveData<List<FollowProfile>> = socialFollowersSource
    val socialFollowersPaginatedResponse: LiveData<PaginatedResponse<*>> = socialFollowersPage
    val socialFollowings: LiveData<List<FollowProfile>> = socialFollowingsSource
    val socialFollowingsPaginatedResponse: LiveData<PaginatedResponse<*>> = socialFollowingsPage
    /**
     * Derived from profile by reselect with toSocialProfile, under its own saved-state key
     * "socialProfile", so it has no value of its own until profile has one or state restores it.
     */
    val socialProfile: LiveData<SocialProfile> =
        profile.reselect(state, "socialProfile") { it.toSocialProfile() }
    /**
     * Same derivation as socialProfile, using toMarketplaceProfile and the key
     * "marketplaceProfile".
     */
    val marketplaceProfile: LiveData<MarketplaceProfile> =
        profile.reselect(state, "marketplaceProfile") { it.toMarketplaceProfile() }
    val marketplaceListings: LiveData<List<MarketplaceListing>> = marketplaceListingsSource
    val marketplaceListingsPaginatedResponse: LiveData<PaginatedResponse<*>> = marketplaceListingsPage
    val marketplaceListingsBookmarked: LiveData<List<MarketplaceListingBookmarkSnippet>> = marketplaceListingsBookmarkedSource
    val marketplaceListingsBookmarkedPaginatedResponse: LiveData<PaginatedResponse<MarketplaceListingBookmarkSnippet>> = marketplaceListingsBookmarkedPage
    val marketplaceFollowers: LiveData<List<FollowProfile>> = marketplaceFollowersSource
    val marketplaceFollowersPaginatedResponse: LiveData<PaginatedResponse<*>> = marketplaceFollowersPage
    val marketplaceFollowings: LiveData<List<FollowProfile>> = marketplaceFollowingsSource
    val marketplaceFollowingsPaginatedResponse: LiveData<PaginatedResponse<*>> = marketplaceFollowingsPage
    val marketplaceReviews: LiveData<List<MarketplaceReview>> = marketplaceReviewsSource
    val marketplaceReviewsPaginatedResponse: LiveData<PaginatedResponse<*>> = marketplaceReviewsPage
    val socialPosts: LiveData<List<SocialPost>> = socialPostsSource
    val socialPostsPaginatedResponse: LiveData<PaginatedResponse<SocialPost>> = socialPostsPage

    /**
     * Assigning value requires the main thread and notifies observers at once. The matching page
     * holder is left untouched. After clearing, the next "Next" call sends offset 0, because the
     * list size is 0.
     */
    fun emptyBalanceLogs() {
        balanceLogsSource.value = listOf()
    }

    fun emptyMarketplaceListings() {
        marketplaceListingsSource.value = listOf()
    }

    fun emptyMarketplaceListingsBookmarked() {
        marketplaceListingsBookmarkedSource.value = listOf()
    }

    fun emptyMarketplaceReviews() {
        marketplaceReviewsSource.value = listOf()
    }

    fun emptyProfiles() {
        socialFollowingsSource.value = listOf()
    }

    fun emptySocialPosts() {
        socialPostsSource.value = listOf()
    }

    fun emptyTagPlanOrders() {
        tagPlanOrdersSource.value = listOf()
    }

    fun emptyTransactions() {
        transactionsSource.value = listOf()
    }

    /**
     * Sends a null offset, so this is the first-page request. setLoading is the value handed to
     * the flag, not a switch that skips writing it.
     */
    fun fetchBalanceLogs(
        setLoading: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeBalanceLogs(null, ProfileResultHandler(this, callback, 12))
    }

    /**
     * Offset is the number of logs already held: with 30 loaded, the request asks from offset 30.
     * If the list were null the offset would be null, the same as a first-page request. The flag
     * is always set to true here.
     */
    fun fetchBalanceLogsNext(callback: (() -> Unit)? = null) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.getMeBalanceLogs(balanceLogsSource.value?.size, ProfileResultHandler(this, callback, 25))
    }

    /**
     * limit reaches only this first-page request. fetchMarketplaceFollowersNext always sends a
     * null limit.
     */
    fun fetchMarketplaceFollowers(
        setLoading: Boolean = true,
        limit: Int? = null,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeMarketplaceFollowers(null, limit, ProfileResultHandler(this, callback, 18))
    }

    /**
     * Offset is the size of marketplaceFollowersSource, e.g. 20 followers held gives offset 20.
     */
    fun fetchMarketplaceFollowersNext(
        setLoading: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeMarketplaceFollowers(marketplaceFollowersSource.value?.size, null, ProfileResultHandler(this, callback, 5))
    }

    /**
     * Same shape as fetchMarketplaceFollowers, but it targets the followings endpoint.
     */
    fun fetchMarketplaceFollowings(
        setLoading: Boolean = true,
        limit: Int? = null,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeMarketplaceFollowing(null, limit, ProfileResultHandler(this, callback, 8))
    }

    /**
     * Only the seller id and limit are set. The twelfth argument, which
     * fetchMarketplaceListingsNext fills with the list size, stays null here, so this requests the
     * first page.
     */
    fun fetchMarketplaceListings(
        setLoading: Boolean = true,
        sellerId: Int,
        limit: Int? = null,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMarketplaceAds(sellerId, null, null, null, null, null, null, null, null, null, null, null, limit, ProfileResultHandler(this, callback, 19))
    }

    /**
     * Unlike the other fetches, this takes separate success and error lambdas and passes them,
     * with this view model, to CallbackLambda instead of a ProfileResultHandler. The offset is
     * null for the first page.
     */
    fun fetchMarketplaceListingsBookmarked(
        setLoading: Boolean = true,
        userId: Int,
        limit: Int? = null,
        success: (() -> Unit)? = null,
        error: ((RetrofitResult.Error) -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getUserBookmarkedMarketplaceAds(userId, null, limit, CallbackLambda(this, success, error, 6))
    }

    /**
     * The follow-up page goes through a ProfileResultHandler with a single callback, not through
     * CallbackLambda as the first page does, so callers get no per-call error lambda here. The
     * offset is the bookmarked list size.
     */
    fun fetchMarketplaceListingsBookmarkedNext(
        setLoading: Boolean = true,
        userId: Int,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getUserBookmarkedMarketplaceAds(
            userId,
            marketplaceListingsBookmarkedSource.value?.size,
            null,
            ProfileResultHandler(this, callback, 24),
        )
    }

    /**
     * The list size fills the twelfth argument and the limit slot is null, mirroring
     * fetchMarketplaceListings.
     */
    fun fetchMarketplaceListingsNext(
        setLoading: Boolean = true,
        sellerId: Int,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMarketplaceAds(sellerId, null, null, null, null, null, null, null, null, null, null, marketplaceListingsSource.value?.size, null, ProfileResultHandler(this, callback, 28))
    }

    /**
     * Named arguments set only limit and onResult, so every other parameter of
     * getMarketplaceReviews keeps its default.
     */
    fun fetchMarketplaceReviews(
        setLoading: Boolean = true,
        userId: Int,
        limit: Int? = null,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMarketplaceReviews(userId, limit = limit, onResult = ProfileResultHandler(this, callback, 13))
    }

    /**
     * The second positional argument carries the current review count as the offset, while limit
     * keeps its default.
     */
    fun fetchMarketplaceReviewsNext(
        setLoading: Boolean = true,
        userId: Int,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMarketplaceReviews(userId, marketplaceReviewsSource.value?.size, onResult = ProfileResultHandler(this, callback, 2))
    }

    /**
     * Offset is the size of marketplaceFollowingsSource and the limit is null.
     */
    fun fetchMarketplacesFollowingsNext(
        setLoading: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeMarketplaceFollowing(marketplaceFollowingsSource.value?.size, null, ProfileResultHandler(this, callback, 21))
    }

    /**
     * Looks a profile up by id, falling back to username. A matching preload is shown at once,
     * before any network request.
     */
    fun fetchProfile(
        setLoading: Boolean = true,
        userId: Int,
        username: String? = null,
        preload: UserProfile? = null,
        callback: ((UserProfile?) -> Unit)? = null,
    ) {
        // Falls back to a no-op so callbackOnce can call target unconditionally.
        val target = callback ?: {}
        // The caller is notified only once, either by the preloaded profile or by the fetched one
        var called = false
        // Any call after the first is ignored. If the handler later invokes it with the fetched
        // profile after a preload was accepted, the caller sees only the preload.
        val callbackOnce: (UserProfile?) -> Unit = {
            if (!called) {
                called = true
                target(it)
            }
        }

        // A preload is accepted when either its id or its username matches. When username is null,
        // only the id is compared.
        preload
            ?.takeIf { it.id == userId || (username != null && it.username == username) }
            ?.also {
                // Written before the request is sent, so observers of profile and its derived
                // socialProfile and marketplaceProfile can render the preload right away.
                profileSource.setValueUnlessEqual(it)
                callbackOnce(it)
            }

        // Set after the preload is applied, so a preload callback runs before the loading flag
        // changes.
        loadingFlag.setValueUnlessEqual(setLoading)

        // The handler receives callbackOnce, not target, which keeps the once-only rule across
        // both paths.
        val resultCallback: (RetrofitResult<UserProfile>) -> Unit = ProfileResultHandler(this, callbackOnce, 29)

        // When takeIfTruthy returns the id, the lookup is by id and the username is ignored.
        // Otherwise the username is used. If takeIfTruthy yields null and username is null, no
        // request is sent and the loading flag stays as just set.
        userId.takeIfTruthy()
            ?.also { ClientRetrofitService.getUser(userId, resultCallback) }
            ?: username
                ?.also { ClientRetrofitService.getUser(it, resultCallback) }
    }

    /**
     * First page of social followers with an optional limit. The offset is null.
     */
    fun fetchSocialFollowers(
        setLoading: Boolean = true,
        limit: Int? = null,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeSocialFollowers(null, limit, ProfileResultHandler(this, callback, 3))
    }

    /**
     * Offset is the social followers list size and the limit is null.
     */
    fun fetchSocialFollowersNext(
        setLoading: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeSocialFollowers(socialFollowersSource.value?.size, null, ProfileResultHandler(this, callback, 17))
    }

    /**
     * First page of social followings with an optional limit.
     */
    fun fetchSocialFollowings(
        setLoading: Boolean = true,
        limit: Int? = null,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeSocialFollowing(null, limit, ProfileResultHandler(this, callback, 26))
    }

    /**
     * Offset is the social followings list size, e.g. 12 held gives offset 12.
     */
    fun fetchSocialFollowingsNext(
        setLoading: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeSocialFollowing(socialFollowingsSource.value?.size, null, ProfileResultHandler(this, callback, 7))
    }

    /**
     * Sends a fixed 48 in the fourth position, where fetchSocialPostsNext sends null, and a null
     * third argument as the offset.
     */
    fun fetchSocialPosts(
        setLoading: Boolean = true,
        userId: Int,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getSocialPosts(null, userId, null, 48, ProfileResultHandler(this, callback, 15))
    }

    /**
     * Has no setLoading parameter, so the flag is always set to true. The offset is the number of
     * posts held.
     */
    fun fetchSocialPostsNext(
        userId: Int,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.getSocialPosts(null, userId, socialPostsSource.value?.size, null, ProfileResultHandler(this, callback, 20))
    }

    /**
     * First page of tag-plan orders, with a null offset.
     */
    fun fetchTagPlanOrders(
        setLoading: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getTagPlanOrders(null, ProfileResultHandler(this, callback, 4))
    }

    /**
     * Offset is the tag-plan order count, and the flag is always set to true.
     */
    fun fetchTagPlanOrdersNext(callback: (() -> Unit)? = null) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.getTagPlanOrders(tagPlanOrdersSource.value?.size, ProfileResultHandler(this, callback, 1))
    }

    /**
     * First page of token-plan transactions, with a null offset.
     */
    fun fetchTransactions(
        setLoading: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        loadingFlag.setValueUnlessEqual(setLoading)
        ClientRetrofitService.getMeTransactions(null, ProfileResultHandler(this, callback, 16))
    }

    /**
     * Offset is the transaction count, and the flag is always set to true.
     */
    fun fetchTransactionsNext(callback: (() -> Unit)? = null) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.getMeTransactions(transactionsSource.value?.size, ProfileResultHandler(this, callback, 14))
    }

    /**
     * The block runs on what deepClone returns, not on the stored object, and the result is
     * assigned back so observers are notified. If the page is null, null is assigned again and the
     * block never runs.
     */
    fun setMarketplaceFollowingsPaginatedResponse(block: PaginatedResponse<*>.() -> Unit) {
        marketplaceFollowingsPage.value = marketplaceFollowingsPage.value?.deepClone()?.also(block)
    }

    /**
     * Each element goes through deepClone into a fresh MutableList. The block may then add, remove
     * or replace entries before the list is stored. Calls must come from the main thread because
     * value is assigned directly.
     */
    fun setMarketplaceListingsBookmarked(block: MutableList<MarketplaceListingBookmarkSnippet>.() -> Unit) {
        marketplaceListingsBookmarkedSource.value = marketplaceListingsBookmarkedSource.value?.map { it.deepClone() }?.toMutableList()?.also(block)
    }

    /**
     * Same clone-edit-assign pattern for the profile. The derived socialProfile and
     * marketplaceProfile are built from profile by reselect.
     */
    fun setProfile(block: UserProfile.() -> Unit) {
        profileSource.value = profileSource.value?.deepClone()?.also(block)
    }

    fun setSocialFollowingsPaginatedResponse(block: PaginatedResponse<*>.() -> Unit) {
        socialFollowingsPage.value = socialFollowingsPage.value?.deepClone()?.also(block)
    }

    /**
     * Same pattern as setMarketplaceListingsBookmarked, applied to the social post list.
     */
    fun setSocialPosts(block: MutableList<SocialPost>.() -> Unit) {
        socialPostsSource.value = socialPostsSource.value?.map { it.deepClone() }?.toMutableList()?.also(block)
    }

    /**
     * Converts with toFollowProfile so both overloads share one request path.
     */
    fun toggleMarketplaceFollow(profile: MarketplaceProfile, callback: (() -> Unit)? = null) {
        toggleMarketplaceFollow(profile.toFollowProfile(), callback)
    }

    /**
     * Sends the opposite of the profile's own flag: following true sends false, while false or
     * null sends true. The result depends on the flag in the object passed in, so a stale profile
     * sends a stale toggle.
     */
    fun toggleMarketplaceFollow(profile: FollowProfile, callback: (() -> Unit)? = null) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.postUserMarketplaceFollow(profile.id, profile.following != true, ProfileResultHandler(this, callback, 10))
    }

    /**
     * Same toggle rule as toggleMarketplaceFollow, sent to the social follow endpoint.
     */
    fun toggleSocialFollow(profile: FollowProfile, callback: (() -> Unit)? = null) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.postUserSocialFollow(profile.id, profile.following != true, ProfileResultHandler(this, callback, 6))
    }

    /**
     * The callback is required here, unlike in the fetch methods. The flag is always set to true.
     */
    fun updateLanguage(language: Language, callback: () -> Unit) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.patchMeLanguage(language, ProfileResultHandler(this, callback, 0))
    }

    /**
     * Both passwords are forwarded as given, with no local checks.
     */
    fun updatePassword(current: String, new: String, callback: () -> Unit) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.patchMePassword(current, new, ProfileResultHandler(this, callback, 9))
    }

    /**
     * The category ids go into the CallbackLambda together with this view model and the callback.
     * patchMe receives only that object.
     */
    fun updatePreference(categoryIds: List<Int>, callback: () -> Unit) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.patchMe(CallbackLambda(categoryIds, this, callback, 7))
    }

    /**
     * All five fields are positional with no defaults, so every call must pass each of them, null
     * included.
     */
    fun updateProfile(
        name: String?,
        profileImageUrl: String?,
        email: String?,
        username: String?,
        socialDescription: String?,
        callback: () -> Unit,
    ) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.patchMeProfile(name, profileImageUrl, email, username, socialDescription, ProfileResultHandler(this, callback, 23))
    }

    /**
     * Every field defaults to null and is forwarded by name. A call such as updateProfile(location
     * = "x", callback = {}) resolves to this overload, because the other one has no location
     * parameter.
     */
    fun updateProfile(
        location: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        marketplaceBookmarkPublic: Boolean? = null,
        marketplaceDescription: String? = null,
        pushMarketplaceBookmarkedListingStatusUpdate: Boolean? = null,
        pushMarketplaceBuyerAuthenticationReminder: Boolean? = null,
        pushMarketplaceNewBookmark: Boolean? = null,
        pushMarketplaceNewChatMessage: Boolean? = null,
        pushMarketplaceNewFollower: Boolean? = null,
        pushMarketplaceNewListing: Boolean? = null,
        pushMarketplaceNewReview: Boolean? = null,
        pushMarketplaceOfferStatusUpdate: Boolean? = null,
        pushMarketplacePriceDiscountAlert: Boolean? = null,
        pushMarketplaceTipAndPromotion: Boolean? = null,
        emailMarketplaceBuyerAuthenticationReminder: Boolean? = null,
        emailMarketplaceNewChatMessage: Boolean? = null,
        emailMarketplaceOfferStatusUpdate: Boolean? = null,
        emailMarketplacePriceDiscountAlert: Boolean? = null,
        emailMarketplaceTipAndPromotion: Boolean? = null,
        emailMarketplaceSuccessfulListing: Boolean? = null,
        callback: () -> Unit,
    ) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.patchMeProfile(
            location = location,
            latitude = latitude,
            longitude = longitude,
            marketplaceBookmarkPublic = marketplaceBookmarkPublic,
            marketplaceDescription = marketplaceDescription,
            pushMarketplaceBookmarkedListingStatusUpdate = pushMarketplaceBookmarkedListingStatusUpdate,
            pushMarketplaceBuyerAuthenticationReminder = pushMarketplaceBuyerAuthenticationReminder,
            pushMarketplaceNewBookmark = pushMarketplaceNewBookmark,
            pushMarketplaceNewChatMessage = pushMarketplaceNewChatMessage,
            pushMarketplaceNewFollower = pushMarketplaceNewFollower,
            pushMarketplaceNewListing = pushMarketplaceNewListing,
            pushMarketplaceNewReview = pushMarketplaceNewReview,
            pushMarketplaceOfferStatusUpdate = pushMarketplaceOfferStatusUpdate,
            pushMarketplacePriceDiscountAlert = pushMarketplacePriceDiscountAlert,
            pushMarketplaceTipAndPromotion = pushMarketplaceTipAndPromotion,
            emailMarketplaceBuyerAuthenticationReminder = emailMarketplaceBuyerAuthenticationReminder,
            emailMarketplaceNewChatMessage = emailMarketplaceNewChatMessage,
            emailMarketplaceOfferStatusUpdate = emailMarketplaceOfferStatusUpdate,
            emailMarketplacePriceDiscountAlert = emailMarketplacePriceDiscountAlert,
            emailMarketplaceTipAndPromotion = emailMarketplaceTipAndPromotion,
            emailMarketplaceSuccessfulListing = emailMarketplaceSuccessfulListing,
            onResult = ProfileResultHandler(this, callback, 11),
        )
    }

    /**
     * Always sends the constant 1 as the first argument, with the answers array forwarded
     * unchanged.
     */
    fun updateSurvey(answers: Array<String>, callback: () -> Unit) {
        loadingFlag.setValueUnlessEqual(true)
        ClientRetrofitService.postMeSurvey(1, answers, ProfileResultHandler(this, callback, 27))
    }
}
