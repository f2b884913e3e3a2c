/*
 * A single shared rewarded placement built on the base placement with format REWARDED and the
 * second argument 3.
 */
package ads.rewarded3

import ads.session.AdFormat2
import placement.BasePlacement as PlacementBase

internal object RewardedPlacement : PlacementBase(AdFormat2.REWARDED, 3)
