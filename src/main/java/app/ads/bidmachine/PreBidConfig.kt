/*
 * Declares the one setting a pre-bid config offers: whether it is enabled.
 */
package app.ads.bidmachine

internal interface PreBidConfig {

    val isEnabled: Boolean
}
