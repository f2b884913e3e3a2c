/*
 * Kotlin function type taking no arguments, with an explicit invoke returning R.
 */
package ym

interface a_2<R> : kotlin.Function<R> {
    fun invoke(): R
}
