package deviceinfo

/**
 * Memory reading: available and total bytes, the low-memory threshold and whether it is reached.
 */
data class RamInfo(val available: Long, val total: Long, val threshold: Long, val isLow: Boolean)
