/*
 * A singleton object that passes AdLogger two fixed name strings.
 */
package ets

import logging.AdLogger

object EtsTrackerModule : AdLogger("EtsTrackerModule", "com.lorrafen.analytics.ets")
