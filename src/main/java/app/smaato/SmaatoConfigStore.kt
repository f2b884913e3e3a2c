/*
 * Marks the Smaato store as configurable with an AppConfig.
 */
package app.smaato

import app.smaato3.AppConfig
import config.holder.Configurable

internal interface SmaatoConfigStore : Configurable<AppConfig>
