/*
 * Combines connection-state observation and request sending in one interface.
 */
package analytics.events

internal interface ServerStatus : ConnectionState, RequestHandler
