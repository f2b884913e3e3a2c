/*
 * Builds the application-wide trackers once from the application context: an activity tracker
 * registered for lifecycle callbacks, a session tracker fed by it, and a session counter fed by
 * the sessions. The companion is the service locator that creates and returns the single instance.
 */
package hc

import android.app.Application
import android.content.Context
import app.rx.SessionCounter
import app.session.SessionManager
import app.session.SessionTracker
import common.ServiceLocator
import lifecycle.ActivityLifecycleTracker
import lifecycle.ActivityTracker
import network.NetworkFactory

/**
 * Core trackers of the application: its activities, its sessions and its foreground state.
 */
class AppComponent private constructor(context: Context) {

    private val application = context.applicationContext as Application

    val activityTracker: ActivityTracker = ActivityLifecycleTracker().also {
        application.registerActivityLifecycleCallbacks(it)
    }

    /**
     * Property initialisers run top to bottom, so each tracker exists before it is handed to the
     * next one.
     */
    val sessionTracker: SessionTracker = SessionManager(application, activityTracker)

    val applicationTracker: NetworkFactory = SessionCounter(application, sessionTracker)

    companion object : ServiceLocator<AppComponent, Context>(::AppComponent) {

        @JvmStatic
        fun get(): AppComponent = getInstance()

        @JvmStatic
        fun sessionTracker(): SessionTracker = get().sessionTracker

        @JvmStatic
        fun activityTracker(): ActivityTracker = get().activityTracker
    }
}
