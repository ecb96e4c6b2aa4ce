package app.client.click

import android.content.DialogInterface
import com.jaldedex.client.activity.MainActivity

/**
 * Closing an error dialog lets the next error open one again: kind 0 clears the dispatch flag of
 * the dialog that [ErrorDialogHandler] kind 0 shows, any other kind the loading override of kind 1's.
 */
class DialogDismissListener(private val activity: MainActivity, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> activity.isDispatchEnabled = false
            else -> activity.loadingOverride.value = false
        }
    }
}
