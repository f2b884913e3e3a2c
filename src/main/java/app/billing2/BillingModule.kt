package app.billing2

import logging.ModuleLogger

/**
 * @see [ModuleLogger]
 */
internal object BillingModule : ModuleLogger("BillingModule", moduleName = "com.lorrafen.billing")
