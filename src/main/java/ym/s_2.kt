/*
 * Kotlin function type over five parameter types; it declares no invoke.
 */
package ym

interface s_2<P1, P2, P3, P4, P5, R> : kotlin.Function<R>
