package utils

import android.os.Looper

/** Whether the caller runs on the main thread. */
fun isOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
