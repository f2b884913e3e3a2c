/*
 * Stores crash-marker state in one of two backends, chosen by the constructor. One backend is a
 * named marker file in a Crashlytics FileStore. The other is a pair of crash and session counters
 * in private SharedPreferences, keyed with the current process name.
 */
package app.crashlytics.marker

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import utils.WebViewUtils
import com.google.firebase.crashlytics.internal.persistence.FileStore
import java.io.File
import java.io.IOException

/**
 * Only the constructor that sets the fields to the matching types makes each method usable: the
 * counters need SharedPreferences and the marker file needs FileStore, otherwise the casts throw
 * ClassCastException.
 */
internal open class CrashlyticsMarkerStore {

    /**
     * Hold either a marker name or a process name, and either a FileStore or SharedPreferences,
     * depending on which constructor ran.
     */
    private val crashlyticsMarker: Any
    private val store: Any


    constructor(markerName: String, store: FileStore) {
        this.crashlyticsMarker = markerName
        this.store = store
    }

    constructor(context: Context) {
        this.crashlyticsMarker = WebViewUtils.getProcessName(context)
        this.store = context.getSharedPreferences("KVJ5VpNVXuKEA2pL", Context.MODE_PRIVATE)
    }

    fun getCrashCount(): Int = (store as SharedPreferences)
        .getInt("wemkePJ82HMtV4dE", 0)

    /**
     * The session key is the crash key with the process name appended, so each process keeps its
     * own session counter while all processes share the crash counter key.
     */
    fun getSessionCount(): Int = (store as SharedPreferences)
        .getInt("wemkePJ82HMtV4dE" + crashlyticsMarker as String, 0)

    fun setCrashCount(value: Int) = (store as SharedPreferences)
        .edit {
            putInt("wemkePJ82HMtV4dE", value)
        }

    fun setSessionCount(value: Int) = (store as SharedPreferences)
        .edit {
            putInt("wemkePJ82HMtV4dE" + crashlyticsMarker as String, value)
        }

    fun getMarkerFile(): File {
        return (store as FileStore).getCommonFile(crashlyticsMarker as String)
    }

    /**
     * Returns true only when the file was newly created, and false if it already existed or an
     * IOException occurred, which is logged.
     */
    fun createMarker(): Boolean {
        return try {
            getMarkerFile().createNewFile()
        } catch (e: IOException) {
            Log.e(
                "FirebaseCrashlytics",
                "Error creating marker: $crashlyticsMarker",
                e
            )
            false
        }
    }
}
