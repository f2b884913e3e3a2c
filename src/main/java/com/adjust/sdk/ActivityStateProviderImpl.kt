package com.adjust.sdk

import android.annotation.SuppressLint
import logging.AdLogger
import io.reactivex.Observable
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 * Keeps a proxy over the [ActivityState] held by the Adjust [ActivityHandler],
 * which is read through reflection.
 *
 * [ActivityHandler] may not have an [ActivityState] yet when this provider
 * is created; in that case the handler is polled until the state appears.
 */
internal class ActivityStateProviderImpl(
    adjustInstance: AdjustInstance = Adjust.getDefaultInstance(),
    private val logger: AdLogger
) : ActivityStateProvider {

    /**
     * Adjust native activity state
     */
    private var state: ActivityStateProxy

    /**
     * Holds Adjust activity state keeper
     */
    private val activityHandler: ActivityHandler

    init {
        // An empty state is returned until the handler's own state is found.
        state = ActivityStateProxy(ActivityState())
        // Reads a private field by reflection; this throws if the field is absent, and the cast
        // below throws if its value is null.
        val activityHandlerField = adjustInstance.javaClass
            .getDeclaredField("activityHandler")
            .apply { isAccessible = true }

        activityHandler = (activityHandlerField.get(adjustInstance) as ActivityHandler)

        subscribeForActivityUpdates()
    }

    @SuppressLint("CheckResult")
    private fun subscribeForActivityUpdates() {
        //Updating from an existing state
        val currentState = activityHandler.activityState
        currentState?.let {
            state = ActivityStateProxy(it)
            //Otherwise waiting for the state
        } ?: run {
            // Checks at once through startWith, then every 500 ms; firstOrError completes on the
            // first non-null state, so polling stops there.
            Observable.interval(INIT_INTERVAL, TimeUnit.MILLISECONDS)
                .startWith(0L)
                .filter { activityHandler.activityState != null }
                .map { ActivityStateProxy(activityHandler.activityState) }
                .firstOrError()
                .subscribe({ state = it }, { logger.error(it) })
        }
    }

    /**
     * Calls the private updateActivityStateI method to renew the state
     */
    private fun updateActivityState() {
        // Looked up and invoked on every getState, passing the current wall-clock time in
        // milliseconds.
        val method: Method = activityHandler.javaClass
            .getDeclaredMethod("updateActivityStateI", Long::class.javaPrimitiveType)
        method.isAccessible = true
        method.invoke(activityHandler, System.currentTimeMillis())
    }

    override fun getState(): ActivityStateProxy {
        // Runs the handler's update before the state is read and logged.
        updateActivityState()
        logger.verbose("Adjust activity state updated, time spent: ${state.timeSpentSeconds}")
        return state
    }

    private companion object {
        /** Polling interval in ms while the activity state is unknown */
        const val INIT_INTERVAL = 500L
    }
}
