package app.dalvavel

import app.auction3.NetworkConfig as PostBidConfig
import java.util.SortedMap

interface AdMobDalvaVelConfig : PostBidConfig {

    /**
     * Ad unit ids are keyed by a Double, and the map keeps them in ascending key order.
     */
    val adUnitIds: SortedMap<Double, String>
}
