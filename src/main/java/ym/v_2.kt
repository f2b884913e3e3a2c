/*
 * Kotlin function type over eight parameter types; it declares no invoke.
 */
package ym

interface v_2<P1, P2, P3, P4, P5, P6, P7, P8, R> : kotlin.Function<R>
