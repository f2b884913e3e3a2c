/*
 * Request parameters that pair the activity with its impression id for an interstitial auction.
 */
package interstitial

import ads.impression.ImpressionId
import android.app.Activity

internal data class InterstitialDalvaVelParams(
        val activity: Activity,
        val impressionId: ImpressionId)
