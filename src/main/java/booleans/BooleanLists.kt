/*
 * all is checked before none: [true, true] gives true, [false] gives false and [true, false] gives
 * null.
 */
package booleans

/**
 * True when every value is true, false when every value is false, null when they are mixed. An
 * empty list counts as all true.
 */
fun List<Boolean>.allSameOrNull(): Boolean? = when {
    all { it } -> true
    none { it } -> false
    else -> null
}
