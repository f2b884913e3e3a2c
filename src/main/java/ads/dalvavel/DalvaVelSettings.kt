/*
 * Unity post-bid settings for one format; the NavigableMap keeps its placements sorted by price.
 */
package ads.dalvavel

import app.auction3.NetworkConfig
import java.util.NavigableMap

/**
 * Unity post-bid settings of one format: placements keyed by price.
 */
interface DalvaVelSettings : NetworkConfig {
    val placements: NavigableMap<Double, String>
}
