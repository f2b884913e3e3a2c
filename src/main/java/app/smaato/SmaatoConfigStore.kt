package app.smaato

import h6.AppConfig
import m3.Configurable

/**
 * Configurable store for the Smaato [AppConfig], also reporting whether the SDK started.
 */
internal interface SmaatoConfigStore : Configurable<AppConfig>
