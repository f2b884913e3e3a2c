/*
 * Single-method contract for reporting an impression's waterfall data, usable as a lambda.
 */
package dordalix

import ads.impression.ImpressionId
import waterfall.tracking.WaterfallData

fun interface WaterfallReporter {

    fun report(impressionId: ImpressionId, waterfallData: WaterfallData)
}
