/*
 * Keeps the push token in a private preferences file, wrapped by rx-preferences.
 * MessagingComponent owns one MessagingSettings built from the given Context.
 */
package ac

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import common.ServiceLocator

/**
 * Push messaging state of the app.
 */
class MessagingComponent private constructor(context: Context) {

    val messaging = MessagingSettings(context)

    /**
     * The private constructor is handed to ServiceLocator as the factory, so callers get the
     * component through the companion.
     */
    companion object : ServiceLocator<MessagingComponent, Context>(::MessagingComponent)
}

/**
 * Stored push messaging values.
 */
class MessagingSettings(context: Context) {

    private val preferences = RxSharedPreferences.create(
        context.getSharedPreferences("com.lorrafen.fcm.MESSAGING_SETTINGS", Context.MODE_PRIVATE)
    )

    /**
     * Latest Firebase messaging token; empty until one is received.
     */
    val token: Preference<String> = preferences.getString("token")
}
