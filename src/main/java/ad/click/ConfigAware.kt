/*
 * Lets a holder receive a new SafetyConfig after construction.
 */
package ad.click

import ads.safety.SafetyConfig

interface ConfigAware {

    fun setConfig(config: SafetyConfig)
}
