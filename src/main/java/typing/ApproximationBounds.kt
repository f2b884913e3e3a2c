/*
 * Holds a lower and an upper value of one type, covariant in that type.
 */
package typing

data class ApproximationBounds<out T>(
    val lower: T,
    val upper: T
)
