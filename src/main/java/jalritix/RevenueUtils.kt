/*
 * Converts revenue and bid price to Double via BigDecimal of their string forms. For example,
 * revenue 0.0015 becomes 1.5.
 */
package jalritix

import ads.impression.AdImpressionInfo
import app.bid.Bid
import java.math.BigDecimal

internal object RevenueUtils {

    private val MILLI_FACTOR = BigDecimal(1000)

    fun AdImpressionInfo.revenueInMillis(): Double =
        BigDecimal(this.revenue.toString()).multiply(MILLI_FACTOR).toDouble()

    fun Bid.costAsDouble(): Double =
        BigDecimal(this.price.toString()).toDouble()
}
