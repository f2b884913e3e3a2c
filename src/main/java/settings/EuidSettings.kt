/*
 * The euid is a reactive preference: readable, settable and observable.
 */
package settings

import com.f2prateek.rx.preferences2.Preference

/**
 * The stored euid.
 */
interface EuidSettings {
    val euid: Preference<String>
}
