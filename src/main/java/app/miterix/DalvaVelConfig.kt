package app.miterix

import app.auction3.NetworkConfig
import java.util.NavigableMap

/**
 * Post-bid network config with its spots.
 */
interface DalvaVelConfig : NetworkConfig {

    /**
     * Spot ids keyed by price.
     */
    val spots: NavigableMap<Double, String>

}
