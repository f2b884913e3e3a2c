/*
 * Read-only data holder that implements SmaatoPreBidConfig with value equality.
 */
package app.smaato2

data class SmaatoPreBidConfigImpl(
    override val isEnabled: Boolean, override val adSpaceId: String) : SmaatoPreBidConfig
