package model

/**
 * The model a [contracts.Handle] is built on.
 */
interface Model
