/*
 * Bundles many unrelated callbacks into one function object. The constructor's branch number picks
 * the block that invoke runs, and target and secondary hold the values that block captured, cast
 * to the types it expects. The argument to invoke is the value the caller delivers, such as a
 * payment status, a network result, a data binding, a scanned NFC tag or a dialog wrapper to fill
 * in. Most blocks act on the fragment or activity in target, branch 28 hands off to
 * applyServiceSet, and invoke returns Unit on every path. A branch paired with values of the wrong
 * types throws at its first cast that does not match.
 */
package app.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.location.Location
import android.net.Uri
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV
import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import carbon.widget.MultiActionClickListener
import com.afollestad.materialdialogs.MaterialDialog
import com.github.fennoza.android.R
import com.github.fennoza.android.activity.BaseActivity
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.stripe.StripeFragment
import com.github.fennoza.android.util.compress
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getDrawableCompat
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.toBitmap
import com.github.fennoza.android.util.trim
import com.github.fennoza.android.util.tryOrNull
import com.github.fennoza.android.view.DispatchingObserver
import com.github.fennoza.android.view.ResettableLiveData
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientStripeFragment
import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragment
import com.jaldedex.client.fragment.chat.RequestMessagesFragment
import com.jaldedex.client.fragment.home.CaseFragment
import com.jaldedex.client.fragment.home.CaseFragmentPageListener
import com.jaldedex.client.fragment.home.HomeFragment
import com.jaldedex.client.fragment.home.NfcScannerFragment
import com.jaldedex.client.fragment.landing.FacebookSignUpHandler
import com.jaldedex.client.fragment.landing.ForgotPasswordClickListener
import com.jaldedex.client.fragment.landing.ForgotPasswordFragment
import com.jaldedex.client.fragment.landing.JoinFragment
import com.jaldedex.client.fragment.legittag.CheckoutClickListener
import com.jaldedex.client.fragment.legittag.CheckoutFragment
import com.jaldedex.client.fragment.marketplace.EditLocationFragment
import com.jaldedex.client.fragment.marketplace.ListingDetailsFragment
import com.jaldedex.client.fragment.marketplace.ListingEditFragment
import com.jaldedex.client.fragment.marketplace.MarketplaceFragment
import com.jaldedex.client.fragment.marketplace.ViewPagerCallbacks
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment
import com.jaldedex.client.fragment.profile.LanguageFragment
import com.jaldedex.client.fragment.profile.SettingsFragment
import com.jaldedex.client.fragment.request.CameraFragment
import com.jaldedex.client.fragment.request.RequestCreateClickListener
import com.jaldedex.client.fragment.request.RequestCreateFragment
import com.jaldedex.client.fragment.request.RequestEditFragmentArgs
import com.jaldedex.client.viewmodel.ReviewResultCallback
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.MarketplaceMessageType
import com.jaldedex.common.retrofit.enums.RequestAdditionalStatus
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.jaldedex.common.retrofit.enums.Role
import com.jaldedex.common.retrofit.model.AppVersion
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.model.Me
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestImage
import com.jaldedex.common.retrofit.model.RequestMessage
import com.jaldedex.common.retrofit.model.ServiceSet
import com.jaldedex.common.retrofit.model.TagPlanOrder
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.model.StripeIntent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.jaldedex.common.retrofit.model.Error as ErrorInfo
import java.net.UnknownHostException
import java.util.Locale
import app.client.click.DestinationChangeListener
import app.client.click.DialogDismissListener
import pl.aprilapps.easyphotopicker.MediaFile
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter

/**
 * branch picks the block in invoke. Values 0 to 28 have their own blocks. Every other value,
 * negative ones included, falls to the last block, which opens the origin-image viewer of a
 * RequestCreateFragment.
 */
class ActionCallback(val branch: Int, val target: Any?, val secondary: Any?) :
        (Any?) -> Any? {

    /**
     * Copies a chosen service set into the Request passed as extra. target is the ServiceSet and
     * secondary is the RequestCreateFragment. Fields the request already has are kept, except two:
     * serviceSetId is always replaced, and extraServices is replaced whenever the set has a list.
     */
    private fun applyServiceSet(extra: Any?): Any? {
        val request = extra as Request
        val serviceSet = target as ServiceSet

        request.serviceSetId = serviceSet.id
        // Only an unset service level is filled, from the first of the view model's loaded levels.
        // If the levels are not loaded or the list is empty, the level, token and minute stay as
        // they were.
        if (request.serviceLevel == null) {
            (secondary as RequestCreateFragment).requestViewModel.levels.value?.firstOrNull()?.let { level ->
                request.serviceLevel = level
                request.serviceLevelToken = level.token
                request.serviceLevelMinute = level.minute
            }
        }
        // Category, brand and model come from the set's origin snippet only when the request lacks
        // them. A missing snippet gives null, so those fields stay null.
        if (request.category == null) request.category = serviceSet.originRequestSnippet?.category
        if (request.brand == null) request.brand = serviceSet.originRequestSnippet?.brand
        if (request.model == null) request.model = serviceSet.originRequestSnippet?.model

        // Keeps default or insurance extras. isInsurance is compared with true, so null counts as
        // false. For example, extras A (default), B (insurance) and C (neither) give [A, B]. A
        // null list on the set keeps the request's current list, while an empty list replaces it
        // with an empty one.
        request.extraServices = serviceSet.extraServices?.filter { it.default || it.isInsurance == true }
                ?: request.extraServices
        return Unit
    }

    /**
     * Casts happen inside each block, so only the types of the selected branch are checked. A
     * block that returns early still returns Unit.
     */
    override fun invoke(extra: Any?): Any? {
        when (branch) {
            0 -> {
                // A null status is reported as unknown. Succeeded is the only status that maps to
                // null here, so it is the only one that runs the success callback in secondary.
                val status = extra as StripeIntent.Status?
                val fragment: StripeFragment = target as ClientStripeFragment
                val failed = when (status) {
                    null -> fragment.s(R.string.err_stripe_intent_status_key_unknown)
                    StripeIntent.Status.Canceled -> fragment.s(R.string.err_stripe_intent_status_key_canceled)
                    StripeIntent.Status.Processing -> fragment.s(R.string.err_stripe_intent_status_key_processing)
                    StripeIntent.Status.RequiresAction -> fragment.s(R.string.err_stripe_intent_status_key_requires_action)
                    StripeIntent.Status.RequiresConfirmation -> fragment.s(R.string.err_stripe_intent_status_key_requires_confirmation)
                    StripeIntent.Status.RequiresPaymentMethod -> fragment.s(R.string.err_stripe_intent_status_key_requires_payment_method)
                    StripeIntent.Status.RequiresCapture -> fragment.s(R.string.err_stripe_intent_status_key_requires_capture)
                    StripeIntent.Status.Succeeded -> null
                    else -> fragment.f(R.string.err_stripe_intent_status_key_unhandled, status.code)
                }.exhaustive
                // On failure the text is wrapped in an Exception and posted to errorSource, and
                // the success callback is not run.
                if (failed != null) {
                    fragment.errorSource.value = StripeFragment.StripeFragmentError(exception = Exception(failed))
                } else {
                    (secondary as () -> Unit).invoke()
                }
            }
            // Fills the dialog wrapper in extra for a failed request. target is the MainActivity
            // and secondary is the RetrofitResult.Error.
            1 -> (extra as SimpleDialogFragment.Wrapper).apply {
                val activity = target as MainActivity
                imageDrawable = activity.getDrawableCompat(2131231476)
                val error = secondary as RetrofitResult.Error
                // A host lookup failure always shows the same fallback text. Otherwise the error
                // message has its first letter titlecased in the resources' locale, so "timeout"
                // becomes "Timeout", and is then passed through s with the base context. A null at
                // either step falls back to the same text as the host-lookup case.
                text1 = if (error.exception is UnknownHostException)
                    activity.s(2132083247)
                else
                    (error.message
                            ?.replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(activity.resources.localeCompat) else it.toString()
                            }
                            ?.s(activity.baseContext)
                            ?: activity.s(2132083247))
                button1Text = activity.s(2132083831)
                onDismissListener = DialogDismissListener(activity, 1)
            }
            // Checks an app-version result. target is the running version string and secondary is
            // the MainActivity. An error result is ignored.
            2 -> {
                val result = extra as RetrofitResult<*>
                when (result) {
                    is RetrofitResult.Success -> {
                        val currentVersion = target as String?
                        val latestVersion = (result.data as AppVersion).latestVersion
                        // Equal versions end here, and this includes both being null.
                        if (currentVersion == latestVersion) return Unit
                        val force = (result.data as AppVersion).forceUpdate
                        val activity = secondary as MainActivity
                        // The preferences file is named after the package. A stored skippedVersion
                        // equal to the latest version suppresses the prompt unless forceUpdate is
                        // set. For example, running 1.0 with latest 1.2 and skipped 1.2 prompts
                        // only when the update is forced.
                        val skippedVersion = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
                                .getString("skippedVersion", null)
                        if (!force && skippedVersion == latestVersion) return Unit
                        // The dialog is set up by ReviewResultCallback case 3, which receives the
                        // latest version and the force flag.
                        activity.simpleDialogFragment(ReviewResultCallback(3, activity, latestVersion, force)).show()
                    }
                    is RetrofitResult.Error -> Unit
                }
            }
            // Runs after an activity's binding is created. The binding is stored before the
            // optional lambda in secondary runs, so code in the lambda that reads viewDataBinding
            // sees the new binding. If there is no nav host view and no fragment at all, last()
            // throws.
            3 -> {
                val dataBinding = extra as ViewDataBinding
                (target as BaseActivity).apply {
                    viewDataBinding = dataBinding
                    @Suppress("UNCHECKED_CAST")
                    (secondary as ((ViewDataBinding) -> Unit)?)?.invoke(dataBinding)
                    // Falls back to the last fragment when no NavHostFragment view is available
                    val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                            ?.view
                            ?.let { Navigation.findNavController(it) }
                            ?: supportFragmentManager.fragments.last().findNavController()
                    // A new listener is added each time this block runs, so running it twice for
                    // one activity registers two listeners.
                    navController.addOnDestinationChangedListener(DestinationChangeListener(this, 1))
                }
            }
            // Fragment version of branch 3. Only the first binding is stored on the fragment. Any
            // later binding is just logged at debug level, but it is still passed to the optional
            // lambda in secondary.
            4 -> {
                val dataBinding = extra as ViewDataBinding
                val fragment = target as BaseFragment

                if (fragment.viewDataBinding == null) fragment.viewDataBinding = dataBinding
                else Log.d(fragment.tag, "inflate extra layout", Throwable("inflate extra layout").trim(7))

                @Suppress("UNCHECKED_CAST")
                (secondary as ((ViewDataBinding) -> Unit)?)?.invoke(dataBinding)
            }
            // Only an explicit false uses INVISIBLE, which keeps the view's space. True or null
            // uses GONE, which removes the view from layout.
            5 -> (target as View).apply {
                visibility = if ((secondary as Boolean?) == false) View.INVISIBLE else View.GONE
                requestLayout()
            }
            // The observer in target gets extra first. The ResettableLiveData in secondary is
            // reset only after onChanged returns, so the observer still sees the value.
            6 -> {
                @Suppress("UNCHECKED_CAST") val observer = target as (Observer<Any?>)
                observer.onChanged(extra)
                (secondary as ResettableLiveData<*>).resetValue()
            }
            7 -> {
                val message = extra as MarketplaceMessage
                // Only image messages react. Every other listed type does nothing.
                when (message.type) {
                    MarketplaceMessageType.TEXT,
                    MarketplaceMessageType.OFFER_MAKE,
                    MarketplaceMessageType.OFFER_CANCEL,
                    MarketplaceMessageType.OFFER_ACCEPT,
                    MarketplaceMessageType.OFFER_DECLINE,
                    MarketplaceMessageType.UNRESERVED -> Unit
                    MarketplaceMessageType.IMAGE -> {
                        val fragment = target as MarketplaceMessagesFragment
                        // The viewer is skipped when getTestLabSetting returns true for this
                        // content resolver. The same guard wraps every image viewer in this class.
                        if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                            StfalconImageViewer.Builder(fragment.requireContext(), listOf(message),
                                    ViewerImageLoader(12, secondary as Drawable?, fragment))
                                    .withHiddenStatusBar(false)
                                    .show(true)
                        }
                    }
                }
            }
            8 -> {
                val message = extra as RequestMessage
                val fragment = target as RequestMessagesFragment
                // Dispatches on the enum's ordinal rather than its constants. The meaning of 0, 1
                // and 2 therefore follows the declaration order of the type enum, so reordering
                // that enum changes which case runs. Ordinals above 2 do nothing.
                when (message.type.ordinal) {
                    // Opens the viewer only when imageUrl gives a value that takeIfTruthy keeps.
                    0 -> message.imageUrl(fragment.r)
                            ?.takeIfTruthy()
                            ?.let { url ->
                                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                                    StfalconImageViewer.Builder(fragment.requireContext(), arrayListOf(url),
                                            UrlImageLoader(url, secondary as Drawable?, fragment, 9))
                                            .withHiddenStatusBar(false)
                                            .show(true)
                                }
                            }
                    1 -> Unit
                    // Opens the editor for an additional item only while it is PENDING and the
                    // request is not CANCELLED. A request that is not loaded yet does not block
                    // this. A missing additional does nothing. The returns exit invoke itself, and
                    // navigateUp runs before n with the edit arguments bundle.
                    2 -> message.additional?.let { additional ->
                        val request = fragment.requestViewModel.request.value as Request?
                        if (request?.status == RequestStatus.CANCELLED) return Unit
                        if (additional.status != RequestAdditionalStatus.PENDING) return Unit
                        val bundle = RequestEditFragmentArgs(additional.id, message.additional).toBundle()
                        fragment.navigateUp()
                        fragment.n(2131427591, bundle)
                    }
                }
            }
            // Only a CHECKER role can open the case image viewer. A user that is not loaded also
            // returns here.
            9 -> {
                val image = extra as RequestImage
                val fragment = target as CaseFragment
                if (fragment.mainViewModel.me.value?.role != Role.CHECKER)
                    return Unit

                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                    // Starts at the tapped image's index in the images list, where indexOf gives
                    // -1 for an image not in the list. Page changes go to
                    // CaseFragmentPageListener.
                    StfalconImageViewer.Builder(fragment.requireContext(), fragment.images.value!!,
                            ViewerImageLoader(13, fragment, secondary as Drawable?))
                            .withStartPosition(fragment.images.value!!.indexOf(image))
                            .withHiddenStatusBar(false)
                            .withImageChangeListener(CaseFragmentPageListener(fragment))
                            .show(true)
                }
            }
            // requireView throws if the fragment has no view at this point.
            10 -> (target as HomeFragment)
                    .requireView()
                    .findViewById<CoordinatorLayout>(com.jaldedex.client.R.id.ll_claim_theft)
                    .startAnimation(secondary as Animation)
            // Handles a discovered tag. It dismisses the pending dialog, fills the UID, technology
            // and chip fields, then hands the tag to the callback in secondary. The callback runs
            // even when reading the details fails, because those errors are caught before it.
            11 -> {
                val tag = extra as Tag
                val fragment = target as NfcScannerFragment
                (fragment.deferredDialog.value as MaterialDialog).dismiss()

                // Produces uppercase hex with two digits per byte and no separator. A negative
                // Byte prints its low 8 bits, so bytes 4, -94, 31 give "04A21F".
                fragment.uid.value = tag.id.joinToString(separator = "") { byte ->
                    String.format(Locale.ROOT, "%02X", byte)
                }

                // Maps Android tech class names to display names. A class name not in this map is
                // shown unchanged.
                val technologyNames = mapOf(
                        NfcA::class.java.name to "ISO/IEC 14443 Type A",
                        NfcB::class.java.name to "ISO/IEC 14443 Type B",
                        NfcF::class.java.name to "JIS X 6319-4 (FeliCa)",
                        NfcV::class.java.name to "ISO/IEC 15693",
                        IsoDep::class.java.name to "ISO/IEC 14443-4 (ISO-DEP)",
                        MifareClassic::class.java.name to "MIFARE Classic",
                        MifareUltralight::class.java.name to "MIFARE Ultralight",
                        Ndef::class.java.name to "NDEF",
                        NdefFormatable::class.java.name to "NDEF Formatable"
                )
                // Duplicates are dropped in first-seen order and the rest are joined with ", ".
                // For example, NfcA and Ndef give "ISO/IEC 14443 Type A, NDEF".
                fragment.technologiesSupported.value = tag.techList.map { technology ->
                    technologyNames[technology] ?: technology
                }.distinct()
                        .joinToString(", ")

                // Techs are read in list order, so a later tech can overwrite a field set by an
                // earlier one. Any exception ends the loop and is recorded, when the reporter
                // instance can be obtained.
                try {
                    for (technology in tag.techList) {
                        when (technology) {
                            // sak and atqa are read without connect, from values cached on the
                            // tag. ATQA bytes use the default ", " separator, so SAK 0 with ATQA
                            // 68, 0 gives "SAK: 0, ATQA: 68, 0".
                            NfcA::class.java.name -> NfcA.get(tag).run {
                                fragment.memoryInformation.value = "SAK: ${sak.toInt()}, ATQA: ${atqa.joinToString()}"
                                close()
                            }
                            // Any Ultralight tag gets manufacturer "NXP". The type picks the IC
                            // name, and any other type gives "Unknown".
                            MifareUltralight::class.java.name -> MifareUltralight.get(tag).run {
                                fragment.icManufacturer.value = "NXP"
                                fragment.icName.value = when (type) {
                                    MifareUltralight.TYPE_ULTRALIGHT -> "Ultralight"
                                    MifareUltralight.TYPE_ULTRALIGHT_C -> "Ultralight C"
                                    else -> "Unknown"
                                }
                                close()
                            }
                            NfcV::class.java.name -> NfcV.get(tag)!!.run {
                                // ISO 15693 addressed request: flags 0x20, command 0x2B, then the 8-byte UID
                                val cmd = byteArrayOf(
                                        0x20, 0x2B,
                                        0, 0, 0, 0, 0, 0, 0, 0
                                )
                                // Copies the tag id into bytes 2 to 9. An id shorter than 8 bytes
                                // makes arraycopy throw, and the outer catch records that
                                // exception.
                                System.arraycopy(tag.id, 0, cmd, 2, 8)
                                // Only the IC manufacturer code is used: answer byte 8 (response
                                // flags, information flags, then the UID least significant byte
                                // first), read as unsigned 0–255. A failed or short transceive
                                // gives null and leaves the manufacturer unchanged.
                                val code = try {
                                    connect()
                                    transceive(cmd)
                                            ?.getOrNull(8)
                                            ?.let { it.toInt() and 0xFF }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                                if (code != null) fragment.icManufacturer.value =
                                        NfcScannerFragment.ManufacturerNames.names[code]
                                // close is still reached after a failed transceive, because that
                                // failure is caught inline.
                                close()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Recording is skipped when tryOrNull gives null for the reporter instance.
                    tryOrNull { ErrorReporter.getInstance() }?.recordException(e)
                }
                @Suppress("UNCHECKED_CAST")
                (secondary as ((Tag) -> Unit)).invoke(tag)
            }
            // secondary picks the second text: "phone" selects one string and any other value
            // selects the other. cancellable is false, and button 1 uses
            // ForgotPasswordClickListener case 2.
            12 -> (extra as SimpleDialogFragment.Wrapper).apply {
                val fragment = target as ForgotPasswordFragment
                imageDrawable = fragment.getDrawable(2131231479)
                text1 = fragment.s(2132084083)
                text2 = if ((secondary as String) == "phone")
                    fragment.s(2132084085)
                else fragment.s(2132084084)
                button1Text = fragment.s(2132083831)
                button1OnClickListener = ForgotPasswordClickListener(fragment, 2)
                cancellable = false
            }
            // Handles an image upload result during sign-up. The listener's loading flag is
            // cleared first. Then the callback in secondary gets the uploaded URL on success, or
            // null on error. A missing listener skips the flag, but the callback still runs.
            13 -> {
                val result = extra as RetrofitResult<*>
                (target as JoinFragment)
                        .listener
                        ?.loading
                        ?.setValueUnlessEqual(false)
                @Suppress("UNCHECKED_CAST")
                val callback = secondary as ((String?) -> Unit)
                when (result) {
                    is RetrofitResult.Success -> callback.invoke((result.data as AssetImage).url)
                    is RetrofitResult.Error -> callback.invoke(null)
                }
            }
            // Same flow as branch 13, with a FacebookSignUpHandler as the callback.
            14 -> {
                val result = extra as RetrofitResult<*>
                (target as JoinFragment)
                        .listener
                        ?.loading
                        ?.setValueUnlessEqual(false)
                val handler = secondary as FacebookSignUpHandler
                when (result) {
                    is RetrofitResult.Success -> handler.invoke((result.data as AssetImage).url)
                    is RetrofitResult.Error -> handler.invoke(null)
                }
            }
            // Starts the payment with the API object in secondary, then observes paySuccess
            // through DispatchingObserver case 6, which holds the order. A null weChatPayload
            // throws before anything starts.
            15 -> {
                val order = extra as TagPlanOrder
                val fragment: ClientStripeFragment = target as CheckoutFragment
                fragment.weChatViewModel.pay(secondary as IWXAPI, order.weChatPayload!!)
                fragment.observe(fragment.weChatViewModel.paySuccess, DispatchingObserver(6, fragment, order))
            }
            // target is the CheckoutFragment and secondary is the error shown in text2. Button 1
            // uses CheckoutClickListener case 6.
            16 -> (extra as SimpleDialogFragment.Wrapper).apply {
                val fragment = target as CheckoutFragment
                imageDrawable = fragment.getDrawable(2131231477)
                text1 = fragment.s(2132083247)
                val error = secondary as ErrorInfo
                // Joins code and message with a colon, e.g. code 402 and message "declined" give
                // "402:declined".
                text2 = "${error.code}:${error.message}"
                button1Text = fragment.s(2132083831)
                button1OnClickListener = CheckoutClickListener(fragment, 6)
            }
            // Copies the coordinates in target into the Me object in extra and sets its location
            // text from secondary, which may be null. this@run is needed because inside apply,
            // latitude and longitude would resolve to Me's own properties.
            17 -> (target as LatLng).run {
                (extra as Me).apply {
                    latitude = this@run.latitude
                    longitude = this@run.longitude
                    location = secondary as String?
                }
            }
            // Uses the location in extra, or the fallback in secondary when extra is null. If both
            // are null, the cast of secondary throws.
            18 -> (target as EditLocationFragment)
                    .locationListener
                    .onLocationChanged(extra as Location? ?: secondary as Location)
            // Opens the listing's images at the tapped one, with page changes going to
            // ViewPagerCallbacks case 1.
            19 -> {
                val image = extra as MarketplaceListingImage
                val fragment = target as ListingDetailsFragment
                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                    StfalconImageViewer.Builder(fragment.requireContext(), fragment.images.value!!,
                            ViewerImageLoader(14, fragment, secondary as Drawable?))
                            .withStartPosition(fragment.images.value!!.indexOf(image))
                            .withHiddenStatusBar(false)
                            .withImageChangeListener(ViewPagerCallbacks(fragment, 1))
                            .show(true)
                }
            }
            // Same as branch 19, but the images come from the marketplace view model and page
            // changes go to ViewPagerCallbacks case 2.
            20 -> {
                val image = extra as MarketplaceListingImage
                val fragment = target as ListingEditFragment
                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                    StfalconImageViewer.Builder(fragment.requireContext(), fragment.marketplaceViewModel.images.value!!,
                            ViewerImageLoader(15, fragment, secondary as Drawable?))
                            .withStartPosition(fragment.marketplaceViewModel.images.value!!.indexOf(image))
                            .withHiddenStatusBar(false)
                            .withImageChangeListener(ViewPagerCallbacks(fragment, 2))
                            .show(true)
                }
            }
            // Same fallback rule as branch 18: extra is used unless it is null, and then secondary
            // must be a Location.
            21 -> (target as MarketplaceFragment).run {
                locationListener.onLocationChanged(extra as Location? ?: secondary as Location)
            }
            // Like branch 17, but the location text is the fragment's current
            // listingsLatLngLocation value, which may be null.
            22 -> (target as LatLng).run {
                (extra as Me).apply {
                    latitude = this@run.latitude
                    longitude = this@run.longitude
                    location = (secondary as MarketplaceFragment).listingsLatLngLocation.value
                }
            }
            // Button 1 passes the string in secondary to MultiActionClickListener case 10. Button
            // 2 gets no listener here.
            23 -> (extra as SimpleDialogFragment.Wrapper).apply {
                val fragment = target as WithOfferBottomSheetFragment
                imageDrawable = fragment.getDrawable(2131231479)
                text1 = fragment.s(2132083125)
                text2 = fragment.s(2132083126)
                button1Text = fragment.s(2132084265)
                button2Text = fragment.s(2132083013)
                button1OnClickListener = MultiActionClickListener(10, fragment, secondary as String?)
            }
            // The first text is formatted with the chosen language's title. Button 1 passes that
            // language to MultiActionClickListener case 11, and button 2 gets no listener here.
            24 -> (extra as SimpleDialogFragment.Wrapper).apply {
                val fragment = target as LanguageFragment
                imageDrawable = fragment.getDrawable(2131231477)
                val language = secondary as Language
                text1 = fragment.f(2132083507, language.title(fragment.r))
                button1Text = fragment.s(2132083037)
                button2Text = fragment.s(2132083013)
                button1OnClickListener = MultiActionClickListener(11, fragment, language)
            }
            // The callback in target gets the request id first. A new payment session is then
            // built only while the settings fragment has an activity; a detached fragment skips
            // it. init runs before the cart total is set to zero.
            25 -> {
                val requestId = extra as String
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Unit).invoke(requestId)

                with(secondary as SettingsFragment) {
                    if (activity != null) {
                        stripePaymentSession.value = PaymentSession(this, PaymentSessionConfig.Builder().build()).apply {
                            init(stripePaymentSessionListener)
                            setCartTotal(0L)
                        }
                    }
                }
            }
            // Decodes the media file with toBitmap at the viewfinder's width and compresses it as
            // JPEG at quality 80. Any failure, including a null bitmap, leaves the image's
            // drawable null.
            26 -> {
                val image = extra as AssetImage
                val uri = Uri.fromFile((target as MediaFile).file)
                val fragment = secondary as CameraFragment
                val bitmap = uri.toBitmap(fragment.viewfinder.width)
                image.drawable = tryOrNull {
                    BitmapDrawable(fragment.r, bitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, true))
                }

                // Builds a new map so the LiveData receives a new value. The entry at the
                // placeholder's index is added or replaced: photos {0: a} with index 1 give {0: a,
                // 1: image}, and index 0 would give {0: image}. Both values must be set, or !!
                // throws.
                fragment.requestViewModel.uploadedPhotos.value =
                        fragment.requestViewModel.uploadedPhotos.value!!.toMap() +
                                mapOf((fragment.placeholder.value!! as PhotoPlaceholder).index to image)
            }
            // imageDrawable comes from target and may be null. cancellable is true, and button 1
            // uses RequestCreateClickListener case 12.
            27 -> (extra as SimpleDialogFragment.Wrapper).apply {
                imageDrawable = target as InsetDrawable?
                val fragment = secondary as RequestCreateFragment
                text1 = fragment.s(2132084108)
                text2 = fragment.s(2132084109)
                button1Text = fragment.s(2132084103)
                button2Text = fragment.s(2132083013)
                button1OnClickListener = RequestCreateClickListener(fragment, 12)
                cancellable = true
            }
            // applyServiceSet returns Unit, so this branch also yields Unit.
            28 -> return applyServiceSet(extra)
            else -> {
                // The cast only checks extra's type. Unlike branches 9, 19 and 20, no start
                // position is set from the tapped image.
                extra as RequestImage
                val fragment = target as RequestCreateFragment
                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                    StfalconImageViewer.Builder(fragment.requireContext(), fragment.originImages.value!!,
                            ViewerImageLoader(18, fragment, secondary as Drawable?))
                            .withHiddenStatusBar(false)
                            .show(true)
                }
            }
        }
        // Each branch that does not return early ends here.
        return Unit
    }
}
