/*
 * Exposes available disk space as a static JVM method kept through shrinking; the platform
 * instance is created once, when the object is first initialised.
 */
package com.lorrafen.stability.unity

import androidx.annotation.Keep
import androidx.annotation.MainThread
import bd.StabilityPlatform
import bd.StabilityPlatformImpl

@Keep
@Suppress("unused", "FunctionNaming")
internal object StabilityPlugin {

    private val platform: StabilityPlatform = StabilityPlatformImpl.create()

    @Keep
    @MainThread
    @JvmStatic
    fun GetAvailableDiskMemoryBytes(): Long {
        return platform.diskMemory().available
    }
}
