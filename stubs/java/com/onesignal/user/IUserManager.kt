// Stand-in for OneSignal's user tags (com.onesignal.user.IUserManager): kept in memory.
package com.onesignal.user

class IUserManager {
    private val tags = LinkedHashMap<String, String>()

    fun getTags(): Map<String, String> = LinkedHashMap(tags)

    fun addTag(key: String, value: String) {
        tags[key] = value
    }

    fun removeTag(key: String) {
        tags.remove(key)
    }
}
