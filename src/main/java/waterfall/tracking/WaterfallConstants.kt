/*
 * Holds the BigDecimal multiplier that scales revenue into CPM.
 */
package waterfall.tracking

import java.math.BigDecimal

internal object WaterfallConstants {
    val THOUSAND: BigDecimal = 1_000.toBigDecimal()
}
