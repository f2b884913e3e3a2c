/*
 * Exposes the level-attempt counter as an rx-preferences Preference, which gives get, set and
 * observe over one stored Int.
 */
package level.attempt

import com.f2prateek.rx.preferences2.Preference

internal interface LevelAttemptSettingsProvider {

    val levelAttempt: Preference<Int>

}
