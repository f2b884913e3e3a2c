/*
 * Turns fragment lifecycle callbacks into a stream of (code, fragment) pairs that subscribers read
 * through asObservable. Every callback passes through registerEvent with a fixed integer code,
 * which may log the event and then emits the pair. register attaches to an activity's fragment
 * manager, including nested child fragments. unregister detaches and completes the stream, and
 * once the stream is completed nothing more is emitted.
 */
package com.lorrafen.lifecycle.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.logging.Level
import app.lifecycle.LifecycleModule
import logging.AdLogger
import lifecycle.isFinishingOrDestroyed

/**
 * Adapter for receiving app's [Fragment] lifecycle events.
 */
internal class FragmentLifecycleAdapter : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * PublishSubject delivers only events emitted after a subscriber joins, and earlier events are
     * not replayed.
     */
    private val fragmentStateSubject: PublishSubject<Pair<Int, Fragment>> = PublishSubject.create()

    /**
     * Resolved on each access, and the LifecycleModule object itself serves as the logger.
     */
    private inline val logger: AdLogger
        get() = LifecycleModule

    override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
        registerEvent(fragment, 101)
    }

    override fun onFragmentCreated(
        fm: FragmentManager,
        fragment: Fragment,
        savedInstanceState: Bundle?
    ) {
        registerEvent(fragment, 102)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        registerEvent(fragment, 204)
    }

    override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
        registerEvent(fragment, 205)
    }

    override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
        registerEvent(fragment, 201)
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        registerEvent(fragment, 105)
    }

    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        registerEvent(fragment, 104)
    }

    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        registerEvent(fragment, 202)
    }

    override fun onFragmentViewCreated(
        fm: FragmentManager,
        fragment: Fragment,
        v: View,
        savedInstanceState: Bundle?
    ) {
        registerEvent(fragment, 103)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
        registerEvent(fragment, 203)
    }

    /**
     * Registers a fragment lifecycle event.
     * @param fragment  current [Fragment].
     * @param state     lifecycle event.
     */
    private fun registerEvent(fragment: Fragment, state: Int) {
        // The check skips building the message string when INFO logging is off.
        if (logger.isLoggable(Level.INFO)) {
            logger.i("Fragment event: ${fragment::class.java.simpleName} $state")
        }
        // Emits synchronously on whatever thread the fragment manager calls back on, so
        // subscribers that need another thread must switch themselves.
        fragmentStateSubject.onNext(Pair(state, fragment))
    }

    /**
     * @return  fragment events as an RX observable.
     */
    fun asObservable(): Observable<Pair<Int, Fragment>> = fragmentStateSubject

    /**
     * Registers these callbacks for the activity's fragment manager,
     * or completes the events if the activity or its fragment manager is already gone.
     */
    fun register(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        // A finishing activity or destroyed manager would deliver no callbacks, so the stream is
        // completed at once. A later unregister then sees hasComplete and does nothing.
        if (activity.isFinishingOrDestroyed() || fragmentManager.isDestroyed) {
            fragmentStateSubject.onComplete()
        } else {
            // The true flag also delivers events for fragments held in child fragment managers.
            fragmentManager.registerFragmentLifecycleCallbacks(this, true)
        }
    }

    /**
     * Unregisters these callbacks from the activity's fragment manager.
     */
    fun unregister(activity: FragmentActivity) {
        // Guarding on completion stops a repeated call from unregistering again or completing an
        // already completed subject.
        if (!fragmentStateSubject.hasComplete()) {
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.unregisterFragmentLifecycleCallbacks(this)
            fragmentStateSubject.onComplete()
        }
    }
}
