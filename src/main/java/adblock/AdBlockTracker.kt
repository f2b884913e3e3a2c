package adblock

/**
 * The ad-block tracker that the ads analytics controller keeps alive.
 */
class AdBlockTracker
