/*
 * Singleton AdLogger for interstitial code, built from two fixed strings.
 */
package app.interstitial2

import logging.AdLogger

internal object InterstitialModule : AdLogger("EasyInter",
        "com.lorrafen.ads.interstitial")
