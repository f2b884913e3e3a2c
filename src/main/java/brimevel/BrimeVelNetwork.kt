package brimevel

import logging.AdLogger

/**
 * Logger for the BrimeVel network, using these two tag strings.
 */
object BrimeVelNetwork : AdLogger(
    "BrimeVel",
    "com.lorrafen.ads.banner",
)
