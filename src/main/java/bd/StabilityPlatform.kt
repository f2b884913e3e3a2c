package bd

import deviceinfo.DiskInfo

/**
 * Device readings the stability module reports.
 */
interface StabilityPlatform {

    /**
     * Free and total bytes of the data directory.
     */
    fun diskMemory(): DiskInfo
}
