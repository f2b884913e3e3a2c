/*
 * Ad dimensions, compared by value to detect resizes.
 */
package ad.click

data class Size(
    val width: Int,
    val height: Int
)
