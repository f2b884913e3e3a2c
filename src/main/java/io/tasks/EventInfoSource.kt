/*
 * Exposes a map from each event name to its EventInfo reporting rules.
 */
package io.tasks

import analytics.events2.EventInfo

internal interface EventInfoSource {
    val events: Map<String, EventInfo>
}
