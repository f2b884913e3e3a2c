/*
 * Immutable config holding a single isEnabled flag.
 */
package server.events

internal data class ServerEventsConfig(val isEnabled: Boolean)
