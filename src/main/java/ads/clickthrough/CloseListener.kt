/*
 * Callback for a click on the ad that opened nothing.
 */
package ads.clickthrough

/**
 * Told when a click on the ad did not open anything.
 */
internal interface CloseListener {
    fun trackIgnoredClick()
}
