/*
 * Routes the end-of-consent event through a GDPR sender whose parameters come from the notifier,
 * the state rule and the event rule combined, and which tracks the event through the given config.
 */
package eventrouting

import consent7.ConsentSender
import consent7.GdprConsentSender
import events.CompositeEventListener
import events.EventListener2
import events2.AdsConfig

/**
 * Sends the "consent given" event once the consent flow ends, with the consent properties and the
 * region detection the event carries.
 */
internal class ConsentEventRouter(
    dao: AdsConfig,
    notifier: EventListener2,
    stateRule: EventListener2,
    eventRule: EventListener2
) : ConsentSender {

    /**
     * setOf drops a listener that is passed twice, so a shared instance adds its parameters only
     * once.
     */
    private val sender = GdprConsentSender(dao, CompositeEventListener(setOf(notifier, stateRule, eventRule)))

    override fun send() = sender.send()
}
