/*
 * Wraps an IllegalAccessException as the cause of a new Exception; the constructor accepts only
 * that type.
 */
package error

internal class ReflectiveAccessException
internal constructor(cause: IllegalAccessException) : Exception(cause)
