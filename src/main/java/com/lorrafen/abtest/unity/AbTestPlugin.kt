/*
 * Connects A/B test groups to Unity through static, Java-callable methods that share one manager:
 * AbTestInit sends every group update to Unity as a message, while ApplyAbGroup and GetAbTestGroup
 * set and read single groups directly. Each method casts client to AbTestManager before use.
 */
package com.lorrafen.abtest.unity

import abtest.AbGroupSource
import abtest.AbTestManager
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import unity.UnityExecutors
import unity.UnityMessage

object AbTestPlugin {

    @JvmField
    val client: AbGroupSource = AbTestManager.get()

    /**
     * Each call starts its own subscription. An error is logged and ends that stream, and after
     * that no further updates reach Unity.
     */
    @JvmStatic
    fun AbTestInit() {
        (client as AbTestManager).observeAllGroups()
            .subscribeOn(UnityExecutors.scheduler)
            .observeOn(UnityExecutors.scheduler)
            .subscribeBy(
                onError = { throwable -> Logger.error(throwable) },
                onNext = { abTests ->
                    val message = UnityMessage("EABTestUpdated").apply {
                        abTests.entries.forEach { (testName, groupName) ->
                            put(testName, groupName)
                        }
                    }
                    message.send()
                }
            )
    }

    @JvmStatic
    fun ApplyAbGroup(testName: String, groupName: String) {
        (client as AbTestManager).setGroup(testName, groupName)
    }

    @JvmStatic
    fun GetAbTestGroup(testName: String): String? {
        return (client as AbTestManager).getGroup(testName)
    }
}
