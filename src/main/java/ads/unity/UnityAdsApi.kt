package ads.unity

import ads.module.Configurable
import ads.unity.config.UnityConfig

/**
 * Configurable Unity Ads entry point with no members beyond Configurable.
 */
internal interface UnityAdsApi : Configurable<UnityConfig>
