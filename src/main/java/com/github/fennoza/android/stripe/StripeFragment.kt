/*
 * Sets up Stripe payments inside a fragment. When the activity is created, it builds a Stripe
 * client, initialises the payment configuration and customer session, and fetches the current
 * customer, with loading set until the result arrives. Stripe SDK listener callbacks write into
 * private LiveData that is exposed read-only, except the payment session. A chain of
 * MediatorLiveData turns session data into the selected card, a display string and a brand icon.
 * Every error raised here is posted to errorSource, which forwards it to stripeFragmentError and
 * then clears itself. Subclasses must supply ephemeral keys, and the host context must implement
 * OnFragmentInteractionListener.
 */
package com.github.fennoza.android.stripe

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.R
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.stripe.enums.StripeCardBrand
import com.github.fennoza.android.stripe.model.StripeCard
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.stripe.android.ApiResultCallback
import com.stripe.android.CustomerSession
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionData
import com.stripe.android.Stripe
import com.stripe.android.StripeError
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.Customer
import com.stripe.android.model.StripeIntent
import java.lang.ref.WeakReference

abstract class StripeFragment : BaseFragment() {
	private val fragmentError = MediatorLiveData<StripeFragmentError?>()
	val stripeFragmentError: LiveData<StripeFragmentError?>
		get() = fragmentError
	
	// Errors posted here are passed on to stripeFragmentError once and then cleared
	val errorSource = MutableLiveData<StripeFragmentError?>()
	
	private val loading = MutableLiveData(false)
	val stripeLoading: LiveData<Boolean>
		get() = loading
	
	private val paymentCard = MediatorLiveData<StripeCard?>()
	val stripePaymentCard: LiveData<StripeCard?>
		get() = paymentCard
	
	private val paymentMethod = MediatorLiveData<String?>()
	val stripePaymentMethod: LiveData<String?>
		get() = paymentMethod
	
	private val paymentMethodDrawable = MediatorLiveData<Drawable?>()
	val stripePaymentMethodDrawable: LiveData<Drawable?>
		get() = paymentMethodDrawable
	
	/**
	 * Nothing in this class assigns this value. changeStripePaymentMethod reads it with !!, so it
	 * must be set through stripePaymentSession before that call.
	 */
	private val paymentSession = MutableLiveData<PaymentSession?>()
	val stripePaymentSession: MutableLiveData<PaymentSession?>
		get() = paymentSession
	
	private val paymentSessionData = MutableLiveData<PaymentSessionData?>()
	val stripePaymentSessionData: LiveData<PaymentSessionData?>
		get() = paymentSessionData
	
	private val readyToPay = MutableLiveData(false)
	val stripeReadyToPay: LiveData<Boolean>
		get() = readyToPay
	
	/**
	 * The init block fills a missing errorMessage, trying stripeError first and then exception.
	 * For example, StripeFragmentError(exception = e) gets e.message, while an explicit message is
	 * kept as given.
	 */
	data class StripeFragmentError(
		var errorCode: Int? = null,
		var errorMessage: String? = null,
		var stripeError: StripeError? = null,
		var exception: Exception? = null
	) {
		init {
			if (errorMessage == null) {
				errorMessage = stripeError?.message ?: exception?.message
			}
		}
	}
	
	lateinit var stripe: Stripe
	
	/**
	 * Attaching to any context that does not implement the listener throws, so the class fails at
	 * attach time rather than at a later listener!! use.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context !is BaseFragment.OnFragmentInteractionListener) {
			throw RuntimeException("$context must implement OnFragmentInteractionListener")
		}
	}
	
	@Deprecated("Deprecated in Java")
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		
		Log.v("STRIPE", "Stripe")
		// The !! throws if takeIfTruthy returns null for the key string, so a missing key stops
		// setup here.
		stripe = Stripe(
			requireContext(),
			s(R.string.stripe_publishable_key).takeIfTruthy()!!
		)
		
		Log.v("STRIPE", "PaymentConfiguration.init")
		PaymentConfiguration.init(
			requireContext(),
			s(R.string.stripe_publishable_key).takeIfTruthy()!!
		)
		
		Log.v("STRIPE", "CustomerSession.initCustomerSession")
		// CustomerSession must be initialised before getInstance is called below. Key requests go
		// through stripeEphemeralKeyProvider.
		CustomerSession.initCustomerSession(
			requireContext(),
			stripeEphemeralKeyProvider
		)
		
		// Both branches of stripeCustomerRetrievalListener reset this flag, so loading is cleared
		// on success and on error.
		loading.setValueUnlessEqual(true)
		
		Log.v("STRIPE", "CustomerSession.retrieveCurrentCustomer")
		CustomerSession.getInstance().retrieveCurrentCustomer(
			stripeCustomerRetrievalListener
		)
	}
	
	@Suppress("unused")
	fun changeStripePaymentMethod(callback: (() -> Unit)? = null) {
		// The result callback is registered before the selection screen opens. Results without
		// data are ignored, and callback runs only when handlePaymentData reports that it handled
		// the result.
		listener!!.registerOnActivityResultCallback { requestCode: Int, resultCode: Int, data: Intent? ->
			if (data == null) return@registerOnActivityResultCallback
			if (paymentSession.value!!.handlePaymentData(requestCode, resultCode, data)) {
				callback?.invoke()
			}
		}
		
		paymentSession.value!!.presentPaymentMethodSelection()
	}
	
	@Suppress("unused")
	fun confirmStripePayment(clientSecret: String, callback: () -> Unit) {
		// Requires a selected payment method with an id; any of the three !! throws when none is
		// selected, for example after onCommunicatingStateChanged(true) has cleared the session
		// data.
		val confirmParams = ConfirmPaymentIntentParams
			.createWithPaymentMethodId(
				paymentSessionData.value!!.paymentMethod!!.id!!,
				clientSecret
			)
		// Only a Succeeded status reaches callback; any other status, or null, is dropped without
		// an error.
		confirmStripePayment(confirmParams) { status: StripeIntent.Status? ->
			if (status == StripeIntent.Status.Succeeded) {
				callback()
			}
		}
	}
	
	fun confirmStripePayment(params: ConfirmPaymentIntentParams, callback: (StripeIntent.Status?) -> Unit) {
		Log.v("STRIPE", "confirmStripePayment")
		val apiResultCallback = object : ApiResultCallback<PaymentIntentResult> {
			override fun onSuccess(result: PaymentIntentResult) {
				Log.v("STRIPE", "ApiResultCallback.onSuccess")
				loading.setValueUnlessEqual(false)
				callback(result.intent.status)
			}
			
			override fun onError(e: Exception) {
				Log.v("STRIPE", "ApiResultCallback.onError")
				loading.setValueUnlessEqual(false)
				errorSource.value = StripeFragmentError(exception = e)
			}
		}
		
		// Registered before confirmPayment so that the payment result is routed to
		// apiResultCallback. resultCode is ignored, and a null data intent leaves loading set to
		// true.
		listener!!.registerOnActivityResultCallback { requestCode: Int, _: Int, data: Intent? ->
			if (data == null) return@registerOnActivityResultCallback
			stripe.onPaymentResult(requestCode, data, apiResultCallback)
		}
		
		loading.setValueUnlessEqual(true)
		stripe.confirmPayment(requireActivity(), params)
	}
	
	private val handler by lazy { Handler(Looper.getMainLooper()) }
	
	/**
	 * Implementations must pass the key to callback; otherwise keyUpdateListener is never told
	 * about it.
	 */
	abstract fun requestEphemeralKey(apiVersion: String, callback: (String) -> Unit)
	
	/**
	 * The provider holds the fragment only weakly. If the fragment has been collected, no key is
	 * requested and keyUpdateListener gets no answer.
	 */
	private val stripeEphemeralKeyProvider by lazy {
		val reference = WeakReference(this)
		object : EphemeralKeyProvider {
			override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
				Log.v("STRIPE", "EphemeralKeyProvider.createEphemeralKey")
				reference.get()?.requestEphemeralKey(apiVersion) { key: String ->
					keyUpdateListener.onKeyUpdate(key)
				}
			}
		}
	}
	
	private val stripeCustomerRetrievalListener by lazy {
		object : CustomerSession.CustomerRetrievalListener {
			override fun onCustomerRetrieved(customer: Customer) {
				Log.v("STRIPE", "CustomerRetrievalListener.onCustomerRetrieved")
				loading.setValueUnlessEqual(false)
			}
			
			override fun onError(errorCode: Int, errorMessage: String, stripeError: StripeError?) {
				Log.v("STRIPE", "CustomerRetrievalListener.onError")
				loading.setValueUnlessEqual(false)
				errorSource.value = StripeFragmentError(
					errorCode = errorCode,
					errorMessage = errorMessage,
					stripeError = stripeError
				)
			}
		}
	}
	
	/**
	 * Keeps readyToPay false and paymentSessionData null whenever there is no usable payment
	 * method, so confirmStripePayment should only be called while stripeReadyToPay is true.
	 */
	val stripePaymentSessionListener = object : PaymentSession.PaymentSessionListener {
		override fun onCommunicatingStateChanged(isCommunicating: Boolean) {
			Log.v("STRIPE", "PaymentSessionListener.onCommunicatingStateChanged")
			// While communicating, earlier session data is discarded. When communication ends,
			// only loading is reset; the data comes back through onPaymentSessionDataChanged.
			if (isCommunicating) {
				paymentSessionData.value = null
				readyToPay.setValueUnlessEqual(false)
			}
			loading.setValueUnlessEqual(isCommunicating)
		}
		
		override fun onError(errorCode: Int, errorMessage: String) {
			Log.v("STRIPE", "PaymentSessionListener.onError")
			paymentSessionData.value = null
			readyToPay.setValueUnlessEqual(false)
			loading.setValueUnlessEqual(false)
			errorSource.value = StripeFragmentError(errorCode = errorCode, errorMessage = errorMessage)
		}
		
		override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
			Log.v("STRIPE", "PaymentSessionListener.onPaymentSessionDataChanged")
			loading.setValueUnlessEqual(false)
			if (data.paymentMethod == null) {
				paymentSessionData.value = null
				readyToPay.setValueUnlessEqual(false)
				return
			}
			paymentSessionData.value = data
			// This line runs only when a payment method exists, so readyToPay follows
			// isPaymentReadyToCharge.
			readyToPay.setValueUnlessEqual(data.paymentMethod != null && data.isPaymentReadyToCharge)
		}
	}
	
	init {
		// The error is forwarded, and errorSource is then set to null. While the mediator is
		// active, that null write runs this block again, so observers of stripeFragmentError
		// receive the error and then null.
		fragmentError.addSource(errorSource) { errorSource: StripeFragmentError? ->
			fragmentError.setValueUnlessEqual(errorSource)
			if (this@StripeFragment.errorSource.value != null) {
				this@StripeFragment.errorSource.value = null
			}
		}
		
		// Yields null when there is no session data, no payment method, or a method without a
		// card.
		paymentCard.addSource(paymentSessionData) { paymentSession: PaymentSessionData? ->
			val card = paymentSession
				?.paymentMethod
				?.card
				?.let(::StripeCard)
			paymentCard.setValueUnlessEqual(card)
		}
		
		paymentMethod.addSource(paymentCard) { card: StripeCard? ->
			paymentMethod.setValueUnlessEqual(card?.let {
				// Supported brands become the brand title plus the last four digits; for example,
				// title "Visa" with last4 "4242" gives "Visa 4242". Other brands post an error and
				// set the method string to null.
				when (it.brand) {
					StripeCardBrand.AMERICAN_EXPRESS,
					StripeCardBrand.MASTERCARD,
					StripeCardBrand.UNIONPAY,
					StripeCardBrand.VISA -> "${it.brand.title} ${it.card.last4}".exhaustive
					StripeCardBrand.DINERS_CLUB,
					StripeCardBrand.DISCOVER,
					StripeCardBrand.JCB,
					StripeCardBrand.UNKNOWN -> {
						errorSource.value = StripeFragmentError(
							exception = Exception("Unsupported card type $card.")
						)
						null
					}
				}
			})
		}
		
		// This mediator observes paymentCard on its own, so an icon is still set for brands that
		// paymentMethod rejects.
		paymentMethodDrawable.addSource(paymentCard) { card: StripeCard? ->
			paymentMethodDrawable.setValueUnlessEqual(card?.let { getDrawable(it.brand.icon) })
		}
	}
}
