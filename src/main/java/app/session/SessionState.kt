/*
 * Plain Int constants from 101 to 104, compared by value rather than through an enum.
 */
package app.session

/**
 * Session state codes, as [SessionManager] moves a session through them.
 */
object SessionState {
    const val STARTED = 101
    const val MAY_STOP = 102
    const val MERGED = 103
    const val STOPPED = 104
}
