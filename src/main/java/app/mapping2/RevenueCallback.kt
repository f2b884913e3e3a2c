/*
 * Receives a revenue amount; RevenueTracker passes it the stored running total.
 */
package app.mapping2

interface RevenueCallback {

    fun onRevenue(value: Double)
}
