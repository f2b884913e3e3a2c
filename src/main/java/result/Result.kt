/*
 * Sealed, so a when over Result needs only these two cases.
 */
package result

/**
 * A value that may be missing: [ResultWrapper] holds one, [Empty] holds none.
 */
sealed class Result

data class ResultWrapper<T>(@JvmField val value: T) : Result()

object Empty : Result()
