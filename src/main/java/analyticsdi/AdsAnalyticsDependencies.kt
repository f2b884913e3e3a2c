package analyticsdi

/**
 * What an ads analytics controller is built from.
 */
interface AdsAnalyticsDependencies
