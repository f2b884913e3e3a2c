/*
 * Shorthand extensions for the campaign stores: the current session, a campaign's deeplink taken
 * from its package name, and how many sessions remain until the campaign's frequency slot.
 */
package lanvitec.campaign

import app.session.SessionTracker
import com.lorrafen.lanvitec.model.Campaign

/**
 * The current session, as the campaign stores read it.
 */
internal val SessionTracker.sessionInfo get() = currentSession()

/**
 * The app a campaign promotes, which opens its deeplink.
 */
internal val Campaign.deeplink: String get() = appPackageName

/**
 * Sessions from [sessionId] until the campaign's next frequency slot (0 on a slot).
 */
internal fun Campaign.remainingCount(sessionId: Int): Int = when {
    // A non-positive interval means no slot ever comes.
    interval <= 0 -> Int.MAX_VALUE
    // For example, with start 3 and interval 4: session 1 gives 2; session 9 gives (4 - 6 % 4) % 4
    // = 2; session 11 gives 0.
    sessionId < start -> start - sessionId
    else -> (interval - (sessionId - start) % interval) % interval
}
