package abtest

import logging.AdLogger

/**
 * Logger of the A/B tests module.
 */
object AbTestLog : AdLogger("AbTest", "com.lorrafen.abtest")
