package ads.delegate

import app.dependencies.SdkDependencies
import dalvavel.adnetwork.DalvaVelAdapter

/**
 * A banner provider's network adapter, with the dependencies its banners report through.
 */
internal class ProviderDelegate(val source: DalvaVelAdapter, val delegate: SdkDependencies)
