/*
 * Kotlin function type whose invoke takes three arguments and returns R.
 */
package ym

interface q_2<P1, P2, P3, R> : kotlin.Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
