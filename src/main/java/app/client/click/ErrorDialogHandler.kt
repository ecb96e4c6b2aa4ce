/*
 * Kind 0 shows a dialog only while the activity's dispatch flag is false and sets the flag first,
 * so repeated errors produce one dialog until ActionRunner kind 0 clears it. Kind 1 instead
 * records the exception with the crash reporter and guards with the activity's loadingOverride
 * value. Any kind other than 0 or 1 treats its input as the dialog wrapper and fills its image,
 * texts, button and listeners from activity resources. The error result passed to kind 0 is not
 * used for the dialog's content.
 */
package app.client.click

import android.util.Log
import app.callbacks.ActionCallback
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.logError
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.getDrawableCompat
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.common.retrofit.RetrofitResult
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter

/**
 * Reacts to failed requests with an error dialog and fills in that dialog.
 */
class ErrorDialogHandler(private val activity: MainActivity, private val kind: Int) :
    (Any?) -> Any?
{
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val result = input as RetrofitResult.Error
            if (!activity.isDispatchEnabled) {
                activity.isDispatchEnabled = true
                activity.simpleDialogFragment {
                    // Kind 2 receives the dialog wrapper as the builder's receiver and fills it.
                    ErrorDialogHandler(activity, 2).invoke(this)
                }.show()
            }
            Unit
        }
        1 -> {
                val errorResponse = input as RetrofitResult.Error
            // If getting the reporter fails, the failure is logged and the report is skipped
            // instead of thrown.
            val errorReporter = try {
                ErrorReporter.getInstance()
            } catch (e: Exception) {
                logError(e, null, null, "tryOrNull")
                null
            }
            errorReporter?.recordException(errorResponse.exception)

            val loadingOverride = activity.loadingOverride
            // While loadingOverride is true, later errors are only logged, so at most one such
            // dialog is opened per reset of that value.
            if (loadingOverride.value == true) {
                Log.e("MainActivity", "Error dialog already shown, ignoring new error: ${errorResponse.message}", errorResponse.exception)
            } else {
                activity.simpleDialogFragment { ActionCallback(1, activity, errorResponse).invoke(this) }.show()
                // Set after show so the next error takes the logging branch.
                loadingOverride.value = true
            }
            Unit
        }
        else ->
        {
            val dialogWrapper = (input as SimpleDialogFragment.Wrapper)
            dialogWrapper.imageDrawable = activity.getDrawableCompat(2131231476)
            dialogWrapper.text1 = activity.
                s(2132083253)
            dialogWrapper.text2 = activity.
                s(2132083254)
            dialogWrapper.button1Text = activity.
                s(2132083831)
            dialogWrapper.button1OnClickListener = ClickDispatcher(activity as MainActivity, 0)
            // The dialog is marked non-cancellable, leaving its button and dismiss listener as the
            // ways it closes.
            dialogWrapper.cancellable = false
            dialogWrapper.onDismissListener = DialogDismissListener(activity as MainActivity, 0)
            Unit
        }
    }
}
