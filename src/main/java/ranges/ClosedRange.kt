/*
 * Describes a range by its start and inclusive end of one comparable type.
 */
package ranges

internal interface ClosedRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T
}
