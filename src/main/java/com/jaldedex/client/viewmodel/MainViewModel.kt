/*
 * Keeps the client's session and the server data its screens show as LiveData that screens
 * observe. Each fetch raises loading and calls one Retrofit service with a Handler. The shared
 * ResultHandler then clears loading, stores the returned data into a private source and runs the
 * caller's callback; failures go to setError instead. The token and userId setters write shared
 * preferences and push the token into every Retrofit service, so a sign-in must set them before
 * later requests can be sent. Paged lists pair a first fetch that replaces the list with a Next
 * fetch whose offset is the current list size.
 */
package com.jaldedex.client.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.edit
import app.client.click.CallbackLambda
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.github.fennoza.android.activity.BaseActivity
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.lifecycle.deepClone
import com.github.fennoza.android.lifecycle.drain
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.push.OneSignalWrapper
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.stripe.model.StripeEphemeralKey
import com.github.fennoza.android.util.isTruthy
import com.github.fennoza.android.util.normalizeImageFile
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.tryOrNull
import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.review.ReviewManagerFactory
import com.jaldedex.client.BuildConfig
import com.jaldedex.client.retrofit.CheckerRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitServiceV2
import com.jaldedex.client.retrofit.ClientRetrofitServiceV3
import com.jaldedex.client.retrofit.ImageRetrofitService
import com.jaldedex.client.retrofit.request.PostAuth
import com.jaldedex.client.retrofit.request.PostAuthFacebook
import com.jaldedex.client.retrofit.request.PostAuthGoogle
import com.jaldedex.client.retrofit.request.PostUser
import com.jaldedex.client.retrofit.response.PostMeReferralCodeResponse
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.jaldedex.common.retrofit.model.AppVersion
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.AuthenticatorProfile
import com.jaldedex.common.retrofit.model.Brand
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.Country
import com.jaldedex.common.retrofit.model.CurrencyRate
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceProfile
import com.jaldedex.common.retrofit.model.Me
import com.jaldedex.common.retrofit.model.Model
import com.jaldedex.common.retrofit.model.ReferralData
import com.jaldedex.common.retrofit.model.ReferralLog
import com.jaldedex.common.retrofit.model.ReferralProfile
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.SocialProfile
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.response.HomeResponse
import com.jaldedex.common.retrofit.response.MarketplaceHomeResponse
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.response.TokenResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.io.File
import java.util.Locale
import zendesk.core.Identity

/**
 * Fields read from state are kept in the SavedStateHandle under their string key and come back
 * after the process is recreated. Plain MutableLiveData fields start empty or null again. Most
 * public LiveData are read-only views of a source written inside this view model. errorInput,
 * loadingSource and meSource are internal, so other code in the module can write them too.
 */
class MainViewModel(
	val app: Application,
	state: SavedStateHandle
) : AndroidViewModel(app) {

	/**
	 * Written by setError, which the failure paths call.
	 */
	internal val errorInput = MutableLiveData<RetrofitResult.Error?>()
	val error = errorInput.drain()
	private val appVersionSource = MutableLiveData<AppVersion?>()
	val appVersion: LiveData<AppVersion?> = appVersionSource
	/**
	 * Starts false; request handlers set it back to false when they run, on success and on
	 * failure.
	 */
	internal val loadingSource = MutableLiveData(false)
	val loading: LiveData<Boolean> = loadingSource
	/**
	 * Null until init runs the token setter. From then on it follows whether the token is
	 * non-blank.
	 */
	private val authenticatedSource = state.getLiveData<Boolean?>("authenticated")
	val authenticated: LiveData<Boolean?> = authenticatedSource
	/**
	 * Filled by fetchMe and replaced with an edited copy by setMe.
	 */
	internal val meSource = state.getLiveData<Me?>("me")
	val me: LiveData<Me?> = meSource
	/**
	 * Copied from me's balance on each fetchMe.
	 */
	private val balanceSource = state.getLiveData<BigDecimal?>("balance")
	val balance: LiveData<BigDecimal?> = balanceSource
	private val homeSource = state.getLiveData<HomeResponse?>("home")
	val home: LiveData<HomeResponse?> = homeSource
	/**
	 * Starts as an empty CompactList when nothing is saved under cases.
	 */
	private val casesSource = state.getLiveData("cases", CompactList<Case>())
	val cases: LiveData<CompactList<Case>> = casesSource
	private val casesPaginatedResponseSource = state.getLiveData<PaginatedResponse<Case>?>("casesPaginatedResponse")
	val casesPaginatedResponse: LiveData<PaginatedResponse<Case>?> = casesPaginatedResponseSource
	private val brandsSource = MutableLiveData<List<Brand>>(listOf())
	val brands: LiveData<List<Brand>> = brandsSource
	private val categoriesSource = MutableLiveData<List<Category>>(listOf())
	val categories: LiveData<List<Category>> = categoriesSource
	private val modelsSource = MutableLiveData<List<Model>>(listOf())
	val models: LiveData<List<Model>> = modelsSource
	private val plansSource = MutableLiveData<List<TokenPlan>?>()
	val plans: LiveData<List<TokenPlan>?> = plansSource
	private val lotteriesSource = MutableLiveData<List<Lottery>>(listOf())
	val lotteries: LiveData<List<Lottery>> = lotteriesSource
	private val lotteriesPastSource = MutableLiveData<List<Lottery>>(listOf())
	val lotteriesPast: LiveData<List<Lottery>> = lotteriesPastSource
	private val lotteriesPastPaginatedSource = MutableLiveData<PaginatedResponse<Lottery>?>()
	val lotteriesPastPaginatedResponse: LiveData<PaginatedResponse<Lottery>?> = lotteriesPastPaginatedSource
	private val countriesSource = MutableLiveData<List<Country>>(listOf())
	val countries: LiveData<List<Country>> = countriesSource
	private val currencyRatesSource = MutableLiveData<List<CurrencyRate>>(listOf())
	val currencyRates: LiveData<List<CurrencyRate>> = currencyRatesSource
	private val checksSource = MutableLiveData<List<Request>>(listOf())
	val checks: LiveData<List<Request>> = checksSource
	private val checksPaginatedSource = MutableLiveData<PaginatedResponse<Request>?>()
	val checksPaginatedResponse: LiveData<PaginatedResponse<Request>?> = checksPaginatedSource
	private val referralDataSource = MutableLiveData<ReferralData?>()
	val referralData: LiveData<ReferralData?> = referralDataSource
	private val referralLogsSource = MutableLiveData<List<ReferralLog>>(listOf())
	val referralLogs: LiveData<List<ReferralLog>> = referralLogsSource
	private val referralLogsPaginatedSource = MutableLiveData<PaginatedResponse<ReferralLog>?>()
	val referralLogsPaginatedResponse: LiveData<PaginatedResponse<ReferralLog>?> = referralLogsPaginatedSource
	private val referralProfilesSource = MutableLiveData<List<ReferralProfile>>(listOf())
	val referralProfiles: LiveData<List<ReferralProfile>> = referralProfilesSource
	private val socialProfileSource = MutableLiveData<SocialProfile?>()
	val socialProfile: LiveData<SocialProfile?> = socialProfileSource
	private val marketplaceHomeSource = MutableLiveData<MarketplaceHomeResponse?>()
	val marketplaceHome: LiveData<MarketplaceHomeResponse?> = marketplaceHomeSource
	private val marketplaceProfileSource = MutableLiveData<MarketplaceProfile?>()
	val marketplaceProfile: LiveData<MarketplaceProfile?> = marketplaceProfileSource
	private val featuredRequestSource = MutableLiveData<Request?>()
	val featuredRequest: LiveData<Request?> = featuredRequestSource
	private val featuredArticleSource = MutableLiveData<Article?>()
	val featuredArticle: LiveData<Article?> = featuredArticleSource
	val versionName by lazy { BuildConfig.VERSION_NAME }
	val versionCode by lazy { BuildConfig.VERSION_CODE }
	/**
	 * Chosen from the app locale's language: pl gives PLN, ja gives JPY, and any other language,
	 * such as en, gives USD. clearCurrency repeats this derivation, so the two must change
	 * together.
	 */
	var defaultCurrency = Language.forLocale(BaseApplication.locale).locale.language.run {
		when (this) {
			"pl" -> StripeCurrency.PLN
			"ja" -> StripeCurrency.JPY
			else -> StripeCurrency.USD
		}
	}
	val selectedCurrencyRate = state.getLiveData<CurrencyRate?>("currencyRate")
	/**
	 * These four request flags default to false, and signOut resets all of them.
	 */
	val requestMyPreference = state.getLiveData("requestMyPreference", false)
	val requestReferralCode = state.getLiveData("requestReferralCode", false)
	val requestVerifiedReward = state.getLiveData("requestVerifiedReward", false)
	val requestVerifyEmail = state.getLiveData("requestVerifyEmail", false)
	val freeLotteryTicketCount = MutableLiveData<Int>()
	val freeLottery = MutableLiveData<Lottery?>()
	/**
	 * emptyModelsSearch clears it to empty together with the model list.
	 */
	val modelsSearch = state.getLiveData("modelsSearch", "")
	val selectedBrand = state.getLiveData<Brand?>("selectedBrand")
	val selectedCategory = state.getLiveData<Category?>("selectedCategory")
	val backToMarketplace = state.getLiveData("backToMarketplace", false)
	val authenticatorProfile = MutableLiveData<AuthenticatorProfile?>()
	val defaultLatLng by lazy { LatLng(0.0, 0.0) }
	val defaultRadius by lazy { 0.0 }
	var reviewRequested = state.getLiveData("reviewRequested", false)
	var reviewingRequest = state.getLiveData<Request?>("reviewingRequest")
	/**
	 * Reset to null by signIn, signUp and signOut, but not by signInGoogle or signInFacebook.
	 */
	var zenIdentity: zendesk.core.Identity? = null

	/**
	 * Read from the app's private preferences on each access, with a missing entry read as empty.
	 * Setting it updates the preferences, all five Retrofit services and authenticated in one
	 * step, so a blank value clears the credential of every service at once.
	 */
	var token: String
		get() = app.run { getSharedPreferences(packageName, Context.MODE_PRIVATE) }.run {
			getString("token", null).orEmpty()
		}
		private set(value) {
			app.run { getSharedPreferences(packageName, Context.MODE_PRIVATE) }.edit {
				putString("token", value.takeIfTruthy())
			}
			ClientRetrofitService.token = value
			ClientRetrofitServiceV2.token = value
			ClientRetrofitServiceV3.token = value
			ImageRetrofitService.token = value
			CheckerRetrofitService.token = value
			authenticatedSource.value = value.isNotBlank()
		}

	/**
	 * Holds the last id given to the userId setter, which compares it with the next one to decide
	 * whether the push tag and crash id must be dropped. It starts empty, so the first assignment
	 * in init never drops anything.
	 */
	private var cachedUserId = ""

	/**
	 * Stored the same way as token, under the key userId.
	 */
	var userId: String
		get() = app.run { getSharedPreferences(packageName, Context.MODE_PRIVATE) }.run {
			getString("userId", null).orEmpty()
		}
		private set(value) {
			app.run { getSharedPreferences(packageName, Context.MODE_PRIVATE) }.edit {
				putString("userId", value.takeIfTruthy())
			}
			// A change from one non-blank id to a different one, including signing out to "",
			// drops the old push tag and passes "" to the crash reports' user id. Re-setting the same id
			// leaves them alone.
			if (cachedUserId.isNotBlank() && cachedUserId != value) {
				OneSignalWrapper.deleteTag("userId")
				FirebaseCrashlytics.getInstance().setUserId("")
			}
			if (value.isNotBlank()) {
				// Reads userId back from preferences, which the edit above has already updated in
				// memory, so the tag gets the new value.
				OneSignalWrapper.sendTag("userId", userId)
				FirebaseCrashlytics.getInstance().setUserId(userId)
			}
			cachedUserId = value
		}

	/**
	 * Assigns both saved values to themselves so that their setters run at construction. This
	 * pushes the stored token into the services, sets authenticated, and restores the push tag and
	 * crash id. The block sits after every field the setters touch; placed higher, it would run
	 * before those fields are initialized.
	 */
	init {
		token = token
		userId = userId
	}

	/**
	 * Hands a service's result to onSuccess or onError.
	 */
	abstract inner class Handler<T> : (RetrofitResult<T>) -> Unit {
		abstract fun onSuccess(data: T?)
		abstract fun onError(err: RetrofitResult.Error)

		/**
		 * Because it is a function of RetrofitResult, any Handler can be passed directly as a
		 * service's onResult. A Success with null data still reaches onSuccess.
		 */
		override fun invoke(result: RetrofitResult<T>) {
			when (result) {
				is RetrofitResult.Success -> onSuccess(result.data)
				is RetrofitResult.Error -> onError(result)
			}
		}
	}

	/**
	 * Shared completion: store keeps the data, then the callback runs, only on success, after
	 * loading is cleared. onError clears loading and reports the error but never invokes the callback.
	 */
	inner class ResultHandler<T>(
		private val callback: (() -> Unit)? = null,
		private val store: ((T) -> Unit)? = null
	) : Handler<T>() {

		/**
		 * store is skipped when data is null, but callback still runs. For example, a null sign-in
		 * body leaves the token untouched and the caller still proceeds.
		 */
		override fun onSuccess(data: T?) {
			loadingSource.setValueUnlessEqual(false)
			data?.let { store?.invoke(it) }
			callback?.invoke()
		}

		override fun onError(err: RetrofitResult.Error) {
			loadingSource.setValueUnlessEqual(false)
			setError(err)
		}
	}

	fun clearCurrency() {
		defaultCurrency = Language.forLocale(BaseApplication.locale).locale.language.run {
			when (this) {
				"pl" -> StripeCurrency.PLN
				"ja" -> StripeCurrency.JPY
				else -> StripeCurrency.USD
			}
		}
		selectedCurrencyRate.value = null
	}

	fun setError(err: RetrofitResult.Error?) {
		errorInput.value = err
	}

	fun signIn(
		email: String,
		password: String,
		callback: () -> Unit
	) {
		// called makes sure the callback runs at most once and that loading is cleared just before
		// it.
		var called = false
		val callbackOnce: () -> Unit = {
			if (!called) {
				called = true
				loadingSource.setValueUnlessEqual(false)
				callback()
			}
		}
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.postAuth(PostAuth(email, password), object : Handler<TokenResponse>() {
			override fun onSuccess(data: TokenResponse?) {
				data?.let {
					// When data is null the old token stays, and fetchMe still runs with it.
					token = data.accessToken
					userId = data.userId.toString()
				}
				zenIdentity = null
				// fetchMe(false) writes loading false as it starts. If the profile fetch fails,
				// its ResultHandler reports the error and callbackOnce never runs.
				fetchMe(false) {
					callbackOnce()
				}
			}

			override fun onError(err: RetrofitResult.Error) {
				token = ""
				userId = ""
				zenIdentity = null
				// The caller's callback moves on to home, so a failed sign-in only clears loading
				// and shows the error.
				loadingSource.setValueUnlessEqual(false)
				setError(err)
			}
		})
	}

	fun setAppVersion(appVersion: AppVersion) {
		appVersionSource.value = appVersion
	}

	fun setMe(block: Me.() -> Unit) {
		// Works on a deep clone, so observers receive a new instance rather than the same object
		// changed in place. When me is null the block never runs and me stays null.
		meSource.value = meSource.value?.deepClone()?.apply(block)
	}

	fun fetchAuthenticatorProfile(
		authenticatorId: Int,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.getCheckerProfile(authenticatorId, ResultHandler(callback) { authenticatorProfile.value = it })
	}

	fun fetchMe(
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		// With setLoading false this still writes false, so a quiet fetch can also clear a loading
		// flag raised by another request. One response fills me, balance and the marketplace
		// profile together.
		loadingSource.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getMe(ResultHandler(callback) {
			meSource.value = it
			balanceSource.value = it.balance
			marketplaceProfileSource.value = it.toMarketplaceProfile()
		})
	}

	fun verifyMeEmail(
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.postMeRequestEmail(ResultHandler(callback))
	}

	fun updateMeReferralCode(
		referralCode: String,
		callback: (PostMeReferralCodeResponse) -> Unit
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.postMeReferralCode(
			referralCode,
			object : Handler<PostMeReferralCodeResponse>() {
				override fun onSuccess(data: PostMeReferralCodeResponse?) {
					loadingSource.setValueUnlessEqual(false)
					// callback runs only with a non-null response; a null body just clears
					// loading.
					data?.let(callback)
				}

				override fun onError(err: RetrofitResult.Error) {
					loadingSource.setValueUnlessEqual(false)
					setError(err)
				}
			}
		)
	}

	fun updateMeTrustpilotReviewed(
		reviewed: Boolean,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.patchMeTrustpilotReviewed(reviewed, ResultHandler(callback))
	}

	fun updateMeInstagramReviewed(
		reviewed: Boolean,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.patchMeInstagramReviewed(reviewed, ResultHandler(callback))
	}

	fun updateMeAppReviewed(
		reviewed: Boolean,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.patchMeAppReviewed(reviewed, ResultHandler(callback))
	}

	fun fetchReferralData(
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getMeReferralProfile(ResultHandler(callback) { referralDataSource.value = it })
	}

	fun fetchChecks(
		requestStatus: RequestStatus,
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		CheckerRetrofitService.getServiceRequest(requestStatus, ResultHandler(callback) {
			checksPaginatedSource.value = it
			checksSource.value = it.data
		})
	}

	fun reviewRequest(
		ratingOverall: Int,
		ratingSpeed: Int,
		ratingResult: Int,
		ratingAttitude: Int,
		ratingRemarks: String?,
		anonymousElevation: Boolean,
		callback: (() -> Unit)? = null
	) {
		// With no request under review, the callback runs at once, nothing is sent and loading is
		// left as it was.
		if (reviewingRequest.value == null) {
			callback?.invoke()
			return
		}
		loadingSource.setValueUnlessEqual(true)
		// Null remarks are sent as an empty string.
		ClientRetrofitService.patchServiceRequestReview(
			reviewingRequest.value!!.id,
			ratingOverall,
			ratingSpeed,
			ratingResult,
			ratingAttitude,
			ratingRemarks.orEmpty(),
			anonymousElevation,
			ResultHandler(callback)
		)
	}

	/**
	 * Resets both the list and its page info. signOut calls this, so the next account starts with
	 * no checks.
	 */
	fun emptyChecks() {
		checksSource.value = listOf()
		checksPaginatedSource.value = PaginatedResponse()
	}

	fun fetchChecksNext(callback: (() -> Unit)? = null) {
		loadingSource.setValueUnlessEqual(true)
		// offset is the number of checks already held. With 20 loaded, the server is asked from 20
		// and its page is appended, giving 40. A null list sends a null offset.
		ClientRetrofitService.getServiceRequests(
			search = null,
			offset = checksSource.value?.size,
			limit = null,
			onResult = ResultHandler(callback) {
				checksPaginatedSource.value = it
				checksSource.value = checksSource.value.orEmpty() + it?.data.orEmpty()
			}
		)
	}

	fun emptyReferralLogs() {
		referralLogsSource.value = listOf()
		referralLogsPaginatedSource.value = PaginatedResponse()
	}

	fun fetchReferralLogs(
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		// Loads the first page with no offset and replaces both the list and its page info.
		ClientRetrofitService.getMeReferralLogs(null, ResultHandler(callback) {
			referralLogsPaginatedSource.value = it
			referralLogsSource.value = it.data
		})
	}

	fun fetchReferralLogsNext(callback: (() -> Unit)? = null) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.getMeReferralLogs(
			offset = referralLogsSource.value?.size,
			onResult = ResultHandler(callback) {
				referralLogsPaginatedSource.value = it
				// Appends the new page to the logs already held; the page info always describes
				// the latest page only.
				referralLogsSource.value = referralLogsSource.value.orEmpty() + it.data
			}
		)
	}

	fun fetchReferralProfiles(
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getCreditRankings(ResultHandler<List<ReferralProfile>>(callback) { referralProfilesSource.value = it })
	}

	fun fetchLotteries(
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		// fetchLotteries and fetchLotteriesFeatured both write lotteriesSource, so screens see
		// whichever response arrives last.
		ClientRetrofitService.getLotteryEvents(ResultHandler(callback) { lotteriesSource.value = it.data })
	}

	fun fetchLotteriesFeatured(
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getLotteryEventsFeatured(null, ResultHandler(callback) { lotteriesSource.value = it.data })
	}

	fun fetchLotteriesPast(
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getLotteryEventsPast(null, ResultHandler(callback) {
			lotteriesPastPaginatedSource.value = it
			lotteriesPastSource.value = it.data
		})
	}

	fun fetchLotteriesPastNext(callback: (() -> Unit)? = null) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.getLotteryEventsPast(
			offset = lotteriesPastSource.value?.size,
			onResult = ResultHandler(callback) {
				lotteriesPastPaginatedSource.value = it
				// Same paging as checks: with 10 past lotteries held, the next request starts at
				// offset 10 and the results are appended.
				lotteriesPastSource.value = lotteriesPastSource.value.orEmpty() + it.data
			}
		)
	}

	fun fetchBrands(
		categoryId: Int? = null,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.getProductBrands(categoryId, ResultHandler(callback) { brandsSource.value = it.data })
	}

	fun emptyBrands() {
		brandsSource.value = listOf()
	}

	fun fetchCategories(
		setLoading: Boolean = true,
		brandId: Int? = null,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getProductCategories(brandId, ResultHandler(callback) { categoriesSource.value = it.data })
	}

	fun emptyCategories() {
		categoriesSource.value = listOf()
	}

	fun fetchModels(
		brandId: Int? = null,
		categoryId: Int? = null,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.getProductModels(brandId, categoryId, ResultHandler(callback) { modelsSource.value = it.data })
	}

	fun emptyModels() {
		modelsSource.value = listOf()
	}

	fun emptyModelsSearch() {
		// Clears the query and its results together, so the list never shows results for a query
		// that is gone.
		modelsSearch.value = ""
		emptyModels()
	}

	fun fetchPlans(
		business: Boolean = false,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.getTokenPlans(business, ResultHandler(callback) { plansSource.value = it?.data })
	}

	fun fetchCountries(callback: (() -> Unit)? = null) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.getCountries(ResultHandler<List<Country>>(callback) { countriesSource.value = it })
	}

	fun fetchCurrencyRates(callback: (() -> Unit)? = null) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.getCurrencyRates(ResultHandler(callback) { currencyRatesSource.value = it.data })
	}

	fun emptyCases() {
		casesSource.value = CompactList()
		casesPaginatedResponseSource.value = PaginatedResponse()
	}

	fun fetchCases(
		setLoading: Boolean = true,
		limit: Int? = 12,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		// Replaces the cases with the first page, 12 items unless limit says otherwise. The
		// stripped items are mapped to Case objects for both the page info and the list.
		ClientRetrofitServiceV2.getCasesStripped(limit = limit, onResult = ResultHandler(callback) {
			casesPaginatedResponseSource.value = PaginatedResponse(it.total, it.limit, it.offset, it.data.map(::Case))
			casesSource.value = CompactList.from(it.data.map(::Case))
		})
	}

	fun fetchCasesNext(
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		// Sends no limit. offset is the count already held, for example 12 after a default first
		// fetch. The new cases are appended and the page info is replaced by the latest page.
		ClientRetrofitServiceV2.getCasesStripped(
			offset = casesSource.value?.size,
			onResult = ResultHandler(callback) {
				casesPaginatedResponseSource.value = PaginatedResponse(it.total, it.limit, it.offset, it.data.map(::Case))
				casesSource.value = CompactList.from(casesSource.value.orEmpty() + it.data.map(::Case))
			}
		)
	}

	fun fetchStripeEphemeralKeys(callback: (String) -> Unit) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.getStripeEphemeralKeys(
			object : Handler<StripeEphemeralKey>() {
				override fun onSuccess(data: StripeEphemeralKey?) {
					loadingSource.setValueUnlessEqual(false)
					// The key's whole JSON, which the customer session reads. It is skipped only
					// when data is null.
					data?.json?.apply(callback)
				}

				override fun onError(err: RetrofitResult.Error) {
					loadingSource.setValueUnlessEqual(false)
					setError(err)
				}
			}
		)
	}

	fun signInGoogle(
		googleAuthCode: String,
		callback: () -> Unit
	) {
		loadingSource.setValueUnlessEqual(true)
		// Unlike signIn, this neither fetches me nor resets zenIdentity, and a failure leaves the
		// saved token as it was. The token and userId are set before callback runs, because
		// ResultHandler stores first.
		ClientRetrofitService.postAuthGoogle(
			PostAuthGoogle(googleAuthCode),
			ResultHandler(callback) {
				token = it.accessToken
				userId = it.userId.toString()
			}
		)
	}

	fun signInFacebook(
		facebookToken: String,
		callback: () -> Unit
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.postAuthFacebook(
			PostAuthFacebook(facebookToken),
			ResultHandler(callback) {
				token = it.accessToken
				userId = it.userId.toString()
			}
		)
	}

	fun signUp(
		name: String,
		email: String,
		password: String?,
		profileImageUrl: String?,
		profileImageFile: File?,
		registrationUuid: String?,
		facebookToken: String?,
		googleAuthCode: String?,
		callback: () -> Unit
	) {
		loadingSource.setValueUnlessEqual(true)
		ClientRetrofitService.postUser(
			PostUser(
				name = name,
				email = email,
				password = password,
				profileImageUrl = profileImageUrl,
				facebookToken = facebookToken,
				googleAuthCode = googleAuthCode,
				language = Language.forLocale(BaseApplication.locale).value,
				registrationUuid = registrationUuid
			),
			object : Handler<Boolean>() {
				// The new account comes back without a token, so the user is signed in with the
				// same credential that created it; signIn then fetches the profile.
				override fun onSuccess(data: Boolean?) {
					zenIdentity = null
					// Branch order decides the credential: a non-blank password wins over a
					// Facebook token. Otherwise the Google code is used, sent as empty when it is
					// null.
					when {
						!password.isNullOrBlank() -> signIn(email, password, callback)
						!facebookToken.isNullOrBlank() -> signInFacebook(facebookToken, callback)
						else -> signInGoogle(googleAuthCode.orEmpty(), callback)
					}
				}

				override fun onError(err: RetrofitResult.Error) {
					token = ""
					userId = ""
					zenIdentity = null
					loadingSource.setValueUnlessEqual(false)
					setError(err)
				}
			}
		)
	}

	fun fetchHome(
		locale: Locale,
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getHome(locale, ResultHandler(callback) { homeSource.value = it })
	}

	fun fetchMarketplaceHome(
		setLoading: Boolean = true,
		callback: (() -> Unit)? = null
	) {
		loadingSource.setValueUnlessEqual(setLoading)
		ClientRetrofitService.getHomeMarketplace(ResultHandler(callback) { marketplaceHomeSource.value = it })
	}

	fun fetchFeaturedArticle(callback: (() -> Unit)? = null) {
		// Writes false, so this fetch never shows the loading indicator and can clear one raised
		// elsewhere. The featured article is the first item returned, or null when there is none.
		loadingSource.setValueUnlessEqual(false)
		ClientRetrofitService.getArticles(BaseApplication.locale, null, null, true, null, 1, ResultHandler(callback) {
			featuredArticleSource.value = it.data.firstOrNull()
		})
	}

	fun fetchFeaturedRequest(callback: (() -> Unit)? = null) {
		// Leaves loading untouched at the start, though its ResultHandler still sets it false when
		// the response arrives. The featured request is the first one still pending on the user or
		// the authenticator side, or null.
		ClientRetrofitService.getServiceRequests(
			search = null,
			offset = null,
			limit = 1,
			statuses = listOf(
				s(RequestStatus.USER_PENDING.value),
				s(RequestStatus.AUTHENTICATOR_PENDING.value)
			),
			onResult = ResultHandler(callback) { featuredRequestSource.value = it?.data?.firstOrNull() }
		)
	}

	/**
	 * Runs locally with no server call. Clearing token blanks every service's credential and sets
	 * authenticated false. Me, balance, home, cases and the other cached lists keep their values.
	 */
	fun signOut(callback: (() -> Unit)? = null) {
		loadingSource.setValueUnlessEqual(false)
		token = ""
		userId = ""
		zenIdentity = null
		referralDataSource.value = ReferralData()
		referralLogsSource.value = listOf()
		referralLogsPaginatedSource.value = PaginatedResponse()
		requestMyPreference.value = false
		requestReferralCode.value = false
		requestVerifiedReward.value = false
		requestVerifyEmail.value = false
		emptyChecks()
		callback?.invoke()
	}

	fun requestGooglePlayReview(callback: (Boolean) -> Unit) {
		// Reports false only when no activity is showing at the start.
		if ((BaseApplication.currentActivity.get() as BaseActivity?) == null) {
			callback(false)
			return
		}
		val manager = ReviewManagerFactory.create(app.applicationContext ?: app)
		manager.requestReviewFlow().addOnCompleteListener {
			// Read again here because the activity may have changed while the request was running.
			// The callback gets true whether or not the review flow was launched or succeeded.
			val activity = BaseApplication.currentActivity.get() as BaseActivity?
			if (it.isSuccessful && activity != null) manager.launchReviewFlow(activity, it.result).run {
				addOnCompleteListener {
					callback(true)
				}
			} else {
				callback(true)
			}
		}
	}

	fun createImage(
		file: File,
		source: AssetImage.Source?,
		drawable: Drawable? = null,
		normalize: Boolean = true,
		callback: (AssetImage) -> Unit
	): LiveData<Int> {
		// With normalize on, the normalized file is used when that step yields one; otherwise the
		// original file is uploaded.
		val normalizedFile = if (normalize.isTruthy()) tryOrNull {
			normalizeImageFile(file, app.contentResolver)
		} else file
		loadingSource.setValueUnlessEqual(true)
		// Returns the upload progress from postAssetImage. Loading is cleared when it ends.
		return ImageRetrofitService.postAssetImage(
			normalizedFile ?: file,
			source,
			object : Handler<AssetImage>() {
				override fun onSuccess(data: AssetImage?) {
					loadingSource.setValueUnlessEqual(false)
					data?.let(callback)
				}

				override fun onError(err: RetrofitResult.Error) {
					loadingSource.setValueUnlessEqual(false)
					setError(err)
				}
			}
		// The request body reports percentages as Float; the progress handed on counts whole ones
		).let { (it as LiveData<Float>).map(Float::toInt) }
	}

	fun createImage(
		file: File,
		source: AssetImage.Source,
		drawable: Drawable? = null,
		progress: MediatorLiveData<Int>,
		callback: (AssetImage) -> Unit
	) {
		// Normalizes here and passes normalize = false below, so the file is not normalized twice.
		// Progress jumps to 10 before the upload begins.
		val normalizedFile = tryOrNull { normalizeImageFile(file, app.contentResolver) } ?: file
		progress.value = 10
		val upload = createImage(normalizedFile, source, drawable, false, callback)
		// Maps the upload progress onto the part of the bar after the first 10%.
		progress.addSource(upload) {
			// For example, 50 gives 10 + 4500 / 100 = 55, and 100 gives 100. Integer division
			// turns 33 into 10 + 29 = 39.
			progress.value = 10 + it * 90 / 100
		}
	}

	fun createImages(
		files: List<File>,
		source: AssetImage.Source,
		progress: MediatorLiveData<Int>,
		onResult: (List<RetrofitResult.Error>, List<AssetImage>) -> Unit
	) {
		loadingSource.setValueUnlessEqual(true)
		val errors = ArrayList<RetrofitResult.Error>()
		val images = ArrayList<AssetImage>()
		// Adds 10 to whatever the bar already shows, treating null as 0.
		progress.value = (progress.value ?: 0) + 10
		// The remaining 90% of the progress is split evenly among the files.
		val step = 90 / files.size
		// Each finished upload adds its step (up to 100); the last one clears loading, shows the
		// first failure and hands both lists on.
		@Suppress("UNCHECKED_CAST")
		val onUploaded = ProgressCheckCallback(progress, step, images, errors, files, this, onResult as (ArrayList<*>, ArrayList<*>) -> Unit)
		// Every upload starts within this loop without waiting for the one before, so completions
		// can arrive in any order. Each file falls back to itself when normalizing yields nothing.
		for (file in files) {
			val normalizedFile = tryOrNull { normalizeImageFile(file, app.contentResolver) } ?: file
			ImageRetrofitService.postAssetImage(normalizedFile, source, CallbackLambda(images, errors, onUploaded, 4))
		}
	}

	fun deleteAccount(callback: () -> Unit) {
		loadingSource.setValueUnlessEqual(true)
		// Only calls the server. The local token and userId are not changed here, and callback
		// runs only on success.
		ClientRetrofitService.deleteMe(ResultHandler(callback))
	}
}
