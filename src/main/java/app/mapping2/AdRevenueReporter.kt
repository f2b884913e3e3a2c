/*
 * Reports each revenue amount to the tracker as an "ads_value" event in USD with an empty bundle.
 */
package app.mapping2

import analytics.events2.RevenueEventImpl
import android.os.Bundle
import events2.AdsConfig

class AdRevenueReporter(val tracker: AdsConfig) : RevenueCallback {

    override fun onRevenue(value: Double) {
        RevenueEventImpl(
            name = "ads_value",
            data = Bundle(),
            value = value,
            currency = "USD"
        ).consume(tracker)
    }
}
