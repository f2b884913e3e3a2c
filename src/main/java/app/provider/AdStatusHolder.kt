/*
 * Holds a replaceable DalvaVel config and reports whether the holder is ready.
 */
package app.provider

import app.ads.dalvavel.DalvaVelConfig

internal interface AdStatusHolder {
    var config: DalvaVelConfig

    val isReady: Boolean
}
