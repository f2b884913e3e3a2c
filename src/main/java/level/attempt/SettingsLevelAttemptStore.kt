package level.attempt

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable

internal class SettingsLevelAttemptStore(private val settings: LevelAttemptSettingsProvider) :
    LevelAttemptStore {

    override fun getLevelAttempt(): Int = settings.levelAttempt.get()

    override fun setLevelAttempt(value: Int) {
        settings.levelAttempt.set(value)
    }

    /**
     * This cast throws ClassCastException when levelAttempt is not an f_2.
     */
    override fun observeLevelAttempt(): Observable<Int> =
        (settings.levelAttempt as Preference<Int>).asObservable()
}
