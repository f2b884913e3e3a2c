/*
 * An EventInfoSource backed by the fixed map given at construction.
 */
package io.tasks

import analytics.events2.EventInfo

internal class StaticEventInfoSource(override val events: Map<String, EventInfo>) : EventInfoSource
