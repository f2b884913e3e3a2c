/*
 * Adds either the screen orientation or the mediation network name to events, chosen by
 * constructor: Resources gives mode 0 and a SelviRen gives mode 1. The orientation is read fresh
 * from the configuration on each dispatch. setConfig stores a new SelviRen, which the mediation
 * mode reads on the next dispatch.
 */
package app.events5

import ads.selviren.SelviRen
import analytics.events2.Event
import android.content.res.Configuration
import android.content.res.Resources
import events.EventListener2

class OrientationMediationEnricher : EventListener2 {

    // 0: reports the orientation, 1: reports the mediation network
    val mode: Int
    var config: Any?

    constructor(
        initialConfig: SelviRen
    ) {
        mode = 1
        config = initialConfig
    }

    constructor(
        resources: Resources
    ) {
        mode = 0
        config = resources
    }

    override fun dispatch(event: Event.EventBuilder) {
        when (mode) {
            0 -> {
                val orientation = (config as Resources).configuration.orientation
                event.putString(
                    "orientation",
                    when (orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> "port"
                        Configuration.ORIENTATION_LANDSCAPE -> "land"
                        else -> "undef"
                    }
                )
            }
            else -> event.putString("mediation",getMediationName())
        }
    }

    /**
     * Casts config to SelviRen, so it reads the network only in the mediation mode.
     */
    fun getMediationName() = (config as SelviRen).adNetwork.value

    fun setConfig(config: SelviRen) {
        this.config = config
    }
}
