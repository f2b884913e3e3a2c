/*
 * Runs the app's session state machine. Foreground and background changes, plus screen-unlock
 * broadcasts while an activity is started, all go through the synchronized changeState. Leaving
 * STOPPED creates a new SessionData with ids from counters incremented in CrashlyticsMarkerStore,
 * and publishes it on sessionSubject. MAY_STOP schedules a main-looper message that stops the
 * session after timeoutMs unless it is resumed first. Starting a new session starts
 * SessionService, and stopping stops it.
 */
package app.session

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import app.crashlytics.marker.CrashlyticsMarkerStore
import lifecycle.ActivityLifecycleTracker
import lifecycle.ActivityTracker
import app.lifecycle.log.LifecycleLog
import com.lorrafen.lifecycle.session.SessionService
import com.lorrafen.rx.RxBroadcastReceiver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

internal class SessionManager(context: Context, activityTracker: ActivityTracker) : Handler.Callback,
    SessionTracker {

    /**
     * Throws ClassCastException if the application context is not an Application; it is needed to
     * start and stop SessionService.
     */
    private val application = context.applicationContext as Application
    /**
     * Delivers the delayed stop message to handleMessage below on the main thread.
     */
    val handler = Handler(Looper.getMainLooper(), this)

    private val counters: CrashlyticsMarkerStore =
        CrashlyticsMarkerStore(context)

    private val keyguardManager: KeyguardManager? =
        context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

    private val powerManager: PowerManager? =
        context.getSystemService(Context.POWER_SERVICE) as? PowerManager

    /**
     * How long MAY_STOP lasts before the session stops: 10 × 1000 = 10000 ms.
     */
    private var timeoutMs = 10 * 1000L

    /**
     * The initial session is STOPPED and reuses the stored counters without incrementing them;
     * only the first start bumps them.
     */
    private var session: SessionData =
        SessionData(
            Pair(
                counters.getCrashCount(),
                counters.getSessionCount()
            ),
            SessionState.STOPPED
        )

    /**
     * Replays the current session to each new subscriber and emits again whenever a new session
     * replaces it.
     */
    private val sessionSubject = BehaviorSubject.createDefault<Session>(session)
    private val intentObservable: Observable<Intent>

    private var disposable: Disposable? = null

    init {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
        }

        // Unlocking the screen requests a start while the app is in the foreground. changeState
        // still applies its screen checks.
        intentObservable = Observable.create(RxBroadcastReceiver(context, intentFilter))
            .filter { it.action == Intent.ACTION_USER_PRESENT && activityTracker.startedCount > 0 }
            .doOnNext { changeState(SessionState.STARTED) }

        // Kept so message 100501 can dispose the unlock subscription.
        disposable = intentObservable.subscribe()

        (activityTracker as ActivityLifecycleTracker)
            .foregroundStream
            .doOnNext { isForeground ->
                changeState(
                    if (isForeground) SessionState.STARTED else SessionState.MAY_STOP
                )
            }
            .subscribe()
    }

    override fun currentSession(): Session = session

    override fun sessionObservable(): Observable<Session> {
        return sessionSubject
    }

    /**
     * Maps each session's state stream to true only for STARTED, so MAY_STOP and MERGED emit
     * false, unlike isActive(), which counts every state but STOPPED.
     */
    override fun isActiveObservable(): Observable<Boolean> {
        return sessionSubject
            .flatMap { it.stateObservable() }
            .map { sessionState -> SessionState.STARTED == sessionState }
            .distinctUntilChanged()
    }

    override fun isActive(): Boolean = session.state != SessionState.STOPPED


    /**
     * Synchronized and reentrant, so the nested calls below run under the same lock.
     */
    @Synchronized
    fun changeState(sessionState: Int) {
        // A repeated request is ignored, so a second foreground event does not restart the
        // service.
        if (sessionState == session.state) {
            return
        }
        when (sessionState) {
            SessionState.STARTED -> {
                // A start request is refused while the screen is off or locked; a missing
                // PowerManager counts as interactive and a missing KeyguardManager as unlocked.
                val isInteractive = powerManager?.isInteractive ?: true
                LifecycleLog.v("[Screen] interactive: $isInteractive")

                val isLocked = keyguardManager?.isKeyguardLocked ?: false
                LifecycleLog.v("[Screen] locked: $isLocked")

                if (!isInteractive || isLocked) {
                    return
                }
            }
        }

        // A stopped session can only be started again
        if (session.state == SessionState.STOPPED && sessionState != SessionState.STARTED) {
            return
        }

        when (session.state) {
            SessionState.STOPPED -> {
                // Example: stored counts 4 and 9 become 5 and 10, and the new session gets id 5
                // and vid 10; each value is read back after it is written.
                val id = counters.getCrashCount().let {
                    counters.setCrashCount(it + 1)
                    counters.getCrashCount()
                }
                val sId: Int = counters.getSessionCount().let {
                    counters.setSessionCount(it + 1)
                    counters.getSessionCount()
                }

                session =
                    SessionData(
                        Pair(
                            id,
                            sId
                        ),
                        SessionState.STARTED
                    ).also {
                        // Publishing the new session lets flatMap subscribers follow its state
                        // stream as well.
                        sessionSubject.onNext(it)
                    }
            }
            SessionState.STARTED -> {
                // Stopping from STARTED first passes through MAY_STOP, so observers see MAY_STOP
                // and then STOPPED. The nested call also schedules the timeout, which the STOPPED
                // step below cancels.
                if (sessionState == SessionState.STOPPED) {
                    changeState(SessionState.MAY_STOP)
                }
                session.state = sessionState
            }
            SessionState.MAY_STOP -> {
                when (sessionState) {
                    // Resuming within the timeout keeps the same session and marks it MERGED
                    // instead of creating a new one.
                    SessionState.STARTED -> session.state = SessionState.MERGED
                    else -> session.state = sessionState
                }
            }
            SessionState.MERGED -> {
                if (sessionState == SessionState.STARTED) {
                    // A merged session is already running, so a start request changes nothing.
                    return
                }
                if (sessionState == SessionState.STOPPED) {
                    changeState(SessionState.MAY_STOP)
                }
                session.state = sessionState
            }
        }

        // Side effects follow the resulting state. MERGED cancels the pending stop, MAY_STOP
        // replaces it with a new one timeoutMs away, and STOPPED cancels it and stops
        // SessionService. STARTED is only reached here by a new session, which starts the service.
        when (session.state) {
            SessionState.MERGED -> handler.removeMessages(100500)

            SessionState.MAY_STOP -> {
                // Stop the session if it is not resumed within the timeout
                handler.removeMessages(100500)
                handler.sendEmptyMessageDelayed(100500, timeoutMs)
            }
            SessionState.STOPPED -> {
                handler.removeMessages(100500)

                application.stopService(Intent(application, SessionService::class.java))
            }
            SessionState.STARTED -> {
                application.startService(Intent(application, SessionService::class.java))
            }
        }
    }

    /**
     * 100500 is the delayed stop posted for MAY_STOP, and 100501 ends the unlock subscription.
     * Returning false lets the Handler run its own handleMessage afterwards.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            100500 -> changeState(SessionState.STOPPED)
            100501 -> {
                // Stop listening for screen unlock events
                disposable?.dispose()
                disposable = null
            }
        }
        return false
    }
}
