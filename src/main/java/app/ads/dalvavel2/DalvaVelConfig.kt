/*
 * Marks network configs of this kind by extending the shared network config.
 */
package app.ads.dalvavel2

import app.auction3.NetworkConfig

internal interface DalvaVelConfig : NetworkConfig
