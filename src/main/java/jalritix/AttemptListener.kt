package jalritix

import ads.attempt.ControllerAttemptData

/**
 * Receives a finished attempt cycle from the controller.
 */
internal interface AttemptListener {

    /**
     * Listen to attempt events.
     */
    fun onAttempt(attempt: ControllerAttemptData)
}
