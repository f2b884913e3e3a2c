/*
 * Serves the LAT and the sync settings from one stored boolean, key flag with default false, so
 * writing through either interface changes the value both of them read.
 */
package flags

import com.f2prateek.rx.preferences2.Preference
import consent2.ConsentStorage
import data.sync.SyncSettings

/**
 * One boolean flag under the storage's key prefix, read as the LAT flag or the sync flag.
 */
internal class FlagSettingsImpl(private val storage: ConsentStorage) : LatSettings, SyncSettings {

    /**
     * Looked up from storage on every access rather than kept.
     */
    private val flag: Preference<Boolean>
        get() = storage.getBoolean("flag", false)

    override val limitAdTracking: Preference<Boolean>
        get() = flag

    override val value: Preference<Boolean>
        get() = flag

    override val enabled: Preference<Boolean>
        get() = flag
}
