/*
 * Runs the preferences migration task off the main thread, then records the current version code
 * in the same preferences. On an error it only logs, and the stored version stays unwritten.
 */
package migration

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import migration.log.MigrationLog

internal class PreferencesMigrator(
    @JvmField val context: Context
) {

    fun migrate(prefs: SharedPreferences) {
        val task = MigrationTask(
            prefs,
            this,
            CURRENT_VERSION_CODE
        )

        // The version is written only in the completion callback, so it is saved only after the
        // task has finished without throwing.
        Completable.fromAction(task)
            .subscribeOn(Schedulers.io())
            .subscribeBy({ MigrationLog.e("Error during migration: ${it.message}") }) {
                val editor = prefs.edit()
                editor.putInt(KEY_VERSION_CODE, CURRENT_VERSION_CODE)
                // apply saves asynchronously and does not report write failures.
                editor.apply()
            }
    }

    private companion object {
        const val KEY_VERSION_CODE = "KEY_VERSION_CODE"
        const val CURRENT_VERSION_CODE = 3
    }

}
