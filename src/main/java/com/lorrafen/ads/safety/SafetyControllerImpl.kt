/*
 * Listens for SafetyConfig events and pushes each changed config to the controller's tracker,
 * remembering the last one so repeats are dropped.
 */
package com.lorrafen.ads.safety

import androidx.annotation.Keep
import callbacks.EventListener2 as EventListener
import controller.Controller
import ads.safety.SafetyConfig
import ad.click.ConfigAware

internal class SafetyControllerImpl(
    controller: Controller,
) : EventListener {

    /**
     * The cast runs at construction and throws ClassCastException if the tracker controller is not
     * ConfigAware.
     */
    @Keep
    private val adTrackerController = controller.trackerController as ConfigAware
    private var safetyState: SafetyConfig = controller.settings

    /**
     * Kotlin == means equals on SafetyConfig; the first comparison is against the
     * controller.settings captured at construction.
     */
    override fun onEvent(value: SafetyConfig) {
        // We don't need to pass the same state
        if (safetyState == value) {
            return
        }

        adTrackerController.setConfig(value)
        // Stored only after setConfig returns, so if that call throws, the same value is tried
        // again on the next event.
        safetyState = value
    }

}
