package euidlog

import logging.AdLogger

/**
 * Logger of the euid.
 */
object EuidLog : AdLogger("Euid", "com.lorrafen.identification")
