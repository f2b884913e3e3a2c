package abtest

/**
 * The waterfall A/B test tracker that the ads analytics controller keeps alive.
 */
class AbTestWaterfallTracker
