/*
 * Returns a random UUID kept in private SharedPreferences. The first call reads the stored value
 * and creates and saves a new one when it is missing or empty, and later calls return the cached
 * copy. Synchronized, so concurrent first calls on one provider create a single ID.
 */
package talmelia.androiduniquedeviceid

import android.content.Context
import java.util.UUID

class UniqueDeviceIdProvider(private val context: Context) {

    private var cachedId: String? = null

    @Synchronized
    fun getUniqueId(): String {
        if (null == cachedId) {
            val sharedPrefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            cachedId = sharedPrefs.getString(PREFS_DEVICE_ID, null)

            if (null == cachedId || cachedId == "") {
                cachedId = UUID.randomUUID().toString()
                val prefsEditor = sharedPrefs.edit()

                prefsEditor.putString(PREFS_DEVICE_ID, cachedId)

                prefsEditor.apply()
            }
        }

        return cachedId as String
    }

    companion object {
        private const val PREFS_FILE = "PREF_UNIQUE_DEVICE_ID"
        private const val PREFS_DEVICE_ID = "PREF_UNIQUE_DEVICE_ID"
    }
}
