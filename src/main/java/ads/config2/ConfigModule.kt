package ads.config2

import ads.logger.AdLogger

/**
 * Logger for the config module.
 */
internal object ConfigModule : AdLogger("ConfigModule", "com.lorrafen.config")
