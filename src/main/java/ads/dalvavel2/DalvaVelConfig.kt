/*
 * Network config that adds ad space ids, sorted by a double key.
 */
package ads.dalvavel2

import app.auction3.NetworkConfig as BaseConfig
import java.util.NavigableMap

interface DalvaVelConfig : BaseConfig {

    val adSpaceIds: NavigableMap<Double, String>

}
