/*
 * Handles a click on an update prompt: when the flag is false, either kind first stores the
 * version under skippedVersion in the app's private preferences. Kind 0 then opens a link from a
 * string resource with a view intent and finishes the main activity; any other kind stops after
 * the preference write.
 */
package app.client.click

import android.content.Intent
import android.net.Uri
import android.view.View
import com.github.fennoza.android.util.s
import com.jaldedex.client.activity.MainActivity

class UpdateClickListener constructor(
        private val skipVersionFlag: Boolean,
        private val activity: MainActivity,
        private val version: String?,
        private val kind: Int) :
        View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                if (!skipVersionFlag) {
                    // Mode 0 is private to the app, and apply writes the edit in the background
                    // without blocking the click.
                    activity.getSharedPreferences(activity.getPackageName(), 0).edit()
                        .putString("skippedVersion", version).apply()
                }
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(activity.
                        s(
                                2132084418
                        ))
                // The activity is finished only after the view intent is started.
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                if (!skipVersionFlag) {
                    activity.getSharedPreferences(activity.getPackageName(), 0).edit()
                        .putString("skippedVersion", version).apply()
                }
            }
        }
    }
}
