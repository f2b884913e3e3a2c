package level.attempt

import preference.f_2
import app.rx2.p_2

internal class SettingsLevelAttemptStore(private val settings: LevelAttemptSettingsProvider) :
    LevelAttemptStore {

    override fun getLevelAttempt(): Int = settings.levelAttempt.a()

    override fun setLevelAttempt(value: Int) {
        settings.levelAttempt.c(value)
    }

    /**
     * This cast throws ClassCastException when levelAttempt is not an f_2.
     */
    override fun observeLevelAttempt(): p_2<Int> =
        (settings.levelAttempt as f_2<Int>).e
}
