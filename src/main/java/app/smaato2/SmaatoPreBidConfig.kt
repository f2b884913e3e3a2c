/*
 * Contract for pre-bid settings: an on/off flag and an ad space id.
 */
package app.smaato2

interface SmaatoPreBidConfig {

    val isEnabled: Boolean
    val adSpaceId: String

}
