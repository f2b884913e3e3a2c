package deviceinfo

/**
 * Free and total bytes of a disk.
 */
data class DiskInfo(val available: Long, val total: Long)
