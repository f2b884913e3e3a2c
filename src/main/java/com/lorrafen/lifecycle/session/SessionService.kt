package com.lorrafen.lifecycle.session

import android.app.Service
import android.content.Intent
import android.os.IBinder
import hc.AppComponent
import app.session.SessionState
import app.session.SessionManager as HandlerSessionTracker

/**
 * Service that stops the current session when the app's task is removed.
 */
internal class SessionService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Make session stopped when the task is removed.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        (AppComponent.sessionTracker() as? HandlerSessionTracker)
            ?.run {
                // Drops any pending message with this code so it cannot run after the forced stop
                // below.
                handler.removeMessages(100500)
                // Moves the session to STOPPED, which the Unity plugin reports as "stopped".
                changeState(SessionState.STOPPED)
            }

        // Stops the service once the session is closed, since it has no other work.
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Not restarted after being killed; it only waits for task removal.
        return START_NOT_STICKY
    }
}
