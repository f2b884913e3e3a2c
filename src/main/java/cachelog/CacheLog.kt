package cachelog

import logging.AdLogger

/**
 * Logger of the campaign and events caches.
 */
object CacheLog : AdLogger("Cache", "com.lorrafen.cache")
