/*
 * Pairs RAM and disk information into one immutable value.
 */
package crashdata

import deviceinfo.DiskInfo
import deviceinfo.RamInfo

data class CrashMemoryData(
    @JvmField val ramInfo: RamInfo,
    @JvmField val diskInfo: DiskInfo
)
