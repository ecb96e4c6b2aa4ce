package com.jaldedex.common.retrofit.request

import com.squareup.moshi.Json
import com.jaldedex.common.retrofit.enums.App

/**
 * Each default reads the companion's lateinit values when an instance is constructed.
 */
open class AppRequest(
    private val app: App = AppRequestCompanion.app,
    @property:Json(name = "app_version")
    private val appVersion: String = AppRequestCompanion.appVersion,
    private val device: String = AppRequestCompanion.device,
    @property:Json(name = "device_version")
    private val deviceVersion: String = AppRequestCompanion.deviceVersion,
) {

    /**
     * Set all four before constructing any AppRequest that relies on defaults, or construction
     * throws UninitializedPropertyAccessException.
     */
    companion object AppRequestCompanion {

        lateinit var app: App
        lateinit var appVersion: String
        lateinit var device: String
        lateinit var deviceVersion: String

        // The version number alone, e.g. "3.21.1" for the app version "v3.21.1(601)".
        val semVer: String get() = appVersion.removePrefix("v").substringBefore('(')

        // Called once by the Application: the app, its version name and the device description
        fun init(app: App, appVersion: String, deviceVersion: String) {
            this.app = app
            this.appVersion = appVersion
            this.device = "android"
            this.deviceVersion = deviceVersion
        }
    }
}
