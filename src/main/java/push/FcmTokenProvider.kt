/*
 * Builds one Rx preference for the stored push token at construction, from a named preferences
 * file. Every getToken call returns that same Preference object.
 */
package push

import ads.banner.openPreferences as sharedPreferences
import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class FcmTokenProvider(context: Context) :
    TokenProvider {

    private val token = RxSharedPreferences.create(
        context.sharedPreferences("com.lorrafen.fcm.FCM_SETTINGS")).getString(
            "fcm_token", ""
        )

    override fun getToken(): Preference<String> {
        return token
    }
}
