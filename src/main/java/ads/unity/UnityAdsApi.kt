/*
 * Makes the Unity Ads wrapper configurable with a UnityConfig, adding no members of its own.
 */
package ads.unity

import config.holder.Configurable
import ads.mediation.unity.UnityConfig

internal interface UnityAdsApi : Configurable<UnityConfig>
