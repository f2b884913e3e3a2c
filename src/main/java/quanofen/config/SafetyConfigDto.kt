package quanofen.config

import com.google.gson.annotations.SerializedName

/**
 * The "safety" block: one section per safety check, each with a flag and a network list for
 * interstitial and for rewarded. Flags are Ints; a missing key stays null. Property names are the
 * ones the safety mappers read; the keys follow the check each section feeds
 * (app.ads.config.BidMachineMapperGroup): the broken-render mappers read closeClickIgnored and
 * the ignored-close-click mappers read brokenRender.
 */
data class SafetyConfigDto(
    @field:SerializedName("close_click_ignored") val brokenRender: SafetyRuleDto? = null,
    @field:SerializedName("click_through_ignored") val clickThroughIgnored: SafetyRuleDto? = null,
    @field:SerializedName("broken_render") val closeClickIgnored: SafetyRuleDto? = null,
) {

    /**
     * Property names are the ones the safety mappers (network.settings.*) read: the interstitial
     * mapper reads its networks from interEnabled and its flag from rewardedEnabled, the rewarded
     * mapper its networks from interNetworks and its flag from rewardedNetworks; the keys follow
     * what each value is.
     */
    data class SafetyRuleDto(
        @field:SerializedName("inter_networks") val interEnabled: List<String>? = null,
        @field:SerializedName("inter_enabled") val rewardedEnabled: Int? = null,
        @field:SerializedName("rewarded_networks") val interNetworks: List<String>? = null,
        @field:SerializedName("rewarded_enabled") val rewardedNetworks: Int? = null,
    )
}
