/*
 * A single notification, onClose, with no arguments and no result.
 */
package app.ui

/**
 * Told when clicks on the corners of an ad did not close it.
 */
internal interface CloseCallback {
    fun onClose()
}
