package ads.info

import ads.impression.AdImpressionInfo
import ads.safety3.SafetyInfo
import ads.safety3.SafetyInfoImpl

/**
 * What safety events say about the ad: its impression, format, creative and network.
 */
internal fun AdImpressionInfo.toAdInfo(): SafetyInfo = SafetyInfoImpl(id, adType, creativeId, network)
