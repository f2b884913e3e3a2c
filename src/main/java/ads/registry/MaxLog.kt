package ads.registry

import logging.AdLogger

/**
 * Logger of the AppLovin MAX mediation, under the "com.lorrafen.ads" namespace.
 */
internal object MaxLog : AdLogger("Max", "com.lorrafen.ads")
