package log

import logging.ModuleLogger

/**
 * Logger of the cross-promo module.
 */
internal object CrossPromoLog : ModuleLogger("CrossPromo", moduleName = "com.lorrafen.lanvitec")
