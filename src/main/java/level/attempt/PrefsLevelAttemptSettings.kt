/*
 * Stores the level attempt as an integer preference in a private preferences file of its own.
 */
package level.attempt

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * Keeps the level attempt Unity reports in the app's preferences; 0 until one is set.
 */
internal class PrefsLevelAttemptSettings(context: Context) : LevelAttemptSettingsProvider {

    /**
     * Created once per instance and shared by all reads and writes.
     */
    override val levelAttempt: Preference<Int> = RxSharedPreferences
        .create(context.getSharedPreferences("ads_level_attempt", Context.MODE_PRIVATE))
        .getInteger("level_attempt", 0)
}
