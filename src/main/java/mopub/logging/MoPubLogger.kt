package mopub.logging

import app.mopub.MopubImpressionListener
import logging.AdLogger

/**
 * Logger of the MoPub mediation, under the "com.lorrafen.ads" namespace.
 */
internal object MoPubLogger : AdLogger("MoPub", "com.lorrafen.ads")

/**
 * Logs that the MoPub SDK has been started.
 */
internal fun MopubImpressionListener.logSdkInit() = MoPubLogger.i("SDK initialized")
