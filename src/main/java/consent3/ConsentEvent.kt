/*
 * Closed set of outcomes a consent flow reports: accept, reject, confirmed exit.
 */
package consent3

sealed class ConsentEvent {
    object Accepted : ConsentEvent()
    object Rejected : ConsentEvent()
    object ConfirmExit : ConsentEvent()
}
