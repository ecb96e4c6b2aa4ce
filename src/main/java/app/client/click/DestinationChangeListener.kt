package app.client.click

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.github.fennoza.android.R
import com.github.fennoza.android.activity.BaseActivity
import com.jaldedex.client.activity.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * kind 0 logs the destination and clears the window's focus. Any other kind rotates the destination
 * tags on the nav host view.
 */
class DestinationChangeListener(private val activity: BaseActivity, private val kind: Int) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (this.kind) {
            0 -> {
                val label = destination.label?.toString() ?: destination.id.toString()
                // Records the visited destination in the crash log (the log keeps the time).
                FirebaseCrashlytics.getInstance().log(label)
                val mainActivity = this.activity as MainActivity
                mainActivity.window?.decorView?.clearFocus()
            }
            else -> {
                // Moves the current destination tag to the "last" slot, then tags the new one.
                val currentDestinationHost = (this.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                // The current tag must be read before it is overwritten, or "last" would equal the
                // new destination. On the first change it is null. A missing nav host throws here.
                val lastDestination = currentDestinationHost!!.requireView().getTag(R.id.nav_destination_current) as? NavDestination
                (this.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)!!.requireView().setTag(R.id.nav_destination_last, lastDestination)
                (this.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)!!.requireView().setTag(R.id.nav_destination_current, destination)
            }
        }
    }
}
