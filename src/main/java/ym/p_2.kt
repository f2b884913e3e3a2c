/*
 * Kotlin function type whose invoke takes two arguments and returns R.
 */
package ym

interface p_2<P1, P2, R> : kotlin.Function<R> {
    fun invoke(p1: P1, p2: P2): R
}
