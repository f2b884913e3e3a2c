/*
 * Rating prompt settings: an enabled flag and four integers, plus texts.
 */
package app.rate.config

interface RateConfig : RateTexts {
    val isEnabled: Boolean
    val start: Int
    val interval: Int
    val limit: Int
    val version: Int
}
