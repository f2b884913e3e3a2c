/*
 * Each call reads the data directory anew through StatFs. The private constructor leaves create()
 * as the only way to get an instance.
 */
package bd

import android.os.Environment
import android.os.StatFs
import deviceinfo.DiskInfo

class StabilityPlatformImpl private constructor() : StabilityPlatform {

    override fun diskMemory(): DiskInfo {
        val stat = StatFs(Environment.getDataDirectory().path)
        return DiskInfo(stat.availableBytes, stat.totalBytes)
    }

    companion object {

        @JvmStatic
        fun create(): StabilityPlatform = StabilityPlatformImpl()
    }
}
