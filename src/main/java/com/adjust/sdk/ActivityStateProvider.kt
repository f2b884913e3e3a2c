package com.adjust.sdk

/**
 * Abstraction for providing native Adjust SDK activity state
 */
interface ActivityStateProvider {

    /**
     * Implementations may refresh the state on each call before returning it.
     */
    fun getState(): ActivityStateProxy
}
