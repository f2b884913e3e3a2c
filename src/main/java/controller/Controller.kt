package controller

import ad.click.AdTrackerManager
import ads.safety.SafetyConfig

/**
 * The safety part of the ads: its first config and the tracker manager that applies new ones.
 */
internal class Controller(val settings: SafetyConfig, val trackerController: AdTrackerManager)
