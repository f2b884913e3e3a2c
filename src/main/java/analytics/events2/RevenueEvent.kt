/*
 * Event subtype that Analytics routes to a sink's trackRevenue; its timestamp is taken at
 * construction.
 */
package analytics.events2

import android.os.Bundle

/**
 * An event that carries a revenue [value] in [currency].
 */
open class RevenueEvent(name: String, data: Bundle, value: Double, val currency: String) : Event(name, data) {
    val revenue: Double = value
}

typealias RevenueEventImpl = RevenueEvent
