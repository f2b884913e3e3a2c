/*
 * Reports whether a rewarded ad is ready and creates an ad for each impression id.
 */
package rewarded2

import ads.impression.ImpressionId

internal interface RewardedProvider {

    val isLoaded: Boolean

    fun createAd(impressionId: ImpressionId): LanviTecRewardedAd

}
