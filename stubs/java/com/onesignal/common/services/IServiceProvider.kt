// Stand-in for OneSignal's service lookup (com.onesignal.common.services.IServiceProvider).
package com.onesignal.common.services

/**
 * Returns only services from the map given to the constructor and throws IllegalStateException for
 * any other type, unlike OneSignal's provider, which looks up registered services.
 */
class IServiceProvider(private val services: Map<Class<*>, Any>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(type: Class<T>): T =
        services[type] as T? ?: throw IllegalStateException("No service ${type.name}")
}
