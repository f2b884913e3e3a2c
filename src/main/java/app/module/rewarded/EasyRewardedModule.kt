/*
 * Internal singleton AdLogger built from "EasyRewarded" and a package string.
 */
package app.module.rewarded

import logging.AdLogger

internal object EasyRewardedModule : AdLogger("EasyRewarded", "com.lorrafen.ads.rewarded")
