package com.lorrafen.identification.unity

import dc.Identification
import dc.AnalyticsIds as IdentificationImpl

/**
 * Unity Native plugin for Identification service
 */
@Suppress("unused", "FunctionName")
object IdentificationPlugin {

    private val identification: Identification = IdentificationImpl.get()

    /**
     * Get app Id.
     */
    @JvmStatic
    fun GetEasyAppId(): String {
        return identification.easyAppId
    }

    /**
     * Get User Id.
     */
    @JvmStatic
    fun GetEuid(): String {
        return identification.euid
    }

    /**
     * Get Firebase instance Id used as installation identifier.
     */
    @JvmStatic
    fun GetInstallationId(): String {
        // Blocks the calling thread until the installation id is available.
        return identification.firebaseInstanceId.blockingGet()
    }

    /**
     * Get Google Advertising Id.
     */
    @JvmStatic
    fun GetAdvertisingId(): String {
        // Blocks the calling thread until the advertising id is available, so calls should avoid
        // threads that must not wait.
        return identification.googleAdId.blockingGet()
    }

    /**
     * Overrides the user id kept by the identification service.
     */
    @JvmStatic
    fun SetEuid(euid: String) {
        identification.setEuid(euid)
    }
}
