package app.lanvitec

data class LanviTecConfigDto(
    @tf.c_2("main")
    val mainConfig: PlacementConfigDto? = null,

    @tf.c_2("rewarded")
    val rewardedConfig: PlacementConfigDto? = null,

    @tf.c_2("cache_error_analytics_threshold")
    val cacheErrorAnalyticsThreshold: Int? = null,

    @tf.c_2("cache_error_skip_threshold")
    val cacheErrorSkipThreshold: Int? = null
)
