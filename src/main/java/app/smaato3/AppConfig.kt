/*
 * Extends the auction Config with getters for a SmaatoPreBidConfig and a DalvaVelConfig.
 */
package app.smaato3

import ads.dalvavel2.DalvaVelConfig
import app.auction3.Config
import app.smaato2.SmaatoPreBidConfig

interface AppConfig : Config {

    fun getDalvaVelConfig(): SmaatoPreBidConfig

    fun getPreBidConfig(): DalvaVelConfig
}
