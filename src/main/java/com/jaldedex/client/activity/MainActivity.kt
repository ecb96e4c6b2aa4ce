/*
 * Hosts the client's navigation and routes incoming intents. NFC intents go to a one-shot callback
 * that other code sets. Link intents with http(s) or jaldedex schemes are parsed into a type and
 * data, then turned into navigation to a listing, user or case screen. onResume turns on NFC
 * foreground dispatch using the same filters that onNewIntent uses to spot NFC intents, and
 * onPause turns it off. onCreate merges the loading sources, installs a process-wide expired-token
 * handler that onDestroy removes only if it is still this instance's, checks the app version, and
 * replays the launch intent.
 */
package com.jaldedex.client.activity

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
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
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.R
import com.github.fennoza.android.activity.BaseActivity
import com.github.fennoza.android.lifecycle.NotNullObserver
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.util.contains
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.parsePathParameters
import com.jaldedex.client.R.id
import com.jaldedex.client.R.layout
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.fragment.home.CaseFragmentArgs
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitServiceV2
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ReviewResultCallback
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.CommonRetrofitService
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.CaseStripped
import com.github.fennoza.android.util.tryOrNull
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.request.AppRequest

class MainActivity : BaseActivity() {

    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * Local loading flag, merged into loading in onCreate and reset to false by every destination
     * change.
     */
    private val isLoadingLocal: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Used both to register foreground dispatch and to classify intents in onNewIntent, so an
     * intent with any of these three actions counts as NFC.
     */
    private val techFilters: Array<IntentFilter> = arrayOf(
        IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
        IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
        IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
    )

    /**
     * Each inner array names one technology, and the outer array is OR-ed, so a tag supporting any
     * single listed technology is dispatched to this activity.
     */
    private val techLists: Array<Array<String>> = arrayOf(
        arrayOf(NfcA::class.java.name),
        arrayOf(NfcB::class.java.name),
        arrayOf(NfcF::class.java.name),
        arrayOf(NfcV::class.java.name),
        arrayOf(IsoDep::class.java.name),
        arrayOf(MifareClassic::class.java.name),
        arrayOf(MifareUltralight::class.java.name),
        arrayOf(Ndef::class.java.name),
        arrayOf(NdefFormatable::class.java.name),
    )

    val loadingOverride = MutableLiveData(false)
    private val apiErrorObserver = NotNullObserver<RetrofitResult.Error> { error ->
        Toast.makeText(this, error.message, Toast.LENGTH_LONG).show()
    }

    @ExperimentalStdlibApi
    val handleApiGeneralError: NotNullObserver<RetrofitResult.Error> get() = apiErrorObserver

    /**
     * One-shot: onNewIntent clears it after any NFC intent, whether or not it was invoked, and
     * onDestroy clears it too.
     */
    var foregroundDispatchCallback: ((Tag) -> Unit)? = null
    private var nfcAdapter: NfcAdapter? = null
    var isDispatchEnabled: Boolean = false
    /**
     * Keeps the exact lambda installed in onCreate, so onDestroy can compare by identity and leave
     * alone a handler installed by a newer instance.
     */
    private var expiredTokenHandler: Any? = null

    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, _, _ ->
        isLoadingLocal.value = false
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)

        loading.addSource(isLoadingLocal)
        loading.addSource(mainViewModel.loading)

        inflateContentView(layout.activity_main)

        // After sign-out the callback becomes onResume, so the next NFC intent re-enables
        // foreground dispatch instead of handing the tag to a screen.
        BaseRetrofitService.handleExpiredToken = {
            onApiTokenExpired()
            foregroundDispatchCallback = { onResume() }
        }
        expiredTokenHandler = BaseRetrofitService.handleExpiredToken

        // View-model errors are shown as a long toast with the error's message.
        observe(mainViewModel.error, handleApiGeneralError)

        // Prefers the controller of the NavHostFragment's view; without that view it falls back to
        // the last fragment in the manager.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.view?.let {
                Navigation.findNavController(
                    it
                )
            } ?: supportFragmentManager.fragments.last().findNavController()
        navController.addOnDestinationChangedListener(destinationChangedListener)

        val semVer = AppRequest.semVer
        ClientRetrofitService.getAppVersion(version = semVer) { result ->
            if (result is RetrofitResult.Success) {
                val appVersion = result.data
                mainViewModel.setAppVersion(appVersion)
                // Equal versions show no dialog. A skipped version is honoured only when the
                // update is not forced, so a forced update always shows the dialog.
                val latestVersion = appVersion.latestVersion
                val skippedVersion = getSharedPreferences(packageName, MODE_PRIVATE).getString("skippedVersion", null)
                if (semVer != latestVersion && (appVersion.forceUpdate || skippedVersion != latestVersion))
                    simpleDialogFragment(ReviewResultCallback(3, this, latestVersion, appVersion.forceUpdate)).show()
            }
        }

        // The launch intent takes the same route as later ones. It is dropped if the view model is
        // not yet authenticated at this point.
        onNewIntent(intent)
    }

    override fun onDestroy() {
        foregroundDispatchCallback = null
        // Replaces the handler with a no-op only when it is still the one this instance installed.
        if (BaseRetrofitService.handleExpiredToken === expiredTokenHandler) BaseRetrofitService.handleExpiredToken = {}
        expiredTokenHandler = null
        // A failed controller lookup throws IllegalStateException, which is swallowed, and then
        // the listener and callbacks are not removed.
        try {
            val navController =
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.view?.let {
                    Navigation.findNavController(
                        it
                    )
                } ?: supportFragmentManager.fragments.last().findNavController()
            navController.removeOnDestinationChangedListener(destinationChangedListener)
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        } catch (_: IllegalStateException) {
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unauthenticated intents are dropped, NFC and links alike; nothing is queued for later.
        if (mainViewModel.authenticated.value != true) return
        var isNfcIntent = false
        // Example: ACTION_TECH_DISCOVERED matches the third filter, and the callback receives
        // EXTRA_TAG. If there is no tag, the callback is cleared without being called.
        techFilters.forEach {
            if (it.hasAction(intent?.action)) {
                isNfcIntent = true
                foregroundDispatchCallback?.also { callback ->
                    if (intent == null) return@also
                    val tag: Tag =
                        intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) ?: return@also
                    callback.invoke(tag)
                }
                foregroundDispatchCallback = null
                // Only ends this iteration. The three actions are distinct, so at most one filter
                // matches.
                return@forEach
            }
        }
        // NFC intents never reach link parsing.
        if (isNfcIntent) {
            foregroundDispatchCallback = null
            return
        }
        intent?.data?.also { eventData ->
            val eventArgument = when (eventData.scheme) {
                "http", "https" -> {
                    if (eventData.path.contains("/trade/")) eventData.parsePathParameters("/{lang}/trade/{type}/{data}")
                    else eventData.parsePathParameters("/{type}/{data}")
                }
                "jaldedex", "jaldedex-dev" -> {
                    when (eventData.host) {
                        "marketplace_ad", "marketplace" -> eventData.parsePathParameters("/{data}")
                        else -> null
                    }?.also {
                        it.putString("type", "listing")
                    }
                }
                else -> null
            }?.let {
                // A blank or missing data value discards the whole argument, so nothing is
                // navigated.
                val data = it.getString("data")
                if (data.isNullOrBlank()) null
                else it
            }
            val eventType = eventArgument?.getString("type")
            if (eventArgument != null && eventType != null) when (eventType) {
                "listing" -> {
                    // The same value is also stored under listingSid in the bundle passed to the
                    // destination.
                    eventArgument.putString("listingSid", eventArgument.getString("data"))
                    n(id.action_global_listing, eventArgument)
                }
                "user" -> {
                    eventArgument.putString("username", eventArgument.getString("data"))
                    n(id.action_global_user, eventArgument)
                }
                "tags" -> {
                    // Without data the block exits and no request is sent. The result arrives
                    // later in the callback.
                    ClientRetrofitServiceV2.getCaseByTag(eventArgument.getString("data") ?: return@also) {
                        // Navigation happens only when the answer carries a case: the tag's case
                        // screen is the case screen.
                        val case = (it as? RetrofitResult.Success)?.data?.get("case")
                        // Any exception while converting the case into CaseStripped becomes null
                        // through tryOrNull, so a malformed case leads to no navigation.
                        val stripped = case?.let { c ->
                            tryOrNull { CommonRetrofitService.moshi.adapter(CaseStripped::class.java).fromJsonValue(c) }
                        }
                        if (stripped != null) {
                            n(id.caseFragment, CaseFragmentArgs(Case(stripped), stripped.sid).toBundle())
                            // Clears this intent's extras once the case screen has been opened.
                            intent?.replaceExtras(Bundle.EMPTY)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, because foreground dispatch may only stay enabled while the
        // activity is in the foreground.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        // With no NFC adapter, nothing is registered and nfcAdapter keeps its previous value.
        NfcAdapter.getDefaultAdapter(this)?.let { adapter ->
            nfcAdapter = adapter
            // SINGLE_TOP delivers tag intents to this running instance through onNewIntent.
            // FLAG_MUTABLE lets the system add the tag extras.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE
            )
            adapter.enableForegroundDispatch(this, pendingIntent, techFilters, techLists)
        }
    }

    // A 401 with the expired-token id: the user is signed out and the app goes back through the
    // splash, which opens the landing screen.
    private fun onApiTokenExpired() {
        mainViewModel.signOut { n(id.action_global_splashFragment) }
    }

    /**
     * Created on first use during onCreate's registration; onDestroy unregisters the same
     * instance.
     */
    private val fragmentLifecycleCallbacks by lazy {
        FirebaseFragmentLifecycleCallbacks()
    }

}
