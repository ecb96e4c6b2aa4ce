/*
 * Base fragment that requires its host context to implement OnFragmentInteractionListener and
 * routes host-level requests through it: permissions, pickers, dialer, browser, email, activity
 * results and notification listeners. Attaching checks that interface, tags untagged fragments and
 * applies the application locale. The fragment is its own coroutine scope, cancelled in onDestroy,
 * and it keeps the binding from inflateBindingLayout until onDestroyView. The forwarding helpers
 * read listener afresh on every call, so they return null and do nothing whenever the fragment has
 * no context. Both startActivity overloads are skipped when the test lab setting is on.
 */
package com.github.fennoza.android.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.github.fennoza.android.activity.BaseActivity
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.navigateUp
import com.github.fennoza.android.util.setTag
import com.github.fennoza.android.util.updateLocale
import com.github.fennoza.android.view.inflateBindingLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

abstract class BaseFragment : DebugFragment(), CoroutineScope {

    /**
     * Recomputed from context on every read. onAttach guarantees the cast succeeds while attached,
     * so null here means the fragment has no context, as before attach or after detach.
     */
    val listener: OnFragmentInteractionListener?
        get() = context as? OnFragmentInteractionListener

    /**
     * Shorthand getter; reading resources throws when the fragment is not attached to a context.
     */
    val r: Resources
        get() = resources

    /**
     * MainScope runs launched coroutines on the main dispatcher under a supervisor job, so one
     * failing child does not cancel its siblings.
     */
    private val scope: CoroutineScope = MainScope()
    /**
     * Delegating to scope makes the fragment itself the CoroutineScope, so launch and cancel
     * called on the fragment act on this one MainScope.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * Set each time inflateBindingLayout runs and cleared in onDestroyView. It is null before the
     * first inflate and after the view is destroyed, and it holds only the most recent binding.
     */
    var viewDataBinding: ViewDataBinding? = null

    @JvmOverloads
    open fun navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navExtras: Navigator.Extras? = null) {

        // Passes the four arguments through unchanged to n; the JvmOverloads variants supply null
        // for any that are omitted.
        n(
            resId = resId,
            args = args,
            navOptions = navOptions,
            navExtras = navExtras)
    }

    /*
        Abstract Fragment
     */

    override fun onAttach(context: Context) {
        // Checked before super.onAttach, so attaching to a host without the interface fails at
        // once with a RuntimeException rather than leaving listener null later.
        if (context !is OnFragmentInteractionListener)
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener")

        // A null or blank tag is replaced through setTag with the runtime class's simple name, so
        // each subclass is tagged with its own name rather than BaseFragment.
        val tag = tag
        if (tag.isNullOrBlank())
            setTag(this::class.java.simpleName)

        // super receives the context returned by updateLocale for the application's locale, not
        // the context as passed in.
        super.onAttach(context.updateLocale(BaseApplication.locale))

        // Runs after super.onAttach because r reads resources, which needs an attached fragment;
        // it reapplies the current configuration and display metrics to those resources.
        r.updateConfiguration(r.configuration, r.displayMetrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    /**
     * The scope is cancelled before super.onDestroy; a coroutine launched on this fragment
     * afterwards is cancelled immediately, and the scope cannot be restarted for this instance.
     */
    override fun onDestroy() {
        cancel()
        view?.clearFocus()
        super.onDestroy()
    }

    /**
     * super runs first, then the binding is dropped so it does not hold the destroyed view
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewDataBinding = null
    }

    override fun onPause() {
        super.onPause()
        onSaveInstanceState(bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /*
        Other
     */

    fun inflateBindingLayout(
        @LayoutRes layout: Int,
        root: ViewGroup? = null,
        attachToRoot: Boolean? = null,
        block: (ViewDataBinding.() -> Unit)? = null
    ): View = (this as Fragment).inflateBindingLayout(
        layout = layout,
        root = root,
        attachToRoot = attachToRoot,
        block = {
            // keep the binding so it can be released in onDestroyView
            viewDataBinding = it
            block?.invoke(it)
        }
    )

    /**
     * When getTestLabSetting returns true the intent is dropped silently: no activity starts and
     * nothing is thrown.
     */
    override fun startActivity(intent: Intent) {
        val isStartSingleActivityForTestLab = getTestLabSetting(activity?.contentResolver)
        if (!isStartSingleActivityForTestLab) {
            super.startActivity(intent)
        }
    }

    /**
     * Same test lab gate as the one-argument overload; options are used only when the launch goes
     * ahead.
     */
    override fun startActivity(intent: Intent, options: Bundle?) {
        val isStartSingleActivityForTestLab = getTestLabSetting(activity?.contentResolver)
        if (!isStartSingleActivityForTestLab) {
            super.startActivity(intent, options)
        }
    }

    /**
     * Each result-callback helper forwards straight to the host and returns null without
     * registering anything when listener is null.
     */
    fun registerOnActivityResultCallback(
        onResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) =
        listener?.registerOnActivityResultCallback(onResult)

    /**
     * Counterpart of the register overload above; the lambda is handed on as is, and matching it
     * to a registered callback is left to the host.
     */
    fun unregisterOnActivityResultCallback(
        onResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) =
        listener?.unregisterOnActivityResultCallback(onResult)

    /**
     * This overload ties the callback to one requestCode, so the lambda receives only resultCode
     * and data.
     */
    fun registerOnActivityResultCallback(
        requestCode: Int,
        onResult: (resultCode: Int, data: Intent?) -> Unit) =
        listener?.registerOnActivityResultCallback(requestCode, onResult)

    fun unregisterOnActivityResultCallback(
        requestCode: Int,
        onResult: (resultCode: Int, data: Intent?) -> Unit) =
        listener?.unregisterOnActivityResultCallback(requestCode, onResult)

    /**
     * The result is Boolean?, null rather than false when there is no listener, so a check such as
     * == true treats a missing host as not granted.
     */
    fun checkPermissions(vararg permissions: String) =
        listener?.checkPermissions(*permissions)

    /**
     * Passes no denial callback, so a refusal runs nothing from this call.
     */
    fun requestPermissions(
        permissions: Array<out String>,
        granted: () -> Unit) =
            listener?.requestPermissions(
                *permissions,
                granted = granted)

    /**
     * Both callbacks may be null; the permissions array is spread into the host's vararg
     * parameter. Camera setup in BaseCameraFragment uses this form with an empty denied lambda.
     */
    fun requestPermissions(
        permissions: Array<out String>,
        granted: (() -> Unit)? = null,
        denied: (() -> Unit)? = null) =
            listener?.requestPermissions(
                *permissions,
                granted = granted,
                denied = denied)

    /**
     * JvmOverloads gives Java callers a form without mimeTypes, which then passes null to the
     * host.
     */
    @JvmOverloads
    fun requestImagePicker(
        mimeTypes: Array<String>? = null,
        onSuccess: Intent.() -> Unit) =
            listener?.requestImagePicker(mimeTypes, onSuccess)

    fun requestCamera(
        @StringRes title: Int,
        onSuccess: Intent.() -> Unit) =
            listener?.requestCamera(title, onSuccess)

    fun requestQrCodeScanner(onSuccess: Intent.() -> Unit) =
        listener?.requestQrCodeScanner(onSuccess)

    /**
     * countryCode defaults to null; the number and code reach the host as given.
     */
    @JvmOverloads
    fun requestDialer(
        phoneNumber: String,
        countryCode: String? = null) =
            listener?.requestDialer(phoneNumber, countryCode)

    /**
     * alternativeUriString defaults to null and is passed to the host alongside the primary URI.
     */
    @JvmOverloads
    fun requestUriBrowser(
        uriString: String,
        alternativeUriString: String? = null) =
            listener?.requestUriBrowser(uriString, alternativeUriString)

    /**
     * Every field is optional; JvmOverloads gives Java callers overloads that fill trailing
     * parameters with null.
     */
    @JvmOverloads
    fun requestEmailAgent(
        to: String? = null,
        subject: String? = null,
        body: String? = null) =
            listener?.requestEmailAgent(to, subject, body)

    /**
     * Returns the list object exposed by the host's onNotificationReceiveListeners, or null when
     * there is no host.
     */
    fun getNotificationReceiveListeners() =
        listener?.onNotificationReceiveListeners

    /**
     * The cast makes the call resolve to the Fragment extension navigateUp; without it the member
     * would call itself and recurse without end.
     */
    fun navigateUp(): Boolean =
        (this as Fragment).navigateUp()

    /**
     * The EasyImage helpers forward the callback to the host; the single-file variants report a
     * MediaFile and the multiple variants an Array of them.
     */
    fun requestEasyImageCamera(callback: (Throwable?, MediaSource, MediaFile?) -> Unit) =
        listener?.requestEasyImageCamera(callback)

    fun requestEasyImageChooser(callback: (Throwable?, MediaSource, MediaFile?) -> Unit) =
        listener?.requestEasyImageChooser(callback)

    fun requestEasyImageMultipleChooser(callback: (Throwable?, MediaSource, Array<MediaFile>?)
        -> Unit) = listener?.requestEasyImageMultipleChooser(callback)

    fun requestEasyImageGallery(callback: (Throwable?, MediaSource, MediaFile?) -> Unit) =
        listener?.requestEasyImageGallery(callback)

    fun requestEasyImageGalleryMultiple(callback: (Throwable?, MediaSource, Array<MediaFile>?)
        -> Unit) = listener?.requestEasyImageGalleryMultiple(callback)

    /**
     * The host receives the intent, the requestCode and the callback together; onResult takes only
     * resultCode and data because this call fixes the code.
     */
    fun requestResultActivity(
        intent: Intent,
        requestCode: Int,
        onResult: (resultCode: Int, data: Intent?) -> Unit) =
            listener?.requestResultActivity(intent, requestCode, onResult)

    /*
        Interfaces
     */

    interface OnFragmentInteractionListener {

        /**
         * Getters
         */

        val listener: BaseActivity.OnActivityInteractionListener?
        val viewDataBinding: ViewDataBinding

        @Deprecated("Deprecated.",
            ReplaceWith("requestActivity().onBackPressedDispatcher.addCallback"))
        // Each entry has the shape of DeprecatedOnBackPressedCallback at the end of this file: a
        // lambda taking nothing and returning Boolean.
        val onBackPressedCallbacks: ArrayList<() -> Boolean>

        var skipFinishAffinityOnce: Boolean
        var nightMode: Int

        val onNotificationReceiveListeners: ArrayList<Notification.OnReceiveListener>
        val onNotificationOpenListeners: ArrayList<Notification.OnOpenListener>

        val loadingMaskThreshold: MutableLiveData<Long>
        val loading: MediatorLiveData<Boolean>

        // The host exposes its layout views as non-null properties, so every implementer must
        // supply each of them.
        val drawerLayout: DrawerLayout
        val collapsingToolbarLayout: CollapsingToolbarLayout
        val appBarLayout: AppBarLayout
        val toolbar: Toolbar
        val frameLayout: FrameLayout
        val contentView: FrameLayout
        val bottomNavView: BottomNavigationView

        /**
         * Component Visibility
         */

        fun hideBottomNavView()
        fun showBottomNavView()
        fun hideToolbar()
        fun showToolbar()
        fun setBottomNavViewBadge(@IdRes menuItemId: Int, number: Int)

        /**
         * Activity Launcher
         */

        @Deprecated("Consider using Jetpack Navigation when possible.")
        fun addActivity(cls: Class<*>)

        @Deprecated("Consider using Jetpack Navigation when possible.")
        fun addActivity(cls: Class<*>, build:  Intent.() -> Unit)

        @Deprecated("Consider using Jetpack Navigation when possible. " +
            "Known to cause app exit because of the enforcement of a single activity structure.")
        fun replaceActivity(cls: Class<*>)

        @Deprecated("Consider using Jetpack Navigation when possible.")
        fun pushFragment(fragment: BaseFragment)

        @Deprecated("Consider using Jetpack Navigation when possible.")
        fun replaceFragment(fragment: BaseFragment)

        @Deprecated("Consider using Jetpack Navigation when possible.")
        fun popFragment()

        // The default body passes null mimeTypes to the two-argument overload, so implementers
        // write only that one.
        fun requestImagePicker(
            onSuccess: Intent.() -> Unit) =
                requestImagePicker(null, onSuccess)

        fun requestImagePicker(
            mimeTypes: Array<String>?,
            onSuccess: Intent.() -> Unit)

        fun requestCamera(
            @StringRes title: Int,
            onSuccess: Intent.() -> Unit)

        fun requestQrCodeScanner(
            onSuccess: Intent.() -> Unit)

        // Same pattern: the one-argument form forwards countryCode = null to the overload that
        // implementers provide.
        fun requestDialer(
            phoneNumber: String) =
                requestDialer(phoneNumber, null)

        fun requestDialer(
            phoneNumber: String,
            countryCode: String?)

        // Forwards a null alternativeUriString to the two-argument overload.
        fun requestUriBrowser(
            uriString: String) =
                requestUriBrowser(uriString, null)

        fun requestUriBrowser(
            uriString: String,
            alternativeUriString: String?)

        // Each shorter requestEmailAgent form fills its missing trailing parameters with null and
        // ends at the three-argument overload.
        fun requestEmailAgent() =
            requestEmailAgent(null, null, null)

        fun requestEmailAgent(
            to: String?) =
                requestEmailAgent(to, null, null)

        fun requestEmailAgent(
            to: String?,
            subject: String?) =
                requestEmailAgent(to, subject, null)

        fun requestEmailAgent(
            to: String?,
            subject: String?,
            body: String?)

        fun requestEasyImageCamera(callback: (Throwable?, MediaSource, MediaFile?) -> Unit)

        fun requestEasyImageChooser(callback: (Throwable?, MediaSource, MediaFile?) -> Unit)

        fun requestEasyImageMultipleChooser(callback: (Throwable?, MediaSource, Array<MediaFile>?) -> Unit)

        fun requestEasyImageGallery(callback: (Throwable?, MediaSource, MediaFile?) -> Unit)

        fun requestEasyImageGalleryMultiple(callback: (Throwable?, MediaSource, Array<MediaFile>?) -> Unit)

        fun requestResultActivity(
            intent: Intent,
            requestCode: Int,
            onResult: (resultCode: Int, data: Intent?) -> Unit)

        // Register and unregister come in two shapes: tied to one requestCode, or receiving the
        // requestCode with every result.
        fun registerOnActivityResultCallback(
            requestCode: Int,
            onResult: (resultCode: Int, data: Intent?) -> Unit)

        fun registerOnActivityResultCallback(
            onResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit)

        fun unregisterOnActivityResultCallback(
            requestCode: Int,
            onResult: (resultCode: Int, data: Intent?) -> Unit)

        fun unregisterOnActivityResultCallback(
            onResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit)

        /**
         * Android Permissions
         */

        fun checkPermissions(vararg permissions: String): Boolean

        // Both callbacks default to null, so a call with only permissions asks for them without
        // reporting the outcome through a callback.
        fun requestPermissions(
            vararg permissions: String,
            granted: (() -> Unit)? = null,
            denied: (() -> Unit)? = null)

        // This default method fixes denied to null, so a refusal runs no callback.
        fun requestPermissions(
            vararg permissions: String,
            granted: () -> Unit) =
                requestPermissions(
                    *permissions,
                    granted = granted,
                    denied = null)
    }
}

@Deprecated(
  message = "Deprecated.",
  replaceWith = ReplaceWith("OnBackPressedCallback")
)
/**
 * Names the lambda shape stored in onBackPressedCallbacks: no arguments, returning Boolean.
 */
typealias DeprecatedOnBackPressedCallback = () -> Boolean
