/*
 * Singleton AdLogger built from the name "EasyBidManager" and a package string.
 */
package app.module.bid

import logging.AdLogger

object EasyBidManagerModule : AdLogger("EasyBidManager", "com.lorrafen.ads.bid")
