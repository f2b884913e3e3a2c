package mapping.analytics

/**
 * The analytics mapper of AdConfigMapper; the analytics config is built in AdConfigMapper itself.
 */
class AnalyticsConfigMapper
