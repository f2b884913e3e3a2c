package level.attempt

import preference.e_2

internal interface LevelAttemptSettingsProvider {

    /**
     * The single preference behind SettingsLevelAttemptStore's get, set and observe calls.
     */
    val levelAttempt: e_2<Int>

}
