/*
 * Extends the base SDK dependencies with a session tracker and the wrapped base instance.
 */
package ads.rewarded3

import app.dependencies.SdkDependencies as ComponentsBase
import app.session.SessionTracker

internal interface RewardedComponents : ComponentsBase {

    val consentMapper: SessionTracker

    val innerComponents: ComponentsBase
}
