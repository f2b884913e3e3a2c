package ym

interface a_2<R> : mm.a_2<R> {
    /**
     * Zero-argument form: invoke takes nothing and returns R.
     */
    fun invoke(): R
}
