/*
 * Forwards application and session state to Unity. LifecycleInit subscribes to the application
 * tracker's count stream and to the state changes of each session, and sends each emission on the
 * Unity scheduler as a named message. GetCurrentSessionId reads the current session synchronously.
 * The subscriptions are never disposed, so each LifecycleInit call adds another pair.
 */
package com.lorrafen.lifecycle.unity

import hc.AppComponent
import unity.UnityExecutors
import unity.UnityMessage
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle.LifecycleModule
import app.session.Session

/**
 * Unity Native plugin for Lifecycle service
 */
@Suppress("unused", "FunctionName")
object LifecyclePlugin {

    private val lifecycle: AppComponent = AppComponent.get()

    @JvmStatic
    fun LifecycleInit() {
        lifecycle.applicationTracker
            .observeCount()
            .observeOn(UnityExecutors.scheduler)
            .map { state -> state.toString() }
            .subscribeBy(
                onError = { throwable -> LifecycleModule.logError(throwable) },
                onNext = { state ->
                    UnityMessage("ELApplicationStateChanged")
                        .put("state", state)
                        .send()
                }
            )

        // flatMap keeps every session's state stream merged in, so older sessions that still emit
        // keep sending messages. Each state is wrapped in a delegating copy of the session whose
        // state is fixed to that value.
        lifecycle.sessionTracker.sessionObservable()
            .flatMap { session -> session.stateObservable().map { object : Session by session { override val state = it } } }
            .observeOn(UnityExecutors.scheduler)
            .map { session -> session }
            .subscribeBy(
                onError = { throwable -> LifecycleModule.logError(throwable) },
                onNext = { session ->
                    UnityMessage("ELSessionStateChanged")
                        .put("id", session.id)
                        .put("state", session.state.toStateString())
                        .send()
                }
            )
    }

    @JvmStatic
    fun GetCurrentSessionId(): Int {
        return lifecycle.sessionTracker.currentSession().id
    }

    @JvmStatic
    private fun Int.toStateString(): String {
        val state = this
        // For example, 103 becomes "merged", and any code outside 101 to 104 becomes "UNKNOWN".
        return when (state) {
            101 -> "started"
            102 -> "may_stop"
            103 -> "merged"
            104 -> "stopped"
            else -> "UNKNOWN"
        }
    }

}
