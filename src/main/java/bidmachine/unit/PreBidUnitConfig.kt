/*
 * A read-only flag; implementations decide where its value comes from.
 */
package bidmachine.unit

/**
 * On/off switch of one BidMachine pre-bid unit.
 */
interface PreBidUnitConfig {
    val isEnabled: Boolean
}
