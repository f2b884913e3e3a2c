/*
 * Adds settings updates to the ad control and state source contracts.
 */
package ads.flow

import app.ads.state.AdStateSource
import ads.settings2.AdSettings

internal interface AdController2 : AdControl, AdStateSource {
    fun updateSettings(value: AdSettings)
}
