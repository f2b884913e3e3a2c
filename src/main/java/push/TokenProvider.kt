/*
 * Supplies the stored push token as an observable, writable preference.
 */
package push

import com.f2prateek.rx.preferences2.Preference

interface TokenProvider {
    /**
     * FCM Push token
     */
    fun getToken(): Preference<String>
}
