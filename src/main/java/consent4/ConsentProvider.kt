/*
 * Stream contract for consent readings; observeConsentInfo is only another name for
 * observeConsent.
 */
package consent4

import io.reactivex.Observable

/**
 * The consent state as the ad networks and trackers read it: the current state on subscription,
 * then every change.
 */
interface ConsentProvider {
    fun observeConsent(): Observable<ConsentInfo>

    fun observeConsentInfo(): Observable<ConsentInfo> = observeConsent()
}
