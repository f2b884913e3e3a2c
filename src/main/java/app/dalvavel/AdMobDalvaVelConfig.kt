/*
 * Network configuration adding AdMob ad unit ids kept sorted by a Double key.
 */
package app.dalvavel

import app.auction3.NetworkConfig
import java.util.SortedMap

interface AdMobDalvaVelConfig : NetworkConfig {

    val adUnitIds: SortedMap<Double, String>
}
