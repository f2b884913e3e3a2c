/*
 * Exposes LanviTecManager to Unity through static entry points. LanviTecInit subscribes to the
 * api's state stream on Unity's scheduler and sends each state as an "ELanviTecCallbackChanged"
 * message. The two show calls present a campaign on Unity's current activity, and their boolean
 * selects the rewarded variant.
 */
package com.lorrafen.lanvitec.unity

import android.app.Activity
import lanvitec.LanviTecController
import lanvitec.LanviTecManager
import io.reactivex.rxkotlin.subscribeBy
import unity.UnityActivityProvider
import unity.UnityExecutors
import unity.UnityMessage

object LanviTecPlugin {

    @JvmField
    val sdk: LanviTecController = LanviTecManager.factory.getInstance()

    @JvmStatic
    fun LanviTecInit() {
        (sdk as LanviTecManager).api.observeState()
            .observeOn(UnityExecutors.scheduler)
            .map { state ->
                when (state) {
                    // Codes 101, 102 and 103 become "shown", "closed" and "rewarded"; any other
                    // code is sent as "unknown".
                    101 -> "shown"
                    102 -> "closed"
                    103 -> "rewarded"
                    else -> "unknown"
                }
            }
            .subscribeBy(
                onError = {
                },
                onNext = { state ->
                    UnityMessage("ELanviTecCallbackChanged")
                        .put("state", state)
                        .send()
                }
            )
    }

    @JvmStatic
    fun LanviTecShow(): Boolean {
        // Returns false without calling show when Unity has no current activity.
        val activity: Activity = UnityActivityProvider.getCurrentActivity()
            ?: return false

        return (sdk as LanviTecManager).api.show(activity, false)
    }

    @JvmStatic
    fun LanviTecShowRewarded(): Boolean {
        val activity: Activity = UnityActivityProvider.getCurrentActivity()
            ?: return false

        // Same as LanviTecShow but asks for the rewarded variant.
        return (sdk as LanviTecManager).api.show(activity, true)
    }
}
