package rewarded

import ads.impression.ImpressionId
import android.app.Activity

/**
 * Parameters needed to load a rewarded post-bid ad.
 */
internal data class RewardedDalvaVelParams(
    val activity: Activity,
    val impressionId: ImpressionId
)
