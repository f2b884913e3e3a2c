/*
 * Bundles six network settings objects, one Primary and one Secondary for each of V1, V2 and V3,
 * as read-only properties. Each defaults to a new instance, so the group can be built with no
 * arguments and single entries replaced by named argument. Primary types fill the
 * interstitial-named properties and Secondary types fill the rewarded-named ones.
 */
package app.ads.config

import network.settings.NetworkSettingsV1Primary
import network.settings.NetworkSettingsV1Secondary
import network.settings.NetworkSettingsV2Primary
import network.settings.NetworkSettingsV2Secondary
import network.settings.NetworkSettingsV3Primary
import network.settings.NetworkSettingsV3Secondary

internal class BidMachineMapperGroup(
    val closeClickIgnoredInterstitialConfigMapper: NetworkSettingsV3Primary
        = NetworkSettingsV3Primary(),

    val closeClickIgnoredRewardedConfigMapper: NetworkSettingsV3Secondary
        = NetworkSettingsV3Secondary(),

    val clickThroughIgnoredInterstitialConfigMapper: NetworkSettingsV2Primary
        = NetworkSettingsV2Primary(),

    val clickThroughIgnoredRewardedConfigMapper: NetworkSettingsV2Secondary
        = NetworkSettingsV2Secondary(),

    val brokenRenderInterstitialConfigMapper: NetworkSettingsV1Primary
        = NetworkSettingsV1Primary(),

    val brokenRenderRewardedConfigMapper: NetworkSettingsV1Secondary
        = NetworkSettingsV1Secondary(),
)
