package ads.settings

/**
 * The ad counters an SDK component gets with its dependencies.
 */
interface AdCounters
