package app.lanvitec

data class PlacementConfigDto(
    @tf.c_2("enabled")
    val enabled: Int? = null,

    @tf.c_2("campaigns")
    val campaigns: List<Campaign2>? = null
)
