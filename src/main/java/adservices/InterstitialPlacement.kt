/*
 * Interstitial placement with maxInstances set to 3, shared as the single INSTANCE.
 */
package adservices

import ads.session.AdFormat2
import placement.BasePlacement

class InterstitialPlacement : BasePlacement(
    adFormat = AdFormat2.INTERSTITIAL,
    maxInstances = 3
) {

    companion object {

        val INSTANCE = InterstitialPlacement()
    }
}
