/*
 * The dependencies a cross-promo rewarded provider reads: LanviTecController, calendar and the
 * session tracker.
 */
package ads.bratazo

import analytics.AnalyticsTracker
import app.session.SessionTracker
import lanvitec.LanviTecController

/**
 * What a cross-promo rewarded provider needs: the cross-promo, a clock and the session tracker.
 */
internal interface LanviTecRewardedProviderDi {
    val lanviTec: LanviTecController
    val calendar: AnalyticsTracker
    val sessionTracker: SessionTracker
}
