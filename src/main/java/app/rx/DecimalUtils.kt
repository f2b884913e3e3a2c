/*
 * Scales doubles up or down by a thousand using BigDecimal built from each value's decimal string.
 */
package app.rx

import java.math.BigDecimal

private val THOUSAND = BigDecimal("1000")

internal fun Double.multiplyByThousand() = BigDecimal(toString()).multiply(THOUSAND).toDouble()

internal fun Double.divideByThousand() = BigDecimal(toString()).divide(THOUSAND).toDouble()
