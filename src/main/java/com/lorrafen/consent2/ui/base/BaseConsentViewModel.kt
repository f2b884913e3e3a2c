/*
 * Guards navigator calls with a readiness flag so that, by default, one navigation runs per resume
 * of the screen; onFragmentResumed sets the flag and withNavigator consumes it.
 */
package com.lorrafen.consent2.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseConsentViewModel<NavigatorT>(
    val navigator: NavigatorT
) : ViewModel() {

    var isNavigatorReady = false

    fun withNavigator(markReady: Boolean = false, execute1Time: Boolean = true, block: (NavigatorT) -> Unit) {
        if (markReady)
            isNavigatorReady = true
        if (isNavigatorReady) {
            // Example: after a resume, the first back press runs navigateBack and clears the flag,
            // so a second quick press is dropped until the next resume; execute1Time = false
            // leaves the flag set.
            if (execute1Time) {
                isNavigatorReady = false
            }
            block(navigator)
        }
    }

    /** [withNavigator] with the navigator as the block's receiver. */
    fun NavigatorT.ifReady(block: NavigatorT.() -> Unit) = withNavigator { it.block() }

    fun onFragmentResumed() {
        isNavigatorReady = true
    };
}
