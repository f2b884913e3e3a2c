/*
 * Callback interface that is handed a SafetyConfig through onEvent.
 */
package callbacks

import ads.safety.SafetyConfig

interface EventListener2 {

    fun onEvent(config: SafetyConfig)

}
