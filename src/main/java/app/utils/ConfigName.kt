package app.utils

import android.content.Context

/**
 * Asset path of the default config bundled with the app.
 */
fun Context.getConfigName(): String = "sdk/config"
