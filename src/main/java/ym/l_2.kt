package ym

interface l_2<P1, R> : kotlin.Function<R> {
    /**
     * One-argument form: invoke takes a P1 and returns R.
     */
    fun invoke(p1: P1): R
}
