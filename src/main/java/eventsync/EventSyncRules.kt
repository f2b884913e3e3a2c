package eventsync

import events.EventListener2
import events2.AdsConfig

/**
 * Where the consent sync's events go ([eventSyncRep]) and the properties they carry
 * ([notifyListener]).
 */
internal class EventSyncRules(
    val eventSyncRep: AdsConfig,
    val notifyListener: EventListener2
)
