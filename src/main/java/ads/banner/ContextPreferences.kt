package ads.banner

import android.content.Context
import android.content.SharedPreferences

/**
 * The app-private preferences file [name].
 */
fun Context.openPreferences(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)
