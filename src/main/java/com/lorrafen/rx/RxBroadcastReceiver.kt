/*
 * Turns broadcast intents into an Observable source: each subscription registers its own receiver,
 * forwards every non-null intent to the emitter, and unregisters that receiver when the
 * subscription is cancelled.
 */
package com.lorrafen.rx

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Subscribe handler that emits broadcast intents matching the filter.
 */
@SuppressLint("CheckResult")
internal class RxBroadcastReceiver(private val context: Context, private val intentFilter: IntentFilter) : ObservableOnSubscribe<Intent> {
    override fun subscribe(emitter: ObservableEmitter<Intent>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    emitter.onNext(it)
                }
            }
        }

        // Receivers are called on the main thread unless given a Handler, so the subscribing
        // thread's looper chooses the delivery thread; a thread without a looper gets an error and
        // nothing is registered.
        val looper = Looper.myLooper()
        if (looper == null) {
            emitter.onError(Exception("Check your thread looper"))
        } else if (looper == Looper.getMainLooper()) {
            context.registerReceiver(receiver, intentFilter)
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        } else {
            context.registerReceiver(receiver, intentFilter, null, Handler(looper))
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        }
    }
}
