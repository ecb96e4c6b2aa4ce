/*
 * Serves as one shared callback body: each instance captures up to three values plus an integer
 * kind, and invoke casts both its argument and the captured values to the types that kind expects.
 * Most kinds take a RetrofitResult, clear a loading flag on a view model, then send success data
 * to a captured callback or LiveData and errors to an error source. Other kinds open an image
 * viewer for a tapped request image, send a preference patch, or add a OneSignal tag. If a kind is
 * paired with the wrong argument or captured values, it fails with ClassCastException at the first
 * mismatched cast.
 */
package app.client.click

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.request.RequestDetailsFragment
import com.jaldedex.client.fragment.request.RequestImageLoader
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.viewmodel.CaseViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileResultHandler
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ProgressCheckCallback
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.jaldedex.common.retrofit.model.RequestImage
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.jaldedex.common.retrofit.response.SuccessResponse
import com.onesignal.OneSignal
import com.stfalcon.imageviewer.R as ImageViewerR
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

// Shared callback body; kind selects which of the captured-value handlers runs.
class CallbackLambda(private val primary: Any?, private val secondary: Any?, private val tertiary: Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (this.kind) {
            0 -> {
                val result = it as RetrofitResult<*>
                val activity = (this.primary as MainActivity)
                when (result) {
                    is RetrofitResult.Success -> {
                        val data = result.data as Map<*, *>
                        // An empty map ends the callback with no navigation at all, neither to a
                        // browser nor to the request tab.
                        if (data.isEmpty()) {
                            return Unit
                        }
                        // A response carrying service_request_uuid opens the captured URI outside
                        // the app; any other non-empty map, or an error, shows the request
                        // navigation item instead.
                        if (data["service_request_uuid"] != null) {
                            val mainMobileWeb = Intent().also {
                                it.action = Intent.ACTION_VIEW
                                it.data = Uri.parse((this.secondary as Uri).toString()).normalizeScheme()
                            }
                            // Pick the first known browser that resolves the captured intent.
                            val browser = listOf("com.android.chrome", "com.sec.android.app.sbrowser", "com.android.browser", "com.oppo.browser", "com.huawei.browser").firstOrNull {
                                // Resolution is tested on a copy of the tertiary intent with each
                                // package set, not on mainMobileWeb itself; if no listed package
                                // resolves, the view intent is sent with no package and the system
                                // chooses the handler.
                                Intent(this.tertiary as Intent).setPackage(it).resolveActivity(activity.packageManager) != null
                            }
                            if (browser != null) {
                                mainMobileWeb.setPackage(browser)
                            }
                            activity.startActivity(mainMobileWeb)
                        } else {
                            activity.n(R.id.kt_navigation_item_request)
                        }
                    }
                    is RetrofitResult.Error -> activity.n(R.id.kt_navigation_item_request)
                }.exhaustive
            }
            1 -> {
                val image = it as RequestImage
                val fragment = (this.primary as RequestDetailsFragment)
                // When the test lab setting reads true, tapping an image does nothing.
                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                    val context = fragment.requireContext()
                    @Suppress("UNCHECKED_CAST")
                    val images = this.secondary as LiveData<List<RequestImage>>
                    // Requires the LiveData to already hold a list; a null value throws at this
                    // line.
                    val data = BuilderData(images.value!!, RequestImageLoader(fragment, this.tertiary as Drawable, 3))
                    data.startPosition = images.value!!.indexOf(image)
                    data.shouldStatusBarHide = false
                    val dialog = ImageViewerDialog(context, data)
                    // An empty list logs a warning under the viewer library's name instead of
                    // showing the dialog.
                    if (data.images.isNotEmpty()) {
                        dialog.show(true)
                    } else {
                        Log.w(context.getString(ImageViewerR.string.library_name), "Images list cannot be empty! Viewer ignored.")
                    }
                }
            }
            2 -> {
                val result = it as RetrofitResult<*>
                val model = this.primary as CaseViewModel
                // The loading flag is cleared before branching, so it ends up false on both
                // success and error.
                model.loadingState.setValueUnlessEqual(false)
                val errorSource = model.errorSource
                @Suppress("UNCHECKED_CAST")
                when (result) {
                    is RetrofitResult.Success -> if (!(result.data as SuccessResponse).success) {
                        errorSource.setValue(RetrofitResult.Error(Exception(model.s(R.string.status_unknown_response))))
                    } else {
                        (this.secondary as ((Case) -> Unit)?)?.invoke(this.tertiary as Case)
                    }
                    is RetrofitResult.Error -> errorSource.setValue(result)
                }.exhaustive
            }
            3 -> {
                val result = it as RetrofitResult<*>
                val model = (this.primary as MainViewModel)
                model.loadingSource.setValueUnlessEqual(false)
                @Suppress("UNCHECKED_CAST")
                when (result) {
                    is RetrofitResult.Success -> {
                        (this.tertiary as () -> Unit).invoke()
                    }
                    is RetrofitResult.Error -> model.errorInput.setValue(result)
                }.exhaustive
            }
            4 -> {
                val result = it as RetrofitResult<*>
                @Suppress("UNCHECKED_CAST")
                when (result) {
                    is RetrofitResult.Success -> (this.primary as ArrayList<Any?>).add(result.data)
                    is RetrofitResult.Error -> (this.secondary as ArrayList<Any?>).add(result)
                }.exhaustive
                (this.tertiary as ProgressCheckCallback).invoke()
            }
            5 -> {
                val result = it as RetrofitResult<*>
                val model = (this.primary as MainViewModel)
                model.loadingSource.setValueUnlessEqual(false)
                @Suppress("UNCHECKED_CAST")
                when (result) {
                    is RetrofitResult.Success -> {
                        val image = result.data as AssetImage
                        val drawable = this.tertiary as Drawable?
                        if (drawable != null) {
                            image.drawable = drawable
                        }
                        (this.secondary as (AssetImage) -> Unit).invoke(image)
                    }
                    is RetrofitResult.Error -> model.errorInput.setValue(result)
                }.exhaustive
            }
            6 -> {
                val result = it as RetrofitResult<*>
                val model = this.primary as ProfileViewModel
                model.loadingFlag.setValueUnlessEqual(false)
                @Suppress("UNCHECKED_CAST")
                when (result) {
                    is RetrofitResult.Success -> run {
                        // The list LiveData gets response.data and the page LiveData gets
                        // response.metaOnly(); each is written only when it differs from its
                        // current value, so repeated identical pages do not notify observers.
                        val response = result.data as PaginatedResponse<MarketplaceListingBookmarkSnippet>
                        model.marketplaceListingsBookmarkedSource.setValueUnlessEqual(response.data)
                        model.marketplaceListingsBookmarkedPage.setValueUnlessEqual(response.metaOnly() as PaginatedResponse<MarketplaceListingBookmarkSnippet>)
                        (this.secondary as (() -> Unit)?)?.invoke()
                    }
                    is RetrofitResult.Error -> (this.tertiary as ((RetrofitResult.Error) -> Unit)?)?.invoke(result)
                }.exhaustive
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val preferences = this.primary as List<Nothing>
                // No result is handled here: the preferences go to patchMePreference together with
                // a ProfileResultHandler of kind 22, built from the captured view model and
                // callback, which receives the response.
                ClientRetrofitService.patchMePreference(preferences, ProfileResultHandler(this.secondary as ProfileViewModel, this.tertiary as () -> Unit, 22))
            }
            else -> {
                // The argument is a Boolean; the tag keyed by primary with value secondary is
                // added only when it is false, while the optional callback receives true in both
                // cases.
                if (!(it as Boolean)) {
                    OneSignal.getUser().addTag(this.primary as String, this.secondary as String)
                }
                (this.tertiary as ((Boolean) -> Unit)?)?.invoke(true)
            }
        }
        return Unit
    }
}
