package app.module.bid

import app.logger.AdLogger

/**
 * Logger module for bid management, tagged "EasyBidManager".
 */
object EasyBidManagerModule : AdLogger("EasyBidManager", "com.lorrafen.ads.bid")
