/*
 * Implements LevelAttemptStore by sending every call to the same Preference. Values written by
 * setLevelAttempt therefore reach subscribers of observeLevelAttempt, which also get the current
 * value when they subscribe.
 */
package level.attempt

import io.reactivex.Observable

internal class SettingsLevelAttemptStore(private val settings: LevelAttemptSettingsProvider) :
    LevelAttemptStore {

    override fun getLevelAttempt(): Int = settings.levelAttempt.get()

    override fun setLevelAttempt(value: Int) {
        settings.levelAttempt.set(value)
    }

    override fun observeLevelAttempt(): Observable<Int> =
        settings.levelAttempt.asObservable()
}
