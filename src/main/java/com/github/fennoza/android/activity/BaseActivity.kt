package com.github.fennoza.android.activity

import android.Manifest
import app.client.click.DestinationChangeListener
import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.github.fennoza.android.R
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.fragment.DebugFragmentLifecycleCallbacks
import com.github.fennoza.android.push.Notification
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.listOfNotBlank
import com.github.fennoza.android.util.logWarning
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.updateLocale
import com.github.fennoza.android.view.inflateBindingLayout
import com.github.fennoza.android.view.inflateContentView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.permissionx.guolindev.PermissionMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

typealias ActivityResultCallback = (requestCode: Int, resultCode: Int, data: Intent?) -> Unit
typealias RequestResultCallback = (resultCode: Int, data: Intent?) -> Unit

@Suppress("DEPRECATION", "NAME_SHADOWING")
abstract class BaseActivity :
    DebugAppCompatActivity(),
    CoroutineScope by MainScope(),
    BaseFragment.OnFragmentInteractionListener {

    companion object {
        fun createSameActivityUriIntent(uri: Uri): Intent {
            return Intent().apply {
                action = Intent.ACTION_VIEW
                // NEW_TASK with CLEAR_TASK discards the current task, so the activity matching the
                // URI starts as the only one in a fresh task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                data = uri
            }
        }

        fun createSameActivityUriIntent(uriString: String): Intent {
            return createSameActivityUriIntent(Uri.parse(uriString))
        }

        fun createEmailIntent(
            to: String? = null,
            subject: String? = null,
            body: String? = null
        ): Intent {
            return when {
                // With all three blank, this opens an email app's main screen instead of a compose
                // screen.
                listOfNotBlank(to, subject, body).isEmpty() -> {
                    Intent().apply {
                        action = Intent.ACTION_MAIN
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        addCategory(Intent.CATEGORY_APP_EMAIL)
                    }
                }

                else -> Intent().apply {
                    action = Intent.ACTION_SENDTO

                    val recipient = "mailto:${to.orEmpty()}"

                    // The query is appended only when it is not blank
                    val query = listOfNotNull(
                        subject?.let { "subject=$it" },
                        body?.let { "body=$it" }
                    ).joinToString(separator = "&")

                    // For example, to = null, subject = "Hi", body = "Yo" gives
                    // "mailto:?subject=Hi&body=Yo". Without subject or body the result is just
                    // "mailto:" plus the recipient.
                    data = Uri.parse(
                        query.ifBlank { null }?.let { "$recipient?$it" } ?: recipient
                    )
                }
            }
        }

        fun createImageCaptureIntent(): Intent {
            return Intent().apply {
                action = MediaStore.ACTION_IMAGE_CAPTURE
            }
        }

        fun createImagePickerIntent(mimeTypes: Array<String>?): Intent {
            return Intent().apply {
                action = Intent.ACTION_GET_CONTENT
                type = "image/*"
                mimeTypes?.let { putExtra(Intent.EXTRA_MIME_TYPES, it) }
            }
        }

        fun createQrCodeScannerIntent(): Intent {
            return Intent().apply {
                // Resolved implicitly by an installed scanner app. Starting it throws
                // ActivityNotFoundException when none handles the action.
                action = "com.google.zxing.client.android.SCAN"
                putExtra("SCAN_MODE", "QR_CODE_MODE")
            }
        }

        fun createUriIntent(uriString: String): Intent {
            return Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(uriString).normalizeScheme()
            }
        }

        var isCanStartWorkService: Boolean = false
    }

    interface OnActivityInteractionListener {
        val onNotificationOpenListeners: ArrayList<Notification.OnOpenListener>
        val onNotificationReceiveListeners: ArrayList<Notification.OnReceiveListener>
        val notificationManager: NotificationManager?
        val nightMode: Int
    }

    override var nightMode: Int = AppCompatDelegate.MODE_NIGHT_NO

    override var skipFinishAffinityOnce: Boolean = false

    override lateinit var viewDataBinding: ViewDataBinding

    val tag: String = javaClass.simpleName

    @Deprecated("Deprecated.", ReplaceWith("OnBackPressedCallback"))
    override val onBackPressedCallbacks: ArrayList<() -> Boolean> = arrayListOf()

    override val loading = MediatorLiveData<Boolean>()

    override val loadingMaskThreshold = MutableLiveData(400L)

    /**
     * The application must implement OnActivityInteractionListener, otherwise this cast throws
     * ClassCastException.
     */
    override val listener: OnActivityInteractionListener
        get() = application as OnActivityInteractionListener

    override val onNotificationOpenListeners
        get() = listener.onNotificationOpenListeners

    override val onNotificationReceiveListeners
        get() = listener.onNotificationReceiveListeners

    /**
     * Each view is looked up on first access and then cached. None of these may be read before the
     * layout containing the id is set.
     */
    override val appBarLayout: AppBarLayout by lazy { findViewById<AppBarLayout>(R.id.app_bar) }

    override val bottomNavView: BottomNavigationView by lazy { findViewById<BottomNavigationView>(R.id.bottom_nav_view) }

    override val collapsingToolbarLayout: CollapsingToolbarLayout by lazy { findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout) }

    override val contentView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.content_view) }

    override val drawerLayout: DrawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawer_layout) }

    override val frameLayout: FrameLayout by lazy { findViewById<FrameLayout>(R.id.fragment_container) }

    val r: Resources
        get() = resources

    override val toolbar: Toolbar
        get() = findViewById<Toolbar>(R.id.toolbar)!!

    private val requestCallbacks: SparseArray<ArrayList<RequestResultCallback>> = SparseArray()

    private val activityResultCallbacks: ArrayList<ActivityResultCallback> = arrayListOf()

    @Deprecated("Consider using Jetpack Navigation when possible.")
    override fun addActivity(cls: Class<out Any>) {
        // Keeps the pause caused by the new activity from flushing this one.
        skipFinishAffinityOnce = true
        startActivity(Intent(this@BaseActivity, cls))
    }

    @Deprecated("Consider using Jetpack Navigation when possible.")
    override fun addActivity(
        cls: Class<out Any>,
        build: Intent.() -> Unit
    ) {
        skipFinishAffinityOnce = true
        startActivity(Intent(this@BaseActivity, cls).apply(build))
    }

    final override fun attachBaseContext(newBase: Context?) {
        // Resources are built from this context, so the locale must be applied here, before any
        // resource lookup. The method is final so subclasses cannot skip the locale.
        super.attachBaseContext(newBase?.updateLocale(BaseApplication.locale))
    }

    override fun checkPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this@BaseActivity, permission) != PackageManager.PERMISSION_GRANTED)
                return false
        }
        return true
    }

    override fun hideBottomNavView() {
        bottomNavView.visibility = View.GONE
    }

    override fun hideToolbar() {
        supportActionBar?.hide()
    }

    fun inflateBindingLayout(
        @LayoutRes layout: Int,
        root: ViewGroup? = null,
        attachToRoot: Boolean? = null,
        setup: (ViewDataBinding.() -> Unit)? = null
    ): View {
        return (this as FragmentActivity).inflateBindingLayout(
            layout,
            root,
            attachToRoot,
            setup
        )
    }

    fun inflateContentView(
        @LayoutRes layout: Int,
        setup: (ViewDataBinding.() -> Unit)? = null
    ): View {
        return (this as FragmentActivity).inflateContentView(
            layout
        ) {
            // Stored before setup runs, so setup and later code can reach the binding through
            // viewDataBinding.
            viewDataBinding = it
            setup?.invoke(it)
            // Tags the nav host with the current and last destination, which screens read.
            val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                ?.view?.findNavController() ?: supportFragmentManager.fragments.last().findNavController()
            navController.addOnDestinationChangedListener(DestinationChangeListener(this, 1))
        }
    }

    @Deprecated("", ReplaceWith("initUi"))
    fun invalidateBottomNavView() {
        with(bottomNavView) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            // The fallback needs at least one attached fragment. fragments.last() throws on an
            // empty list.
            val navController = navHostFragment?.view?.findNavController()
                ?: supportFragmentManager.fragments.last().findNavController()
            setupWithNavController(navController)
        }
    }

    @Deprecated("", ReplaceWith("initUi"))
    fun invalidateToolbar() {
        hideToolbar()
        val toolbar = toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        showToolbar()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // map runs every callback even after one returns true. Every listener observes the press,
        // and any true consumes it.
        if (onBackPressedCallbacks.map { it() }.any { it }) return

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the delegate applies the night mode while the activity is
        // created, not after.
        delegate.localNightMode = nightMode
        // Registered before super.onCreate so fragments restored from savedInstanceState are also
        // reported. true extends the callbacks to child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            DebugFragmentLifecycleCallbacks(),
            true
        )
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cancels coroutines launched in this activity's MainScope.
        cancel()
        // isInitialized avoids building an EasyImage instance only to unregister its callback.
        if (easyImage.isInitialized() || easyImageMultiple.isInitialized()) {
            unregisterOnActivityResultCallback(easyImageOnActivityResultCallback)
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        // The fallback needs at least one attached fragment. The deep link result is only logged.
        val navController = navHostFragment?.view?.findNavController()
            ?: supportFragmentManager.fragments.last().findNavController()
        when {
            navController.handleDeepLink(intent) -> Log.d(tag, "Deeplink handled")
        }
    }

    override fun onPause() {
        super.onPause()
        when {
            // The flag covers exactly one pause. It is cleared here so that the next pause, once
            // the started screen returns, enforces the single-activity rule again.
            skipFinishAffinityOnce -> {
                Log.d(tag, "Skip finishAffinity for once")
                skipFinishAffinityOnce = false
            }

            isTaskRoot -> return
            else -> {
                // finishAffinity closes this activity and every activity below it in the task with
                // the same affinity. Any code that starts another screen and expects to come back
                // must set skipFinishAffinityOnce first.
                tag.logWarning(message = "Flush activities to enforce a single activity structure")
                finishAffinity()
            }
        }
    }

    @Deprecated("Consider using Jetpack Navigation when possible.")
    override fun popFragment() {
        when {
            // No-op when the back stack is empty.
            supportFragmentManager.backStackEntryCount > 0 -> {
                supportFragmentManager.popBackStack()
            }
        }
    }

    @Deprecated("Consider using Jetpack Navigation when possible.")
    override fun pushFragment(fragment: BaseFragment) {
        supportFragmentManager.commit {
            replace(frameLayout.id, fragment)
            // Unlike replaceFragment, this keeps the replaced fragment reachable through back
            // navigation.
            addToBackStack(null)
        }
    }

    override fun registerOnActivityResultCallback(onResult: ActivityResultCallback) {
        with(activityResultCallbacks) {
            when {
                // Callbacks are compared by equality, so registering the same lambda instance
                // twice keeps one entry.
                contains(onResult) -> Unit
                else -> add(onResult)
            }
        }
    }

    override fun registerOnActivityResultCallback(
        requestCode: Int,
        onResult: RequestResultCallback
    ) {
        with(requestCallbacks) {
            // The default list is not stored by get, so the put below is what saves a newly
            // created list.
            val callbacks = get(requestCode, arrayListOf<RequestResultCallback>())
            when {
                onResult in callbacks -> Unit
                else -> callbacks.add(onResult)
            }
            put(requestCode, callbacks)
        }
    }

    @Deprecated("Consider using Jetpack Navigation when possible. Known to cause app exit because of the enforcement of a single activity structure.")
    override fun replaceActivity(cls: Class<out Any>) {
        startActivity(Intent(this@BaseActivity, cls).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
        finish()
    }

    @Deprecated("Consider using Jetpack Navigation when possible.")
    override fun replaceFragment(fragment: BaseFragment) {
        supportFragmentManager.commit {
            replace(frameLayout.id, fragment)
        }
    }

    override fun requestCamera(
        @StringRes title: Int,
        onSuccess: (data: Intent) -> Unit
    ) {
        // Each request type uses its own fixed request code, so its result reaches only its own
        // callback. onSuccess runs only on RESULT_OK with non-null data. A cancel is dropped
        // silently.
        requestResultActivity(
            intent = createImageCaptureIntent(),
            requestCode = 51304,
            onResult = { resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) onSuccess(data)
            }
        )
    }

    override fun requestDialer(phoneNumber: String, countryCode: String?) {
        // Opening the dialer pauses this activity and must not trigger the flush.
        skipFinishAffinityOnce = true
        startActivity(Intent(Intent.ACTION_DIAL).apply {
            // For example, countryCode "44" and phoneNumber "123" give "tel:+44123". A null or
            // blank code gives "tel:123".
            data = Uri.parse(
                "tel:${if (!countryCode.isNullOrBlank()) "+$countryCode" else ""}$phoneNumber"
            )
        })
    }

    override fun requestEasyImageCamera(
        callback: (Throwable?, MediaSource, MediaFile?) -> Unit
    ) {
        requestPermissions(
            *listOfNotNull(
                Manifest.permission.CAMERA,
                when {
                    // The storage permission is requested only below API 29 (Q). From Q onward
                    // only CAMERA is asked for.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                    else -> null
                }
            ).toTypedArray()
        ) {
            // CameraBlockCallback narrows the file array to its first element.
            pendingImageCallback = when {
                else -> CameraBlockCallback(callback)
            }
            registerOnActivityResultCallback(easyImageOnActivityResultCallback)
            // When testLabSetting is true, the callback is registered but no picker is opened.
            if (!getTestLabSetting(contentResolver)) {
                easyImage.value.openCameraForImage(this)
            }
        }
    }

    override fun requestEasyImageChooser(callback: (Throwable?, MediaSource, MediaFile?) -> Unit) {
        requestPermissions(
            *listOfNotNull(
                Manifest.permission.CAMERA,
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                    else -> null
                }
            ).toTypedArray()
        ) {
            pendingImageCallback = ChooserBlockCallback(callback)
            registerOnActivityResultCallback(easyImageOnActivityResultCallback)
            if (!getTestLabSetting(contentResolver)) {
                easyImage.value.openChooser(this)
            }
        }
    }

    override fun requestEasyImageGallery(callback: (Throwable?, MediaSource, MediaFile?) -> Unit) {
        val block: () -> Unit = {
            pendingImageCallback = GalleryBlockCallback(callback)
            registerOnActivityResultCallback(easyImageOnActivityResultCallback)
            if (!getTestLabSetting(contentResolver)) {
                easyImage.value.openGallery(this)
            }
        }
        when {
            // The gallery needs no camera, so from Q onward it opens without any permission
            // request.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> requestPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) { block() }
            else -> block()
        }
    }

    override fun requestEasyImageGalleryMultiple(
        callback: (Throwable?, MediaSource, Array<MediaFile>?) -> Unit
    ) {
        val block: () -> Unit = {
            pendingImageCallback = callback
            registerOnActivityResultCallback(easyImageMultipleOnActivityResultCallback)
            if (!getTestLabSetting(contentResolver)) {
                easyImageMultiple.value.openGallery(this)
            }
        }
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> requestPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) { block() }
            else -> block()
        }
    }

    override fun requestEasyImageMultipleChooser(
        callback: (Throwable?, MediaSource, Array<MediaFile>?) -> Unit
    ) {
        requestPermissions(
            *listOfNotNull(
                Manifest.permission.CAMERA,
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                    else -> null
                }
            ).toTypedArray()
        ) {
            pendingImageCallback = callback
            registerOnActivityResultCallback(easyImageMultipleOnActivityResultCallback)
            if (!getTestLabSetting(contentResolver)) {
                easyImageMultiple.value.openChooser(this)
            }
        }
    }

    override fun requestEmailAgent(to: String?, subject: String?, body: String?) {
        // The chooser and the email app pause this activity, so the flush is skipped once.
        skipFinishAffinityOnce = true
        startActivity(
            Intent.createChooser(
                createEmailIntent(to, subject, body),
                s(R.string.complete_action_using)
            )
        )
    }

    override fun requestImagePicker(mimeTypes: Array<String>?, onSuccess: (data: Intent) -> Unit) {
        requestResultActivity(
            intent = createImagePickerIntent(mimeTypes),
            requestCode = 51314,
            onResult = { resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) onSuccess(data)
            }
        )
    }

    override fun requestPermissions(
        vararg permissions: String,
        granted: (() -> Unit)?,
        denied: (() -> Unit)?
    ) {
        // When every permission is already held, granted runs synchronously and no dialog or flag
        // change happens. An empty permission list also takes this path.
        if (checkPermissions(*permissions)) {
            granted?.invoke()
            return
        }
        // The system permission dialog pauses this activity, so the flush in onPause is skipped
        // for that one pause.
        skipFinishAffinityOnce = true
        PermissionMediator(this).permissions(*permissions)
            .onForwardToSettings { _, _ -> skipFinishAffinityOnce = true }
            .request { allGranted, _, _ ->
                if (allGranted) granted?.invoke() else denied?.invoke()
            }
    }

    override fun requestQrCodeScanner(onSuccess: (data: Intent) -> Unit) {
        requestResultActivity(
            intent = createQrCodeScannerIntent(),
            requestCode = 51324,
            onResult = { resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) onSuccess(data)
            }
        )
    }

    override fun requestResultActivity(
        intent: Intent,
        requestCode: Int,
        onResult: RequestResultCallback
    ) {
        registerOnActivityResultCallback(requestCode, onResult)
        startActivityForResult(intent, requestCode)
    }

    override fun requestUriBrowser(uriString: String, alternativeUriString: String?) {
        when {
            // A blank URI is only logged, and no activity is started.
            uriString.isBlank() -> tag.logWarning(message = "Calling requestUriBrowser with empty URL")
            else -> {
                skipFinishAffinityOnce = true
                try {
                    startActivity(createUriIntent(uriString))
                } catch (e: ActivityNotFoundException) {
                    when (alternativeUriString) {
                        null -> throw e
                        else -> {
                            Log.e(tag, "Using alternative $alternativeUriString", e)
                            startActivity(createUriIntent(alternativeUriString))
                        }
                    }
                }
            }
        }
    }

    override fun setBottomNavViewBadge(@IdRes menuItemId: Int, number: Int) {
        with(bottomNavView) {
            when {
                // Zero removes the badge. Any other value, negative included, is shown.
                number == 0 -> removeBadge(menuItemId)
                else -> getOrCreateBadge(menuItemId).apply { this.number = number }
            }
        }
    }

    override fun showBottomNavView() {
        bottomNavView.visibility = View.VISIBLE
    }

    override fun showToolbar() {
        supportActionBar?.show()
    }

    override fun unregisterOnActivityResultCallback(onResult: ActivityResultCallback) {
        with(activityResultCallbacks) { remove(onResult) }
    }

    override fun unregisterOnActivityResultCallback(
        requestCode: Int,
        onResult: RequestResultCallback
    ) {
        with(requestCallbacks) {
            // When the code was never registered, this stores an empty list for it.
            val callbacks = get(requestCode, arrayListOf<RequestResultCallback>())
            callbacks.remove(onResult)
            put(requestCode, callbacks)
        }
    }

    /**
     * A single slot: a new image request replaces any callback still pending from an earlier one.
     * It is set back to null after cancel, error or success.
     */
    internal var pendingImageCallback: ((Throwable?, MediaSource, Array<MediaFile>?) -> Unit)? = null

    private val easyImage = lazy {
        EasyImage.Builder(this@BaseActivity)
            .allowMultiple(false)
            .build()
    }

    private val easyImageMultiple = lazy {
        EasyImage.Builder(this@BaseActivity)
            .allowMultiple(true)
            .build()
    }

    private val easyImageOnActivityResultCallback: ActivityResultCallback = { requestCode, resultCode, data ->
        easyImage.value.handleActivityResult(requestCode, resultCode, data, this@BaseActivity, easyImageDefaultCallback)
    }

    private val easyImageMultipleOnActivityResultCallback: ActivityResultCallback = { requestCode, resultCode, data ->
        easyImageMultiple.value.handleActivityResult(requestCode, resultCode, data, this@BaseActivity, easyImageDefaultCallback)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Callbacks are one-shot: each invoked callback is removed afterwards
        with(activityResultCallbacks) {
            // Every general callback receives every result, whatever its request code. Each one is
            // handed the result and then dropped, so one registration handles one result.
            buildList<ActivityResultCallback> {
                this@with.toList().forEach {
                    it(requestCode, resultCode, data)
                    add(it)
                }
            }.forEach { remove(it) }
        }
        // Only callbacks registered under this request code run. The list entry itself stays in
        // the SparseArray, possibly empty.
        requestCallbacks.get(requestCode)?.run {
            buildList<RequestResultCallback> {
                this@run.forEach {
                    it(resultCode, data)
                    add(it)
                }
            }.forEach { remove(it) }
        }
    }

    private val easyImageDefaultCallback: DefaultCallback = object : DefaultCallback() {
        override fun onCanceled(source: MediaSource) {
            super.onCanceled(source)
            unregisterOnActivityResultCallback(easyImageOnActivityResultCallback)
            pendingImageCallback?.invoke(null, source, null)
            pendingImageCallback = null
        }

        override fun onImagePickerError(error: Throwable, source: MediaSource) {
            Log.e(tag, error.message, error)
            super.onImagePickerError(error, source)
            unregisterOnActivityResultCallback(easyImageOnActivityResultCallback)
            pendingImageCallback?.invoke(error, source, null)
            pendingImageCallback = null
        }

        override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
            unregisterOnActivityResultCallback(easyImageOnActivityResultCallback)
            pendingImageCallback?.invoke(null, source, imageFiles)
            pendingImageCallback = null
        }
    }

}

/**
 * The body must return the transaction it chained on; commit then runs once on it.
 */
internal inline fun FragmentManager.transact(body: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().body().commit()
}
