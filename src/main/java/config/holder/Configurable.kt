/*
 * Holds a replaceable config of a Config subtype, plus a flag that reports whether it has been
 * initialized.
 */
package config.holder

import app.auction3.Config

internal interface Configurable<T : Config> {

    val isInitialized: Boolean

    var config: T

}
