/*
 * Mutable session values: optional session and user ids, and an app id that is never null.
 */
package io.tasks

internal interface SessionStore {
    var sessionId: String?
    var userId: String?
    var appId: String
}
