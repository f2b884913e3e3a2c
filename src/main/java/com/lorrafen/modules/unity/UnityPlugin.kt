package com.lorrafen.modules.unity

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.lorrafen.unity.AltUnityMessage
import com.lorrafen.unity.JavaMessageHandler
import java.util.logging.Level
import logging.LoggerConfig
import statusbar.StatusBarAction
import unity.JsonWrapper
import unity.UnityActivityProvider

/**
 * Provide methods to emulate native android API for C# unity module
 */
object UnityPlugin {

    @JvmStatic
    fun GetModuleVersion(): String {
        // Hardcoded version string reported to the C# side.
        return "3.29.0"
    }

    /**
     * Called from C# code when the component is initialized
     * and message handler is created
     */
    @JvmStatic
    fun UnityInit(params: String, handler: JavaMessageHandler) {
        // Throws if params is not valid JSON, so the handler is never stored for bad input.
        val json = JsonWrapper.parseOrThrow(params, "couldn't parse init params")
        // The log level changes only when "logs" is present: true enables all logs, false disables
        // them.
        if (json.has("logs")) {
            val logLevel = if (json.getBoolean("logs")) Level.ALL else Level.OFF
            LoggerConfig.setLevel(logLevel)
        }
        // The main handler is created once, on the thread of the first UnityInit call, and reused
        // by later calls.
        AltUnityMessage.registerMessageHandler(handler)
    }

    /**
     * Returns audio volume at the specified stream
     */
    @JvmStatic
    fun getStreamVolume(streamType: Int): Int {
        // Returns -1 when there is no current activity, so callers can tell "unknown" from a real
        // volume of 0.
        val activity: Activity? = UnityActivityProvider.getCurrentActivity()
        val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        return audioManager?.getStreamVolume(streamType) ?: -1
    }

    /**
     * Returns mute status at the specified stream only on api 23+
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun isStreamMute(streamType: Int): Boolean {
        var result = false
        // Runtime guard as well as the annotation, so calls below API 23 return false instead of
        // crashing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activity: Activity? = UnityActivityProvider.getCurrentActivity()
            val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            if (audioManager != null) {
                result = audioManager.isStreamMute(streamType)
            }
        }
        return result
    }

    @JvmStatic
    fun ShowStatusBar() {
        StatusBarAction.SHOW.post()
    }

    @JvmStatic
    fun HideStatusBar() {
        // Same dispatch as ShowStatusBar, with the hide action.
        StatusBarAction.HIDE.post()
    }
}
