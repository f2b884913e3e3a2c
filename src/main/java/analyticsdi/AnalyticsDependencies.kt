package analyticsdi

/**
 * What an analytics controller is built from.
 */
interface AnalyticsDependencies
