/*
 * Singleton AdLogger instance built from a fixed tag and package string.
 */
package rate

import logging.AdLogger

object RateModule : AdLogger("RateModule", "com.example.rate")
