package session

/**
 * Sends the session events.
 */
interface SessionEventManager
