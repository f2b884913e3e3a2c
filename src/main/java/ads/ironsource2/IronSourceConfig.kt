/*
 * Settings contract for the IronSource network, extending the shared auction Config.
 */
package ads.ironsource2

import app.auction3.Config

interface IronSourceConfig : Config {

    val isEnabled: Boolean

    val appKey: String

}
