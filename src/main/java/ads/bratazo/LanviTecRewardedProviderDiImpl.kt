/*
 * Plain holder that supplies the LanviTec controller, an AnalyticsTracker named calendar, and the
 * session tracker.
 */
package ads.bratazo

import analytics.AnalyticsTracker
import lanvitec.LanviTecController
import app.session.SessionTracker

internal data class LanviTecRewardedProviderDiImpl(
    override val lanviTec: LanviTecController,
    override val calendar: AnalyticsTracker,
    override val sessionTracker: SessionTracker
) : LanviTecRewardedProviderDi
