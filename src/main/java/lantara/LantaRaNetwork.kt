package lantara

import logging.AdLogger

/**
 * Logger for the LantaRa network, using these two tag strings.
 */
object LantaRaNetwork : AdLogger(
    "LantaRa",
    "com.lorrafen.ads.mediator",
)
