/*
 * Gives a consent state an integer form for storage.
 */
package consent5

/**
 * A consent state stored as its integer code.
 */
interface IntValueEnum : ConsentValue {
    val value: Int
}
